/*
 * Binds the views of the subscription_4 layout, including an autoTextView and a pro container, to
 * typed final fields so callers can reach them without their own lookups. The inflate overloads
 * inflate that layout and hand its root to bind, and bind can also be called directly on an
 * existing tree. bind searches for each required child by id in a fixed order. It either builds
 * the binding from all of them or throws with the resource name of the first id it did not find.
 * The resulting object only keeps view references, so a new one must be made for each inflated
 * tree.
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
 * The constructor is private and bind calls it only after every lookup has returned a view, so no
 * instance can hold a null field.
 */
public final class Subscription4Binding implements ViewBinding {
  /**
   * The tree passed to bind, exposed through getRoot; the public root field refers to this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoTextView autoTextView;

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
   * Not looked up by id: bind fills it by casting rootView, so it is always identical to rootView.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  /**
   * Plain assignment with no checks; the non-null guarantee comes entirely from bind.
   */
  private Subscription4Binding(@NonNull FrameLayout rootView, @NonNull AutoTextView autoTextView,
      @NonNull FrameLayout background, @NonNull ClickableView buttonClose,
      @NonNull ClickableView buttonNext, @NonNull DotsView dotsView, @NonNull Guideline featuresYEnd,
      @NonNull Guideline featuresYStart, @NonNull LinearLayout footer, @NonNull ImageView image,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull Guideline imageYEnd, @NonNull Guideline imageYStart,
      @NonNull LinkTextView linkTextView, @NonNull ConstraintLayout priceCard1,
      @NonNull Guideline priceCard1YEnd, @NonNull Guideline priceCard1YStart,
      @NonNull Guideline priceCardsYEnd, @NonNull Guideline priceCardsYStart,
      @NonNull ProgressBar priceLoading, @NonNull AutoTextView priceText,
      @NonNull ConstraintLayout pro, @NonNull FrameLayout root, @NonNull Guideline titleYEnd,
      @NonNull Guideline titleYStart) {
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
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root without a parent or container layout params; the caller decides where
   * to add it.
   */
  @NonNull
  public static Subscription4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and then adds the view by hand. Inflating with attach
   * true would return parent instead of the layout root, and bind must receive the layout root.
   * Passing parent still lets the inflater derive layout params for it. When attachToParent is
   * true, parent must not be null, otherwise the addView call throws NullPointerException.
   */
  @NonNull
  public static Subscription4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout; if it is not, the cast throws ClassCastException, and only
   * after the lookups ahead of it have all succeeded.
   */
  @NonNull
  public static Subscription4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out with id still set to the id that was just tried, and the code
    // after the block uses it to name the missing view. For example, if autoTextView, background
    // and buttonClose are found but buttonNext is not, id is left as R.id.buttonNext and the
    // remaining lookups are skipped.
    missingId: {
      // autoTextView comes first in the order, so its absence is reported ahead of any other
      // missing view.
      id = R.id.autoTextView;
      AutoTextView autoTextView = ViewBindings.findChildViewById(rootView, id);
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

      // pro is the last child looked up before the cast, so a missing pro is reported only if
      // every earlier view was found.
      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      // A cast, not a lookup, so there is no null check here and id keeps its previous value.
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

      // Reached only after all of the lookups in the block have returned a view.
      return new Subscription4Binding((FrameLayout) rootView, autoTextView, background, buttonClose,
          buttonNext, dotsView, featuresYEnd, featuresYStart, footer, image, imageView, imageView2,
          imageView3, imageYEnd, imageYStart, linkTextView, priceCard1, priceCard1YEnd,
          priceCard1YStart, priceCardsYEnd, priceCardsYStart, priceLoading, priceText, pro, root,
          titleYEnd, titleYStart);
    }
    // Converts the failing id to its resource name for the message. A NullPointerException is
    // thrown even though no null reference was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
