/*
 * Binds the views of the subscription_3 layout to typed, final fields so callers can reach them
 * without their own id lookups. A caller either uses one of the inflate overloads, which inflate
 * the layout and pass its root to bind, or calls bind directly on a view tree it already has. bind
 * looks up each required child by id in a fixed order. It then either builds the binding with
 * every view found or throws with the name of the first id it could not find. A built binding only
 * holds view references and keeps no other state.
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
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after all lookups have succeeded.
 */
public final class Subscription3Binding implements ViewBinding {
  /**
   * Root of the tree handed to bind, returned by getRoot; it is the same object as the public root
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Same object as rootView, obtained in bind by a cast rather than a lookup, so the layout needs
   * no child carrying this id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  /**
   * Only stores references and checks nothing; bind is what guarantees each argument is non-null.
   */
  private Subscription3Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull ClickableView buttonClose, @NonNull ClickableView buttonNext,
      @NonNull DotsView dotsView, @NonNull Guideline featuresYEnd, @NonNull Guideline featuresYStart,
      @NonNull LinearLayout footer, @NonNull ImageView image, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull Guideline imageYEnd,
      @NonNull Guideline imageYStart, @NonNull LinkTextView linkTextView,
      @NonNull ConstraintLayout priceCard1, @NonNull Guideline priceCard1YEnd,
      @NonNull Guideline priceCard1YStart, @NonNull Guideline priceCardsYEnd,
      @NonNull Guideline priceCardsYStart, @NonNull ProgressBar priceLoading,
      @NonNull AutoTextView priceText, @NonNull FrameLayout root, @NonNull Guideline titleYEnd,
      @NonNull Guideline titleYStart) {
    this.rootView = rootView;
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
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add it itself.
   */
  @NonNull
  public static Subscription3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false and added by hand, because inflating
   * with attach true returns the parent instead of the layout root, and bind needs the layout
   * root. Passing parent still lets the inflater build layout params suited to that parent. When
   * attachToParent is true, parent must be non-null or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static Subscription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a FrameLayout; otherwise the cast further down throws
   * ClassCastException, and it does so only after the child lookups before it have succeeded.
   */
  @NonNull
  public static Subscription3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, so the code
    // after the block knows which view was missing. For example, if background is found but
    // buttonClose is not, the break leaves id equal to R.id.buttonClose and none of the later
    // lookups run. Because of the fixed order, only the first missing view is reported even when
    // several are absent.
    missingId: {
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

      // A cast rather than a lookup, so it has no null check and leaves id unchanged.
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

      // Reached only when every lookup above returned a view.
      return new Subscription3Binding((FrameLayout) rootView, background, buttonClose, buttonNext,
          dotsView, featuresYEnd, featuresYStart, footer, image, imageView, imageView2, imageView3,
          imageYEnd, imageYStart, linkTextView, priceCard1, priceCard1YEnd, priceCard1YStart,
          priceCardsYEnd, priceCardsYStart, priceLoading, priceText, root, titleYEnd, titleYStart);
    }
    // Turns the numeric id into its resource name so the message is readable. The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
