/*
 * Gives typed access to the views of the subscription2_variant2 layout, whose root must be a
 * FrameLayout. The inflate overloads build the view tree from that layout resource, optionally add
 * it to a parent, and pass the root to bind. bind looks up every required child view by id, one
 * after another, and stops at the first one that is absent. If all are found, it builds an
 * instance whose public final fields hold those views for the life of the binding. Otherwise it
 * throws a NullPointerException that names the missing id.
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
 * Instances come only from bind, through the private constructor, so every field is set exactly
 * once and none is ever null after construction.
 */
public final class Subscription2Variant2Binding implements ViewBinding {
  /**
   * The same view object that was handed to bind, narrowed to FrameLayout; it is private and
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Typed with a class from an external blur library, so the layout entry with this id must be
   * that class or a subclass, or the assignment in bind fails at runtime.
   */
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ClickableView buttonContinue;

  @NonNull
  public final ClickableView buttonProduct;

  @NonNull
  public final ClickableView buttonProduct2;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check1unchecked;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final ImageView check2unchecked;

  /**
   * Held as ConstraintLayout only because bind assigns the looked-up view to that type; a layout
   * change to another container class breaks binding.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Each Guideline field is required like any visible view: removing a guideline id from the
   * layout makes bind throw even though the guideline draws nothing.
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
  public final Guideline guideline1Product1Start;

  @NonNull
  public final Guideline guideline1Product2End;

  @NonNull
  public final Guideline guideline1Product2Start;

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

  /**
   * Although the name suggests a state, this is just a ConstraintLayout reference; showing or
   * hiding it is left to whatever code holds the binding.
   */
  @NonNull
  public final ConstraintLayout loading;

  /**
   * Inset is a view class from the shared ui package, so the layout element with id page must be
   * of that type.
   */
  @NonNull
  public final Inset page;

  @NonNull
  public final ConstraintLayout page5Indicator1;

  @NonNull
  public final ConstraintLayout page5Indicator2;

  @NonNull
  public final ConstraintLayout page5Indicator3;

  @NonNull
  public final ConstraintLayout page5Indicator4;

  @NonNull
  public final AutoTextView product1PriceText;

  @NonNull
  public final AutoTextView product2PriceText;

  @NonNull
  public final AutoTextView textDaysFree;

  @NonNull
  public final AutoTextView textDaysFree2;

  private Subscription2Variant2Binding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull RealtimeBlurView blurView, @NonNull ClickableView buttonContinue,
      @NonNull ClickableView buttonProduct, @NonNull ClickableView buttonProduct2,
      @NonNull ImageView check1, @NonNull ImageView check1unchecked, @NonNull ImageView check2,
      @NonNull ImageView check2unchecked, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout2, @NonNull Guideline guideline1ButtonEnd,
      @NonNull Guideline guideline1ButtonStart, @NonNull Guideline guideline1HorCenter,
      @NonNull Guideline guideline1Product1End, @NonNull Guideline guideline1Product1Start,
      @NonNull Guideline guideline1Product2End, @NonNull Guideline guideline1Product2Start,
      @NonNull Guideline guideline1RightEnd, @NonNull Guideline guideline1TitleEnd,
      @NonNull Guideline guideline1TitleStart, @NonNull Guideline guideline5IndicatorsEnd,
      @NonNull Guideline guideline5IndicatorsStart, @NonNull Guideline guidelineLinksEnd,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinkTextView linkTextView, @NonNull ConstraintLayout loading, @NonNull Inset page,
      @NonNull ConstraintLayout page5Indicator1, @NonNull ConstraintLayout page5Indicator2,
      @NonNull ConstraintLayout page5Indicator3, @NonNull ConstraintLayout page5Indicator4,
      @NonNull AutoTextView product1PriceText, @NonNull AutoTextView product2PriceText,
      @NonNull AutoTextView textDaysFree, @NonNull AutoTextView textDaysFree2) {
    // Plain reference stores with no copying or validation; order does not matter because nothing
    // here reads the fields.
    this.rootView = rootView;
    this.bg = bg;
    this.blurView = blurView;
    this.buttonContinue = buttonContinue;
    this.buttonProduct = buttonProduct;
    this.buttonProduct2 = buttonProduct2;
    this.check1 = check1;
    this.check1unchecked = check1unchecked;
    this.check2 = check2;
    this.check2unchecked = check2unchecked;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.guideline1ButtonEnd = guideline1ButtonEnd;
    this.guideline1ButtonStart = guideline1ButtonStart;
    this.guideline1HorCenter = guideline1HorCenter;
    this.guideline1Product1End = guideline1Product1End;
    this.guideline1Product1Start = guideline1Product1Start;
    this.guideline1Product2End = guideline1Product2End;
    this.guideline1Product2Start = guideline1Product2Start;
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
    this.product1PriceText = product1PriceText;
    this.product2PriceText = product2PriceText;
    this.textDaysFree = textDaysFree;
    this.textDaysFree2 = textDaysFree2;
  }

  /**
   * Satisfies the ViewBinding contract by returning the outermost view of the layout, the one
   * passed to bind, rather than any child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root element's layout_* attributes; the
   * caller must supply layout params when adding the view somewhere.
   */
  @NonNull
  public static Subscription2Variant2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used by the inflater to resolve the root's layout params even when
   * attachToParent is false.
   */
  @NonNull
  public static Subscription2Variant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.subscription2_variant2, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view is added, so if a required id is missing the exception is thrown
    // with the inflated tree already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one from inflate, so it can bind a view that was inflated
   * elsewhere; the lookups use ViewBindings.findChildViewById, which searches below rootView.
   */
  @NonNull
  public static Subscription2Variant2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: every break skips the return at the end and lands on the error path after the
    // block, while a full pass returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // Lookups run in field order, and the first null stops the scan; for example, if both check2
      // and loading are absent, only check2's id is reported.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.blurView;
      // The generic lookup infers its return type from the variable, so a view of the wrong class
      // surfaces as a ClassCastException here instead of a null.
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      ClickableView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonProduct;
      ClickableView buttonProduct = ViewBindings.findChildViewById(rootView, id);
      if (buttonProduct == null) {
        break missingId;
      }

      id = R.id.buttonProduct2;
      ClickableView buttonProduct2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonProduct2 == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check1unchecked;
      ImageView check1unchecked = ViewBindings.findChildViewById(rootView, id);
      if (check1unchecked == null) {
        break missingId;
      }

      id = R.id.check2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check2unchecked;
      ImageView check2unchecked = ViewBindings.findChildViewById(rootView, id);
      if (check2unchecked == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // From here the thirteen guideline lookups follow the same pattern; each one still costs a
      // tree search, and their ids count toward the missing-view check like any other.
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

      id = R.id.guideline1Product1Start;
      Guideline guideline1Product1Start = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Product1Start == null) {
        break missingId;
      }

      id = R.id.guideline1Product2End;
      Guideline guideline1Product2End = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Product2End == null) {
        break missingId;
      }

      id = R.id.guideline1Product2Start;
      Guideline guideline1Product2Start = ViewBindings.findChildViewById(rootView, id);
      if (guideline1Product2Start == null) {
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

      // The three plain image views are separate fields with separate ids; any one being absent
      // fails the whole bind.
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
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // page is looked up as an Inset; if the layout element with this id is not an Inset, the
      // inferred cast fails here rather than reaching the null check.
      id = R.id.page;
      Inset page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The four indicator containers are independent lookups; none of them is derived from
      // another, so each needs its own id in the layout.
      id = R.id.page5Indicator1;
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

      id = R.id.product1PriceText;
      AutoTextView product1PriceText = ViewBindings.findChildViewById(rootView, id);
      if (product1PriceText == null) {
        break missingId;
      }

      id = R.id.product2PriceText;
      AutoTextView product2PriceText = ViewBindings.findChildViewById(rootView, id);
      if (product2PriceText == null) {
        break missingId;
      }

      id = R.id.textDaysFree;
      AutoTextView textDaysFree = ViewBindings.findChildViewById(rootView, id);
      if (textDaysFree == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below proves that all earlier lookups found
      // their views.
      id = R.id.textDaysFree2;
      AutoTextView textDaysFree2 = ViewBindings.findChildViewById(rootView, id);
      if (textDaysFree2 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups succeed, so a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new Subscription2Variant2Binding((FrameLayout) rootView, bg, blurView, buttonContinue,
          buttonProduct, buttonProduct2, check1, check1unchecked, check2, check2unchecked,
          constraintLayout, constraintLayout2, guideline1ButtonEnd, guideline1ButtonStart,
          guideline1HorCenter, guideline1Product1End, guideline1Product1Start, guideline1Product2End,
          guideline1Product2Start, guideline1RightEnd, guideline1TitleEnd, guideline1TitleStart,
          guideline5IndicatorsEnd, guideline5IndicatorsStart, guidelineLinksEnd, imageView, imageView2,
          imageView3, linkTextView, loading, page, page5Indicator1, page5Indicator2, page5Indicator3,
          page5Indicator4, product1PriceText, product2PriceText, textDaysFree, textDaysFree2);
    }
    // Runs only after a break; id still holds the value of the failed lookup, and getResourceName
    // turns it into package:type/entry form, such as com.p.inemu.drinkreminder:id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    // With the name above, the message reads "Missing required view with ID:
    // com.p.inemu.drinkreminder:id/loading"; callers see a NullPointerException rather than a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
