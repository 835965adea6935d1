/*
 * Binds the views of the onboarding1_page1 layout to typed final fields, so callers reach the
 * continue button, the guidelines, an Inset container and four indicator layouts without doing
 * their own lookups. The no-parent inflate delegates to the three-argument inflate. That method
 * inflates the layout and passes its root to bind, and callers can also call bind directly on a
 * root they have already inflated. bind looks up each required child by id in a fixed order and
 * either builds an instance holding every view or throws at the first view it cannot find. An
 * instance keeps no state beyond these references.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;

public final class Onboarding1Page1Binding implements ViewBinding {
  /**
   * The inflated layout's root. bind casts it to FrameLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is final and non-null once built, because bind returns an instance only after
   * all lookups succeed.
   */
  @NonNull
  public final ClickableView buttonContinue;

  /**
   * Guideline references found in the layout, exposed so callers can read or move the positions
   * that constraints attach to.
   */
  @NonNull
  public final Guideline guideline1ButtonEnd;

  @NonNull
  public final Guideline guideline1ButtonStart;

  @NonNull
  public final Guideline guideline1HorCenter;

  @NonNull
  public final Guideline guideline1RightEnd;

  @NonNull
  public final Guideline guideline1TitleEnd;

  @NonNull
  public final Guideline guideline1TitleStart;

  @NonNull
  public final Guideline guideline2ImageHorEnd;

  @NonNull
  public final Guideline guideline2ImageHorStart;

  @NonNull
  public final Guideline guideline2ImageVertStart;

  @NonNull
  public final Guideline guideline5IndicatorsEnd;

  @NonNull
  public final Guideline guideline5IndicatorsStart;

  @NonNull
  public final Inset page;

  /**
   * The four indicator containers are looked up separately, and a layout missing any one of them
   * makes bind throw.
   */
  @NonNull
  public final ConstraintLayout page5Indicator1;

  @NonNull
  public final ConstraintLayout page5Indicator2;

  @NonNull
  public final ConstraintLayout page5Indicator3;

  @NonNull
  public final ConstraintLayout page5Indicator4;

  /**
   * Called only from bind, which has already checked that no argument is null.
   */
  private Onboarding1Page1Binding(@NonNull FrameLayout rootView,
      @NonNull ClickableView buttonContinue, @NonNull Guideline guideline1ButtonEnd,
      @NonNull Guideline guideline1ButtonStart, @NonNull Guideline guideline1HorCenter,
      @NonNull Guideline guideline1RightEnd, @NonNull Guideline guideline1TitleEnd,
      @NonNull Guideline guideline1TitleStart, @NonNull Guideline guideline2ImageHorEnd,
      @NonNull Guideline guideline2ImageHorStart, @NonNull Guideline guideline2ImageVertStart,
      @NonNull Guideline guideline5IndicatorsEnd, @NonNull Guideline guideline5IndicatorsStart,
      @NonNull Inset page, @NonNull ConstraintLayout page5Indicator1,
      @NonNull ConstraintLayout page5Indicator2, @NonNull ConstraintLayout page5Indicator3,
      @NonNull ConstraintLayout page5Indicator4) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.guideline1ButtonEnd = guideline1ButtonEnd;
    this.guideline1ButtonStart = guideline1ButtonStart;
    this.guideline1HorCenter = guideline1HorCenter;
    this.guideline1RightEnd = guideline1RightEnd;
    this.guideline1TitleEnd = guideline1TitleEnd;
    this.guideline1TitleStart = guideline1TitleStart;
    this.guideline2ImageHorEnd = guideline2ImageHorEnd;
    this.guideline2ImageHorStart = guideline2ImageHorStart;
    this.guideline2ImageVertStart = guideline2ImageVertStart;
    this.guideline5IndicatorsEnd = guideline5IndicatorsEnd;
    this.guideline5IndicatorsStart = guideline5IndicatorsStart;
    this.page = page;
    this.page5Indicator1 = page5Indicator1;
    this.page5Indicator2 = page5Indicator2;
    this.page5Indicator3 = page5Indicator3;
    this.page5Indicator4 = page5Indicator4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that was passed to bind, not a re-inflated view.
    return rootView;
  }

  @NonNull
  public static Onboarding1Page1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, so the
    // root's layout_* attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding1Page1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params while
    // keeping the root out of the parent, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.onboarding1_page1, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding1Page1Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it names the view that was not found.
    int id;
    // Each failed lookup leaves this labeled block early, skipping the constructor and dropping
    // through to the error path below.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view carries the id.
      ClickableView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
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

      id = R.id.guideline2ImageHorEnd;
      Guideline guideline2ImageHorEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImageHorEnd == null) {
        break missingId;
      }

      id = R.id.guideline2ImageHorStart;
      Guideline guideline2ImageHorStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImageHorStart == null) {
        break missingId;
      }

      id = R.id.guideline2ImageVertStart;
      Guideline guideline2ImageVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImageVertStart == null) {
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

      id = R.id.page;
      Inset page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if page5Indicator1 and page5Indicator3 were
      // both absent, bind stops here with id set to page5Indicator1 and never checks the rest.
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

      // Reached only when all seventeen lookups found a view.
      return new Onboarding1Page1Binding((FrameLayout) rootView, buttonContinue, guideline1ButtonEnd,
          guideline1ButtonStart, guideline1HorCenter, guideline1RightEnd, guideline1TitleEnd,
          guideline1TitleStart, guideline2ImageHorEnd, guideline2ImageHorStart,
          guideline2ImageVertStart, guideline5IndicatorsEnd, guideline5IndicatorsStart, page,
          page5Indicator1, page5Indicator2, page5Indicator3, page5Indicator4);
    }
    // Turns the numeric id into its resource name, in package:id/entry form such as one ending in
    // id/guideline1HorCenter, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops a required id fails here at bind time instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
