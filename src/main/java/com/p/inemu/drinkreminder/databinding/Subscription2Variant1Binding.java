/*
 * Wraps the view tree inflated from the subscription2_variant1 layout and holds its FrameLayout
 * root plus 29 required child views as final fields. Callers go through inflate, which inflates
 * the layout and hands the root to bind, or call bind directly on a tree they already have. bind
 * looks up every child id in a fixed order and builds the instance through the private constructor
 * only when all 29 are found. Otherwise it throws a NullPointerException naming the first id that
 * was missing, so no partly filled binding ever exists.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.p.inemu.ui.LinkTextView;

/**
 * Holds view references only and keeps no other state, so one instance stays tied to the single
 * view tree it was bound from.
 */
public final class Subscription2Variant1Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, it is set once in the constructor and is non-null, because
   * bind refuses to build the object if any lookup fails.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ClickableView buttonContinue;

  @NonNull
  public final ClickableView buttonProduct;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The twelve Guideline fields are located and checked exactly like the visible views, so a
   * layout that drops any guideline fails in bind as well.
   */
  @NonNull
  public final Guideline guideline1ButtonEnd;

  @NonNull
  public final Guideline guideline1ButtonStart;

  @NonNull
  public final Guideline guideline1HorCenter;

  @NonNull
  public final Guideline guideline1Product1End;

  @NonNull
  public final Guideline guideline1Product1PriceStart;

  @NonNull
  public final Guideline guideline1Product1Start;

  @NonNull
  public final Guideline guideline1RightEnd;

  @NonNull
  public final Guideline guideline1TitleEnd;

  @NonNull
  public final Guideline guideline1TitleStart;

  @NonNull
  public final Guideline guideline5IndicatorsEnd;

  @NonNull
  public final Guideline guideline5IndicatorsStart;

  @NonNull
  public final Guideline guidelineLinksEnd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinkTextView linkTextView;

  @NonNull
  public final ConstraintLayout loading;

  /**
   * Typed as the project's Inset class, so the view with this id must be an Inset or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final Inset page;

  /**
   * The four indicator fields are separate ConstraintLayout references looked up one by one, not a
   * collection, so callers must address each by name.
   */
  @NonNull
  public final ConstraintLayout page5Indicator1;

  @NonNull
  public final ConstraintLayout page5Indicator2;

  @NonNull
  public final ConstraintLayout page5Indicator3;

  @NonNull
  public final ConstraintLayout page5Indicator4;

  @NonNull
  public final AutoTextView priceText;

  @NonNull
  public final AutoTextView textDaysFree;

  private Subscription2Variant1Binding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull RealtimeBlurView blurView, @NonNull ClickableView buttonContinue,
      @NonNull ClickableView buttonProduct, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline1ButtonEnd, @NonNull Guideline guideline1ButtonStart,
      @NonNull Guideline guideline1HorCenter, @NonNull Guideline guideline1Product1End,
      @NonNull Guideline guideline1Product1PriceStart, @NonNull Guideline guideline1Product1Start,
      @NonNull Guideline guideline1RightEnd, @NonNull Guideline guideline1TitleEnd,
      @NonNull Guideline guideline1TitleStart, @NonNull Guideline guideline5IndicatorsEnd,
      @NonNull Guideline guideline5IndicatorsStart, @NonNull Guideline guidelineLinksEnd,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinkTextView linkTextView, @NonNull ConstraintLayout loading,
      @NonNull Inset page, @NonNull ConstraintLayout page5Indicator1,
      @NonNull ConstraintLayout page5Indicator2, @NonNull ConstraintLayout page5Indicator3,
      @NonNull ConstraintLayout page5Indicator4, @NonNull AutoTextView priceText,
      @NonNull AutoTextView textDaysFree) {
    // Stores the arguments as given; the only caller is bind, after it has confirmed that each
    // lookup returned a non-null view.
    this.rootView = rootView;
    this.bg = bg;
    this.blurView = blurView;
    this.buttonContinue = buttonContinue;
    this.buttonProduct = buttonProduct;
    this.constraintLayout = constraintLayout;
    this.guideline1ButtonEnd = guideline1ButtonEnd;
    this.guideline1ButtonStart = guideline1ButtonStart;
    this.guideline1HorCenter = guideline1HorCenter;
    this.guideline1Product1End = guideline1Product1End;
    this.guideline1Product1PriceStart = guideline1Product1PriceStart;
    this.guideline1Product1Start = guideline1Product1Start;
    this.guideline1RightEnd = guideline1RightEnd;
    this.guideline1TitleEnd = guideline1TitleEnd;
    this.guideline1TitleStart = guideline1TitleStart;
    this.guideline5IndicatorsEnd = guideline5IndicatorsEnd;
    this.guideline5IndicatorsStart = guideline5IndicatorsStart;
    this.guidelineLinksEnd = guidelineLinksEnd;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linkTextView = linkTextView;
    this.loading = loading;
    this.page = page;
    this.page5Indicator1 = page5Indicator1;
    this.page5Indicator2 = page5Indicator2;
    this.page5Indicator3 = page5Indicator3;
    this.page5Indicator4 = page5Indicator4;
    this.priceText = priceText;
    this.textDaysFree = textDaysFree;
  }

  /**
   * Returns the same root object that bind received, not a copy, so adding it to a parent or
   * removing it affects the binding's tree directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the result is detached and no parent
   * layout params are applied.
   */
  @NonNull
  public static Subscription2Variant1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called without a
   * null check and would throw.
   */
  @NonNull
  public static Subscription2Variant1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of the parent.
    // bind needs that root for its cast, and attaching is done separately below.
    View root = inflater.inflate(R.layout.subscription2_variant1, parent, false);
    // Attaching after inflation still gives the root layout params generated from parent, because
    // a non-null parent was passed to inflate above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-id failure surfaces here, after the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static Subscription2Variant1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the exception
    // code. The block itself only finishes normally through the return statement.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, so the root's own id is never matched here.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.blurView;
      // The generic lookup is cast to the declared type on assignment. A view with this id but of
      // another class throws ClassCastException here instead of the missing-id exception.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      // Lookups run in field order, and the first null ends the search. For example, if bg and
      // blurView exist but buttonContinue does not, id holds R.id.buttonContinue and the message
      // names that resource.
      ClickableView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonProduct;
      ClickableView buttonProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonProduct == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline1ButtonEnd;
      Guideline guideline1ButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline1ButtonEnd == null) {
        break missingId;
      }

      id = R.id.guideline1ButtonStart;
      Guideline guideline1ButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline1ButtonStart == null) {
        break missingId;
      }

      id = R.id.guideline1HorCenter;
      Guideline guideline1HorCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideline1HorCenter == null) {
        break missingId;
      }

      id = R.id.guideline1Product1End;
      Guideline guideline1Product1End = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Product1End == null) {
        break missingId;
      }

      id = R.id.guideline1Product1PriceStart;
      // Each check needs its own variable because the constructor takes every view separately, and
      // all of them have to survive until the final return.
      Guideline guideline1Product1PriceStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Product1PriceStart == null) {
        break missingId;
      }

      id = R.id.guideline1Product1Start;
      Guideline guideline1Product1Start = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Product1Start == null) {
        break missingId;
      }

      id = R.id.guideline1RightEnd;
      Guideline guideline1RightEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline1RightEnd == null) {
        break missingId;
      }

      id = R.id.guideline1TitleEnd;
      Guideline guideline1TitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline1TitleEnd == null) {
        break missingId;
      }

      id = R.id.guideline1TitleStart;
      Guideline guideline1TitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline1TitleStart == null) {
        break missingId;
      }

      id = R.id.guideline5IndicatorsEnd;
      Guideline guideline5IndicatorsEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline5IndicatorsEnd == null) {
        break missingId;
      }

      id = R.id.guideline5IndicatorsStart;
      Guideline guideline5IndicatorsStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline5IndicatorsStart == null) {
        break missingId;
      }

      id = R.id.guidelineLinksEnd;
      Guideline guidelineLinksEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLinksEnd == null) {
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

      id = R.id.linkTextView;
      LinkTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.loading;
      // A ConstraintLayout is required at this id even though only the lookup is done here; any
      // visibility handling for it happens outside this class.
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.page;
      Inset page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.page5Indicator1;
      // The four indicators each go through their own lookup and null check, so the missing-id
      // message tells which numbered indicator was absent.
      ConstraintLayout page5Indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (page5Indicator1 == null) {
        break missingId;
      }

      id = R.id.page5Indicator2;
      ConstraintLayout page5Indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (page5Indicator2 == null) {
        break missingId;
      }

      id = R.id.page5Indicator3;
      ConstraintLayout page5Indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (page5Indicator3 == null) {
        break missingId;
      }

      id = R.id.page5Indicator4;
      ConstraintLayout page5Indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (page5Indicator4 == null) {
        break missingId;
      }

      id = R.id.priceText;
      AutoTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.textDaysFree;
      // This is the last required lookup. Passing it means all 29 views were found, so the
      // constructor below receives no nulls.
      AutoTextView textDaysFree = ViewBindings.findChildViewById(rootView, id);
      if (textDaysFree == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only at this point, so a root of another class passes
      // every lookup and then throws ClassCastException instead of the missing-id exception.
      return new Subscription2Variant1Binding((FrameLayout) rootView, bg, blurView, buttonContinue,
          buttonProduct, constraintLayout, guideline1ButtonEnd, guideline1ButtonStart,
          guideline1HorCenter, guideline1Product1End, guideline1Product1PriceStart,
          guideline1Product1Start, guideline1RightEnd, guideline1TitleEnd, guideline1TitleStart,
          guideline5IndicatorsEnd, guideline5IndicatorsStart, guidelineLinksEnd, imageView,
          imageView2, imageView3, linkTextView, loading, page, page5Indicator1, page5Indicator2,
          page5Indicator3, page5Indicator4, priceText, textDaysFree);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, which makes
    // the message readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose so that a layout missing a required view fails
    // at binding time rather than later, at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
