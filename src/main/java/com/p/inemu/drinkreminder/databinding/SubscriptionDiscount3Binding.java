/*
 * Holds typed references to the views of the layout R.layout.subscription_discount_3, so callers
 * can reach them without repeating ID lookups. Both inflate overloads inflate that layout and pass
 * the resulting view to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find. The private constructor is called only
 * from bind, after every lookup has succeeded, so every public field is non-null once an instance
 * exists. Apart from those references the instance keeps no state, and getRoot hands back the
 * top-level FrameLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.p.inemu.ui.LinkTextView;

/**
 * Implements ViewBinding so that code working with any binding can get the top-level view through
 * getRoot without knowing this concrete type.
 */
public final class SubscriptionDiscount3Binding implements ViewBinding {
  /**
   * Top-level view of the bound hierarchy, and the value getRoot returns; it is the same object as
   * the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoTextView autoTextView3;

  @NonNull
  public final ClickableView buttonCardMonth;

  @NonNull
  public final ClickableView buttonCardYear;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonContinue;

  @NonNull
  public final ConstraintLayout cardMonth;

  @NonNull
  public final ConstraintLayout cardMonthPressed;

  @NonNull
  public final ConstraintLayout cardYear;

  @NonNull
  public final ConstraintLayout cardYearPressed;

  @NonNull
  public final LinearLayout footer;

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

  /**
   * Refers to the same object as rootView, because bind casts the view it was given instead of
   * looking up a child by ID, so no lookup can leave this field missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View space;

  /**
   * Guidelines are looked up like every other child, so a layout that lacks one of these IDs fails
   * binding even though guidelines draw nothing.
   */
  @NonNull
  public final Guideline textEnd;

  @NonNull
  public final Guideline textEnd2;

  @NonNull
  public final Guideline textEnd3;

  @NonNull
  public final Guideline textEnd4;

  @NonNull
  public final AutoTextView textOldPriceMonth;

  @NonNull
  public final AutoTextView textOldPriceMonth2;

  @NonNull
  public final AutoTextView textOldPriceYear;

  @NonNull
  public final AutoTextView textOldPriceYear2;

  @NonNull
  public final AutoTextView textPriceMonth;

  @NonNull
  public final AutoTextView textPriceMonth2;

  @NonNull
  public final AutoTextView textPriceYear;

  @NonNull
  public final AutoTextView textPriceYear2;

  @NonNull
  public final Guideline textYEnd;

  @NonNull
  public final Guideline textYEnd2;

  @NonNull
  public final Guideline textYEnd3;

  @NonNull
  public final Guideline textYEnd4;

  @NonNull
  public final Guideline textYStart;

  @NonNull
  public final Guideline textYStart2;

  @NonNull
  public final Guideline textYStart3;

  @NonNull
  public final Guideline textYStart4;

  /**
   * Private, so instances come only from bind; each argument is stored unchanged and no view is
   * checked or changed here.
   */
  private SubscriptionDiscount3Binding(@NonNull FrameLayout rootView,
      @NonNull AutoTextView autoTextView3, @NonNull ClickableView buttonCardMonth,
      @NonNull ClickableView buttonCardYear, @NonNull ClickableView buttonClose,
      @NonNull ClickableView buttonContinue, @NonNull ConstraintLayout cardMonth,
      @NonNull ConstraintLayout cardMonthPressed, @NonNull ConstraintLayout cardYear,
      @NonNull ConstraintLayout cardYearPressed, @NonNull LinearLayout footer,
      @NonNull Inset header, @NonNull LinearLayout linearLayout4, @NonNull LinkTextView linkTextView,
      @NonNull AutoTextView percentText, @NonNull ConstraintLayout priceLoaded,
      @NonNull ConstraintLayout priceLoading, @NonNull FrameLayout root, @NonNull View space,
      @NonNull Guideline textEnd, @NonNull Guideline textEnd2, @NonNull Guideline textEnd3,
      @NonNull Guideline textEnd4, @NonNull AutoTextView textOldPriceMonth,
      @NonNull AutoTextView textOldPriceMonth2, @NonNull AutoTextView textOldPriceYear,
      @NonNull AutoTextView textOldPriceYear2, @NonNull AutoTextView textPriceMonth,
      @NonNull AutoTextView textPriceMonth2, @NonNull AutoTextView textPriceYear,
      @NonNull AutoTextView textPriceYear2, @NonNull Guideline textYEnd, @NonNull Guideline textYEnd2,
      @NonNull Guideline textYEnd3, @NonNull Guideline textYEnd4, @NonNull Guideline textYStart,
      @NonNull Guideline textYStart2, @NonNull Guideline textYStart3,
      @NonNull Guideline textYStart4) {
    this.rootView = rootView;
    this.autoTextView3 = autoTextView3;
    this.buttonCardMonth = buttonCardMonth;
    this.buttonCardYear = buttonCardYear;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.cardMonth = cardMonth;
    this.cardMonthPressed = cardMonthPressed;
    this.cardYear = cardYear;
    this.cardYearPressed = cardYearPressed;
    this.footer = footer;
    this.header = header;
    this.linearLayout4 = linearLayout4;
    this.linkTextView = linkTextView;
    this.percentText = percentText;
    this.priceLoaded = priceLoaded;
    this.priceLoading = priceLoading;
    this.root = root;
    this.space = space;
    this.textEnd = textEnd;
    this.textEnd2 = textEnd2;
    this.textEnd3 = textEnd3;
    this.textEnd4 = textEnd4;
    this.textOldPriceMonth = textOldPriceMonth;
    this.textOldPriceMonth2 = textOldPriceMonth2;
    this.textOldPriceYear = textOldPriceYear;
    this.textOldPriceYear2 = textOldPriceYear2;
    this.textPriceMonth = textPriceMonth;
    this.textPriceMonth2 = textPriceMonth2;
    this.textPriceYear = textPriceYear;
    this.textPriceYear2 = textPriceYear2;
    this.textYEnd = textYEnd;
    this.textYEnd2 = textYEnd2;
    this.textYEnd3 = textYEnd3;
    this.textYEnd4 = textYEnd4;
    this.textYStart = textYStart;
    this.textYStart2 = textYStart2;
    this.textYStart3 = textYStart3;
    this.textYStart4 = textYStart4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout the binding was built from, the view a caller adds to a parent or
    // sets as content.
    return rootView;
  }

  @NonNull
  public static SubscriptionDiscount3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from the root
    // element's layout attributes, and false keeps the new view unattached; the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDiscount3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout params from
    // the parent. It also makes inflate return the layout's own root instead of the parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.subscription_discount_3, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; when false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any ID missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static SubscriptionDiscount3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break skips the constructor call and goes to the error path after
    // it; the only normal exit is the return at its end.
    missingId: {
      // Lookups run in a fixed order, so if several IDs are absent, the one reported is the first
      // missing in this sequence, starting here.
      id = R.id.autoTextView3;
      // findChildViewById returns null rather than throwing when no matching child exists, which
      // is why each result is tested before use.
      AutoTextView autoTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView3 == null) {
        break missingId;
      }

      id = R.id.buttonCardMonth;
      ClickableView buttonCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardMonth == null) {
        break missingId;
      }

      id = R.id.buttonCardYear;
      ClickableView buttonCardYear = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardYear == null) {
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

      id = R.id.cardMonth;
      ConstraintLayout cardMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardMonth == null) {
        break missingId;
      }

      id = R.id.cardMonthPressed;
      ConstraintLayout cardMonthPressed = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthPressed == null) {
        break missingId;
      }

      id = R.id.cardYear;
      ConstraintLayout cardYear = ViewBindings.findChildViewById(rootView, id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.cardYearPressed;
      ConstraintLayout cardYearPressed = ViewBindings.findChildViewById(rootView, id);
      if (cardYearPressed == null) {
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

      // The root is not searched for; rootView itself is cast. A rootView that is not a
      // FrameLayout throws ClassCastException here, and only after the sixteen lookups above have
      // succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.space;
      // Declared as plain View, so any view type carrying this ID in the layout is accepted.
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textEnd;
      // Guidelines belong to ConstraintLayout; the cast to Guideline is implicit in the generic
      // return of findChildViewById, so an ID attached to another view type fails with
      // ClassCastException rather than with a null.
      Guideline textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textEnd2;
      Guideline textEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (textEnd2 == null) {
        break missingId;
      }

      id = R.id.textEnd3;
      Guideline textEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (textEnd3 == null) {
        break missingId;
      }

      id = R.id.textEnd4;
      Guideline textEnd4 = ViewBindings.findChildViewById(rootView, id);
      if (textEnd4 == null) {
        break missingId;
      }

      id = R.id.textOldPriceMonth;
      AutoTextView textOldPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceMonth == null) {
        break missingId;
      }

      id = R.id.textOldPriceMonth2;
      AutoTextView textOldPriceMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceMonth2 == null) {
        break missingId;
      }

      id = R.id.textOldPriceYear;
      AutoTextView textOldPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceYear == null) {
        break missingId;
      }

      id = R.id.textOldPriceYear2;
      AutoTextView textOldPriceYear2 = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceYear2 == null) {
        break missingId;
      }

      id = R.id.textPriceMonth;
      AutoTextView textPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (textPriceMonth == null) {
        break missingId;
      }

      id = R.id.textPriceMonth2;
      AutoTextView textPriceMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textPriceMonth2 == null) {
        break missingId;
      }

      id = R.id.textPriceYear;
      AutoTextView textPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (textPriceYear == null) {
        break missingId;
      }

      id = R.id.textPriceYear2;
      AutoTextView textPriceYear2 = ViewBindings.findChildViewById(rootView, id);
      if (textPriceYear2 == null) {
        break missingId;
      }

      id = R.id.textYEnd;
      Guideline textYEnd = ViewBindings.findChildViewById(rootView, id);
      if (textYEnd == null) {
        break missingId;
      }

      id = R.id.textYEnd2;
      Guideline textYEnd2 = ViewBindings.findChildViewById(rootView, id);
      if (textYEnd2 == null) {
        break missingId;
      }

      id = R.id.textYEnd3;
      Guideline textYEnd3 = ViewBindings.findChildViewById(rootView, id);
      if (textYEnd3 == null) {
        break missingId;
      }

      id = R.id.textYEnd4;
      Guideline textYEnd4 = ViewBindings.findChildViewById(rootView, id);
      if (textYEnd4 == null) {
        break missingId;
      }

      id = R.id.textYStart;
      Guideline textYStart = ViewBindings.findChildViewById(rootView, id);
      if (textYStart == null) {
        break missingId;
      }

      id = R.id.textYStart2;
      Guideline textYStart2 = ViewBindings.findChildViewById(rootView, id);
      if (textYStart2 == null) {
        break missingId;
      }

      id = R.id.textYStart3;
      Guideline textYStart3 = ViewBindings.findChildViewById(rootView, id);
      if (textYStart3 == null) {
        break missingId;
      }

      // Last lookup in the chain; reaching the return below means every one of the required
      // children was found.
      id = R.id.textYStart4;
      Guideline textYStart4 = ViewBindings.findChildViewById(rootView, id);
      if (textYStart4 == null) {
        break missingId;
      }

      // The first argument and root are the same object; rootView is cast again here because the
      // earlier cast was kept only in the local root.
      return new SubscriptionDiscount3Binding((FrameLayout) rootView, autoTextView3, buttonCardMonth,
          buttonCardYear, buttonClose, buttonContinue, cardMonth, cardMonthPressed, cardYear,
          cardYearPressed, footer, header, linearLayout4, linkTextView, percentText, priceLoaded,
          priceLoading, root, space, textEnd, textEnd2, textEnd3, textEnd4, textOldPriceMonth,
          textOldPriceMonth2, textOldPriceYear, textOldPriceYear2, textPriceMonth, textPriceMonth2,
          textPriceYear, textPriceYear2, textYEnd, textYEnd2, textYEnd3, textYEnd4, textYStart,
          textYStart2, textYStart3, textYStart4);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its
    // package-qualified resource name, so the message names the missing view instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind and
    // inflate never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
