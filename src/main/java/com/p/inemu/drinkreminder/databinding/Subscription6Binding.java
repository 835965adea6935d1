/*
 * Binds the views of the subscription_6 layout to typed fields. inflate builds the layout from
 * R.layout.subscription_6 and hands the resulting tree to bind; bind can also be called alone on a
 * tree inflated elsewhere. bind checks that each required child id exists, throws on the first
 * missing one, and passes the found views in a fixed order to the private constructor, which keeps
 * them in public final fields. getRoot returns the outer FrameLayout.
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
 * Only bind constructs this class, so a binding never exists with a missing view.
 */
public final class Subscription6Binding implements ViewBinding {
  /**
   * Returned by getRoot and identical to the public root field, since bind passes the same cast
   * rootView into both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a FrameLayout, so the view under this id must be a FrameLayout or bind throws a
   * ClassCastException; priceText is the field of type AutoTextView.
   */
  @NonNull
  public final FrameLayout autoTextView;

  /**
   * Typed as a plain View, so any view class with this id passes the cast in bind, unlike
   * Subscription5Binding, where the same id must be a FrameLayout.
   */
  @NonNull
  public final View background;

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
   * Public copy of the outer FrameLayout for callers that use fields rather than getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  /**
   * Runs only after bind has found every view and checks nothing itself. Parameters are
   * positional, and ten of them are Guideline, so a change to their order must be matched in the
   * call in bind or views land in the wrong fields.
   */
  private Subscription6Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout autoTextView,
      @NonNull View background, @NonNull ClickableView buttonClose,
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

  /**
   * Returns FrameLayout instead of ViewBinding's View, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root gets no parent-derived layout params
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static Subscription6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Subscription6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true the inflater would return parent rather than
    // the layout's root, and bind would then start its search from the wrong view. parent is still
    // passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.subscription_6, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the id being sought, so a failed lookup leaves that id in
   * place for the error. Example: with autoTextView found but background absent, the loop breaks
   * with id equal to R.id.background and the message names it.
   */
  @NonNull
  public static Subscription6Binding bind(@NonNull View rootView) {
    int id;
    // A break from any check exits this labeled block past the return, so control reaches the
    // throw only on a missing view.
    missingId: {
      id = R.id.autoTextView;
      // findChildViewById returns null when no descendant of rootView has the id; the result is
      // cast to the declared type of the local.
      FrameLayout autoTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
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

      // root is the bound view itself rather than a looked-up child; this cast throws a
      // ClassCastException if the top element of the layout is not a FrameLayout.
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

      // Only reached after all twenty-five lookups returned non-null.
      return new Subscription6Binding((FrameLayout) rootView, autoTextView, background, buttonClose,
          buttonNext, dotsView, featuresYEnd, featuresYStart, footer, image, imageView, imageView2,
          imageView3, imageYEnd, imageYStart, linkTextView, priceCard1, priceCard1YEnd,
          priceCard1YStart, priceCardsYEnd, priceCardsYStart, priceLoading, priceText, pro, root,
          titleYEnd, titleYStart);
    }
    // Only reachable by a break. getResourceName converts the saved numeric id to its
    // package:type/entry name, or throws Resources.NotFoundException if the id is not among these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with an exception rather than a null return, so a partly bound object
    // is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
