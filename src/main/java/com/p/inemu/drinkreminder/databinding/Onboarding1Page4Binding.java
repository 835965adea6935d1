/*
 * Binds the onboarding1_page4 layout: a FrameLayout root holding a page container, two guidelines
 * and four indicator containers, all exposed as final fields. inflate builds the tree from the
 * resource and hands it to bind. bind resolves the seven children by ID in declaration order and
 * throws on the first one not found, naming it by its resource name.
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

public final class Onboarding1Page4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideline5IndicatorsEnd;

  @NonNull
  public final Guideline guideline5IndicatorsStart;

  /**
   * Here the page ID resolves to a plain FrameLayout, whereas in Onboarding1Page3Binding it is an
   * Inset. Code that handles both pages cannot assume one type for this field.
   */
  @NonNull
  public final FrameLayout page;

  @NonNull
  public final ConstraintLayout page5Indicator1;

  @NonNull
  public final ConstraintLayout page5Indicator2;

  @NonNull
  public final ConstraintLayout page5Indicator3;

  @NonNull
  public final ConstraintLayout page5Indicator4;

  /**
   * Stores the views found by bind without checking them again. It is private, so construction
   * always passes through the lookups in bind.
   */
  private Onboarding1Page4Binding(@NonNull FrameLayout rootView,
      @NonNull Guideline guideline5IndicatorsEnd, @NonNull Guideline guideline5IndicatorsStart,
      @NonNull FrameLayout page, @NonNull ConstraintLayout page5Indicator1,
      @NonNull ConstraintLayout page5Indicator2, @NonNull ConstraintLayout page5Indicator3,
      @NonNull ConstraintLayout page5Indicator4) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static Onboarding1Page4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding1Page4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. A non-null parent is
    // used only to produce matching layout params.
    View root = inflater.inflate(R.layout.onboarding1_page4, parent, false);
    // Requires a non-null parent when true, since addView is called on it before bind validates
    // the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding1Page4Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks here, leaving id set to the missing child's ID for the
    // error message below.
    missingId: {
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
      FrameLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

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

      // The cast requires rootView to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new Onboarding1Page4Binding((FrameLayout) rootView, guideline5IndicatorsEnd,
          guideline5IndicatorsStart, page, page5Indicator1, page5Indicator2, page5Indicator3,
          page5Indicator4);
    }
    // Converts the missing ID into its full resource name, so the exception identifies exactly
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
