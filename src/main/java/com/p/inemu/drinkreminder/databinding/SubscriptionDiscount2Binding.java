/*
 * Binds the views of the subscription_discount_2 layout into a holder of typed, non-null fields,
 * following the same path as SubscriptionDiscount1Binding. Both inflate methods end in bind, which
 * looks up each required child by id in a fixed order. bind calls the private constructor only
 * when every lookup found a view, and otherwise throws with the missing id's resource name. The
 * public root field and the private rootView are one FrameLayout, and header is bound as the Inset
 * type.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.p.inemu.ui.LinkTextView;

/**
 * Every field is final and set only through bind, so each reference in an instance is non-null.
 */
public final class SubscriptionDiscount2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoTextView autoTextView3;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonContinue;

  @NonNull
  public final LinearLayout footer;

  /**
   * Cast to Inset inside bind, so another view class under this id fails there with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Inset header;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinkTextView linkTextView;

  @NonNull
  public final AutoTextView percentText;

  @NonNull
  public final ConstraintLayout priceLoaded;

  @NonNull
  public final ConstraintLayout priceLoading;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View space;

  @NonNull
  public final AutoTextView textOldPriceMonth;

  @NonNull
  public final AutoTextView textPriceMonth;

  /**
   * The argument order must match the call at the end of bind; the four AutoTextView parameters
   * could be swapped without a compile error.
   */
  private SubscriptionDiscount2Binding(@NonNull FrameLayout rootView,
      @NonNull AutoTextView autoTextView3, @NonNull ClickableView buttonClose,
      @NonNull ClickableView buttonContinue, @NonNull LinearLayout footer,
      @NonNull Inset header, @NonNull LinearLayout linearLayout4,
      @NonNull LinkTextView linkTextView, @NonNull AutoTextView percentText,
      @NonNull ConstraintLayout priceLoaded, @NonNull ConstraintLayout priceLoading,
      @NonNull FrameLayout root, @NonNull View space, @NonNull AutoTextView textOldPriceMonth,
      @NonNull AutoTextView textPriceMonth) {
    this.rootView = rootView;
    this.autoTextView3 = autoTextView3;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.footer = footer;
    this.header = header;
    this.linearLayout4 = linearLayout4;
    this.linkTextView = linkTextView;
    this.percentText = percentText;
    this.priceLoaded = priceLoaded;
    this.priceLoading = priceLoading;
    this.root = root;
    this.space = space;
    this.textOldPriceMonth = textOldPriceMonth;
    this.textPriceMonth = textPriceMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and carries no parent layout params.
   */
  @NonNull
  public static SubscriptionDiscount2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static SubscriptionDiscount2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent; a
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.subscription_discount_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, so if both header and space are absent the error names header,
   * the earlier one.
   */
  @NonNull
  public static SubscriptionDiscount2Binding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.autoTextView3;
      AutoTextView autoTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView3 == null) {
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

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      Inset header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      LinkTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.percentText;
      AutoTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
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

      // Cast rather than a lookup, so a rootView of another type throws ClassCastException here,
      // after ten lookups have already succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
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

      return new SubscriptionDiscount2Binding((FrameLayout) rootView, autoTextView3, buttonClose,
          buttonContinue, footer, header, linearLayout4, linkTextView, percentText, priceLoaded,
          priceLoading, root, space, textOldPriceMonth, textPriceMonth);
    }
    // The message gives the full resource name, for example one ending in id/space, not the raw
    // int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
