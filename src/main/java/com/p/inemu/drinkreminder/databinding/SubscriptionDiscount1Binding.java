/*
 * Binds the views of the subscription_discount_1 layout into one holder of typed, non-null fields.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind, and both paths end in bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only after every lookup has returned a view. The
 * first lookup that returns null ends the search and throws, so no partly filled binding is ever
 * handed out. The public root field and the private rootView returned by getRoot are the same
 * FrameLayout.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.LinkTextView;
import com.p.inemu.ui.cut.RoundCornerCutView;

public final class SubscriptionDiscount1Binding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind passes the same cast rootView for this
   * field and for the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout autoTextView;

  @NonNull
  public final View background;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonContinue;

  @NonNull
  public final LinearLayout discountTimerView;

  /**
   * Guidelines are bound like every other child, so a layout edit that removes one makes bind
   * throw even if no caller ever reads the field.
   */
  @NonNull
  public final Guideline featuresYStart;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageYEnd;

  @NonNull
  public final Guideline imageYStart;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinkTextView linkTextView;

  @NonNull
  public final Guideline percentStart;

  @NonNull
  public final Guideline percentYStart;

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
  public final Guideline priceEnd;

  @NonNull
  public final ConstraintLayout priceLoaded;

  @NonNull
  public final ConstraintLayout priceLoading;

  @NonNull
  public final Guideline priceStart;

  @NonNull
  public final ConstraintLayout pro;

  /**
   * Not looked up by id: bind fills this with rootView itself cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RoundCornerCutView roundCornerCutView;

  /**
   * The AutoTextView fields are each cast to that type inside bind, so a view of another class
   * under one of these ids fails there with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final AutoTextView textDiscountPercent1;

  @NonNull
  public final AutoTextView textDiscountPercent2;

  @NonNull
  public final AutoTextView textOldPriceMonth;

  @NonNull
  public final AutoTextView textPriceMonth;

  @NonNull
  public final AutoTextView textTimer;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  /**
   * Only stores references. The argument order must match the call at the end of bind, and many
   * parameters share a type (Guideline, AutoTextView, ConstraintLayout), so a swapped pair would
   * still compile but wire a field to the wrong view.
   */
  private SubscriptionDiscount1Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autoTextView, @NonNull View background,
      @NonNull ClickableView buttonClose, @NonNull ClickableView buttonContinue,
      @NonNull LinearLayout discountTimerView, @NonNull Guideline featuresYStart,
      @NonNull LinearLayout footer, @NonNull ImageView image, @NonNull Guideline imageYEnd,
      @NonNull Guideline imageYStart, @NonNull LinearLayout linearLayout3,
      @NonNull LinkTextView linkTextView, @NonNull Guideline percentStart,
      @NonNull Guideline percentYStart, @NonNull ConstraintLayout priceCard1,
      @NonNull Guideline priceCard1YEnd, @NonNull Guideline priceCard1YStart,
      @NonNull Guideline priceCardsYEnd, @NonNull Guideline priceCardsYStart,
      @NonNull Guideline priceEnd, @NonNull ConstraintLayout priceLoaded,
      @NonNull ConstraintLayout priceLoading, @NonNull Guideline priceStart,
      @NonNull ConstraintLayout pro, @NonNull FrameLayout root,
      @NonNull RoundCornerCutView roundCornerCutView, @NonNull AutoTextView textDiscountPercent1,
      @NonNull AutoTextView textDiscountPercent2, @NonNull AutoTextView textOldPriceMonth,
      @NonNull AutoTextView textPriceMonth, @NonNull AutoTextView textTimer,
      @NonNull Guideline titleYEnd, @NonNull Guideline titleYStart) {
    this.rootView = rootView;
    this.autoTextView = autoTextView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.discountTimerView = discountTimerView;
    this.featuresYStart = featuresYStart;
    this.footer = footer;
    this.image = image;
    this.imageYEnd = imageYEnd;
    this.imageYStart = imageYStart;
    this.linearLayout3 = linearLayout3;
    this.linkTextView = linkTextView;
    this.percentStart = percentStart;
    this.percentYStart = percentYStart;
    this.priceCard1 = priceCard1;
    this.priceCard1YEnd = priceCard1YEnd;
    this.priceCard1YStart = priceCard1YStart;
    this.priceCardsYEnd = priceCardsYEnd;
    this.priceCardsYStart = priceCardsYStart;
    this.priceEnd = priceEnd;
    this.priceLoaded = priceLoaded;
    this.priceLoading = priceLoading;
    this.priceStart = priceStart;
    this.pro = pro;
    this.root = root;
    this.roundCornerCutView = roundCornerCutView;
    this.textDiscountPercent1 = textDiscountPercent1;
    this.textDiscountPercent2 = textDiscountPercent2;
    this.textOldPriceMonth = textOldPriceMonth;
    this.textPriceMonth = textPriceMonth;
    this.textTimer = textTimer;
    this.titleYEnd = titleYEnd;
    this.titleYStart = titleYStart;
  }

  /**
   * Returns the outermost FrameLayout, which is the view a caller must attach itself when it
   * inflated without a parent or with attachToParent false.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static SubscriptionDiscount1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static SubscriptionDiscount1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which bind needs. A non-null parent still supplies the layout params for that root,
    // and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.subscription_discount_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, not only one inflated here. Lookups go
   * through ViewBindings.findChildViewById and run in the order below, so with several ids absent
   * the first in that order is reported; for example, missing buttonClose and textTimer gives an
   * error naming buttonClose.
   */
  @NonNull
  public static SubscriptionDiscount1Binding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.autoTextView;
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

      id = R.id.buttonContinue;
      ClickableView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.discountTimerView;
      LinearLayout discountTimerView = ViewBindings.findChildViewById(rootView, id);
      if (discountTimerView == null) {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      LinkTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.percentStart;
      Guideline percentStart = ViewBindings.findChildViewById(rootView, id);
      if (percentStart == null) {
        break missingId;
      }

      id = R.id.percentYStart;
      Guideline percentYStart = ViewBindings.findChildViewById(rootView, id);
      if (percentYStart == null) {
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

      id = R.id.priceEnd;
      Guideline priceEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceEnd == null) {
        break missingId;
      }

      id = R.id.priceLoaded;
      ConstraintLayout priceLoaded = ViewBindings.findChildViewById(rootView, id);
      if (priceLoaded == null) {
        break missingId;
      }

      id = R.id.priceLoading;
      ConstraintLayout priceLoading = ViewBindings.findChildViewById(rootView, id);
      if (priceLoading == null) {
        break missingId;
      }

      id = R.id.priceStart;
      Guideline priceStart = ViewBindings.findChildViewById(rootView, id);
      if (priceStart == null) {
        break missingId;
      }

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      // Taken from rootView rather than searched for, so a rootView that is not a FrameLayout
      // throws ClassCastException here, after the 23 lookups before it have already succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.roundCornerCutView;
      RoundCornerCutView roundCornerCutView = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerCutView == null) {
        break missingId;
      }

      id = R.id.textDiscountPercent1;
      AutoTextView textDiscountPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent1 == null) {
        break missingId;
      }

      id = R.id.textDiscountPercent2;
      AutoTextView textDiscountPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountPercent2 == null) {
        break missingId;
      }

      id = R.id.textOldPriceMonth;
      AutoTextView textOldPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceMonth == null) {
        break missingId;
      }

      id = R.id.textPriceMonth;
      AutoTextView textPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (textPriceMonth == null) {
        break missingId;
      }

      id = R.id.textTimer;
      AutoTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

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

      // rootView is cast again for the private field, which makes rootView and root the same
      // object.
      return new SubscriptionDiscount1Binding((FrameLayout) rootView, autoTextView, background,
          buttonClose, buttonContinue, discountTimerView, featuresYStart, footer, image, imageYEnd,
          imageYStart, linearLayout3, linkTextView, percentStart, percentYStart, priceCard1,
          priceCard1YEnd, priceCard1YStart, priceCardsYEnd, priceCardsYStart, priceEnd,
          priceLoaded, priceLoading, priceStart, pro, root, roundCornerCutView,
          textDiscountPercent1, textDiscountPercent2, textOldPriceMonth, textPriceMonth, textTimer,
          titleYEnd, titleYStart);
    }
    // Turns the int id into its full resource name, of the form package:type/entry, for example
    // one ending in id/textTimer, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with a null field, which would break the non-null
    // contract of the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
