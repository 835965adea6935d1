/*
 * Gives typed access to the views of the subscription_5 layout. A caller either inflates the
 * layout through one of the two inflate methods, which pass the new tree to bind, or calls bind
 * directly on a tree that already exists. bind looks up every required child by id, stops and
 * throws at the first one that is absent, and otherwise passes all found views to the private
 * constructor, which stores them in public final fields. getRoot then returns the outer
 * FrameLayout for the caller to place on screen.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.DotsView;
import com.p.inemu.ui.LinkTextView;

/**
 * Instances are created only through bind, so every field of a returned binding refers to a view
 * that was present when bind ran.
 */
public final class Subscription5Binding implements ViewBinding {
  /**
   * Outermost view of the bound tree, returned by getRoot; it is the same object as the public
   * root field, because bind passes its cast rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a FrameLayout, so the view with this id must be a FrameLayout or the lookup in bind
   * fails with a ClassCastException; the AutoTextView in this layout is priceText.
   */
  @NonNull
  public final FrameLayout autoTextView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonNext;

  @NonNull
  public final DotsView dotsView;

  @NonNull
  public final Guideline featuresYEnd;

  @NonNull
  public final Guideline featuresYStart;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Guideline imageYEnd;

  @NonNull
  public final Guideline imageYStart;

  @NonNull
  public final LinkTextView linkTextView;

  @NonNull
  public final ConstraintLayout priceCard1;

  @NonNull
  public final Guideline priceCard1YEnd;

  @NonNull
  public final Guideline priceCard1YStart;

  @NonNull
  public final Guideline priceCardsYEnd;

  @NonNull
  public final Guideline priceCardsYStart;

  @NonNull
  public final ProgressBar priceLoading;

  @NonNull
  public final AutoTextView priceText;

  @NonNull
  public final ConstraintLayout pro;

  /**
   * Kept public so callers can reach the top FrameLayout by field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  /**
   * Called only from bind, after every lookup has returned non-null; it does no checks of its own.
   * Arguments are positional and many share a type, with ten Guideline parameters, so swapping two
   * of them would still compile but store the wrong views.
   */
  private Subscription5Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout autoTextView,
      @NonNull FrameLayout background, @NonNull ClickableView buttonClose,
      @NonNull ClickableView buttonNext, @NonNull DotsView dotsView,
      @NonNull Guideline featuresYEnd, @NonNull Guideline featuresYStart,
      @NonNull LinearLayout footer, @NonNull ImageView image, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull Guideline imageYEnd,
      @NonNull Guideline imageYStart, @NonNull LinkTextView linkTextView,
      @NonNull ConstraintLayout priceCard1, @NonNull Guideline priceCard1YEnd,
      @NonNull Guideline priceCard1YStart, @NonNull Guideline priceCardsYEnd,
      @NonNull Guideline priceCardsYStart, @NonNull ProgressBar priceLoading,
      @NonNull AutoTextView priceText, @NonNull ConstraintLayout pro, @NonNull FrameLayout root,
      @NonNull Guideline titleYEnd, @NonNull Guideline titleYStart) {
    this.rootView = rootView;
    this.autoTextView = autoTextView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.dotsView = dotsView;
    this.featuresYEnd = featuresYEnd;
    this.featuresYStart = featuresYStart;
    this.footer = footer;
    this.image = image;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageYEnd = imageYEnd;
    this.imageYStart = imageYStart;
    this.linkTextView = linkTextView;
    this.priceCard1 = priceCard1;
    this.priceCard1YEnd = priceCard1YEnd;
    this.priceCard1YStart = priceCard1YStart;
    this.priceCardsYEnd = priceCardsYEnd;
    this.priceCardsYStart = priceCardsYStart;
    this.priceLoading = priceLoading;
    this.priceText = priceText;
    this.pro = pro;
    this.root = root;
    this.titleYEnd = titleYEnd;
    this.titleYStart = titleYStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the new tree is in no hierarchy and its root gets no
   * layout params from a parent; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static Subscription5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Subscription5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach but still gets parent, so it can build layout
    // params for the root. If it attached, it would return parent instead of the layout's root,
    // and bind would search from the wrong view, so attaching is done separately below.
    View root = inflater.inflate(R.layout.subscription_5, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id is overwritten before each lookup, so when one fails it still holds the missing
   * id. Example: if autoTextView and background are found but buttonClose is not, id equals
   * R.id.buttonClose at the break and the exception names that id.
   */
  @NonNull
  public static Subscription5Binding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this labeled block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.autoTextView;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // its generic result is cast to the local's declared type.
      FrameLayout autoTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ClickableView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ClickableView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.dotsView;
      DotsView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.featuresYEnd;
      Guideline featuresYEnd = ViewBindings.findChildViewById(rootView, id);
      if (featuresYEnd == null) {
        break missingId;
      }

      id = R.id.featuresYStart;
      Guideline featuresYStart = ViewBindings.findChildViewById(rootView, id);
      if (featuresYStart == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageYEnd;
      Guideline imageYEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageYEnd == null) {
        break missingId;
      }

      id = R.id.imageYStart;
      Guideline imageYStart = ViewBindings.findChildViewById(rootView, id);
      if (imageYStart == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      LinkTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.priceCard1;
      ConstraintLayout priceCard1 = ViewBindings.findChildViewById(rootView, id);
      if (priceCard1 == null) {
        break missingId;
      }

      id = R.id.priceCard1YEnd;
      Guideline priceCard1YEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceCard1YEnd == null) {
        break missingId;
      }

      id = R.id.priceCard1YStart;
      Guideline priceCard1YStart = ViewBindings.findChildViewById(rootView, id);
      if (priceCard1YStart == null) {
        break missingId;
      }

      id = R.id.priceCardsYEnd;
      Guideline priceCardsYEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceCardsYEnd == null) {
        break missingId;
      }

      id = R.id.priceCardsYStart;
      Guideline priceCardsYStart = ViewBindings.findChildViewById(rootView, id);
      if (priceCardsYStart == null) {
        break missingId;
      }

      id = R.id.priceLoading;
      ProgressBar priceLoading = ViewBindings.findChildViewById(rootView, id);
      if (priceLoading == null) {
        break missingId;
      }

      id = R.id.priceText;
      AutoTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      // Not looked up by id: root is rootView itself, so a layout whose top element is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleYEnd;
      Guideline titleYEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleYEnd == null) {
        break missingId;
      }

      id = R.id.titleYStart;
      Guideline titleYStart = ViewBindings.findChildViewById(rootView, id);
      if (titleYStart == null) {
        break missingId;
      }

      // Reached only when all twenty-five child lookups have succeeded.
      return new Subscription5Binding((FrameLayout) rootView, autoTextView, background, buttonClose,
          buttonNext, dotsView, featuresYEnd, featuresYStart, footer, image, imageView, imageView2,
          imageView3, imageYEnd, imageYStart, linkTextView, priceCard1, priceCard1YEnd,
          priceCard1YStart, priceCardsYEnd, priceCardsYStart, priceLoading, priceText, pro, root,
          titleYEnd, titleYStart);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
