/*
 * Binds a first-config page layout, an Inset root, to thirteen views below it: four TextViews, a
 * GradientCircleProgressBar, two FrameLayouts, a ClickableView with id nextButton and five
 * ImageViews. Both inflate overloads build the tree from the layout resource and defer to bind,
 * which looks the ids up in alphabetical order of their fields. The constructor is private, and
 * bind calls it only after every lookup succeeded, so no field of a returned binding is null.
 * Otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.drinkreminder.ui.GradientCircleProgressBar;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;

public final class FirstConfigPage1Binding implements ViewBinding {
  @NonNull
  private final Inset rootView;

  @NonNull
  public final TextView currentVolumeText;

  /**
   * The view under this id must be a GradientCircleProgressBar; a view of another type under that
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final GradientCircleProgressBar drinkProgressBarLap1;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final TextView needVolumeText;

  @NonNull
  public final ClickableView nextButton;

  /**
   * runOff and runOn are separate required views; bind fails if either is absent.
   */
  @NonNull
  public final ImageView runOff;

  @NonNull
  public final ImageView runOn;

  @NonNull
  public final ImageView selectedDrinkIcon;

  @NonNull
  public final TextView selectedVolumeText;

  @NonNull
  public final ImageView sunOff;

  @NonNull
  public final ImageView sunOn;

  @NonNull
  public final TextView textView2;

  /**
   * Arguments arrive in bind's lookup order; the constructor only stores them.
   */
  private FirstConfigPage1Binding(@NonNull Inset rootView, @NonNull TextView currentVolumeText,
      @NonNull GradientCircleProgressBar drinkProgressBarLap1, @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout frameLayout4, @NonNull TextView needVolumeText,
      @NonNull ClickableView nextButton, @NonNull ImageView runOff, @NonNull ImageView runOn,
      @NonNull ImageView selectedDrinkIcon, @NonNull TextView selectedVolumeText,
      @NonNull ImageView sunOff, @NonNull ImageView sunOn, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.currentVolumeText = currentVolumeText;
    this.drinkProgressBarLap1 = drinkProgressBarLap1;
    this.frameLayout3 = frameLayout3;
    this.frameLayout4 = frameLayout4;
    this.needVolumeText = needVolumeText;
    this.nextButton = nextButton;
    this.runOff = runOff;
    this.runOn = runOn;
    this.selectedDrinkIcon = selectedDrinkIcon;
    this.selectedVolumeText = selectedVolumeText;
    this.sunOff = sunOff;
    this.sunOn = sunOn;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's layout params. addView below
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.first_config_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage1Binding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    // Thirteen lookups run in the constructor's order. If both runOn and textView2 are absent, the
    // error names runOn because it is checked first.
    missingId: {
      id = R.id.currentVolumeText;
      TextView currentVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeText == null) {
        break missingId;
      }

      id = R.id.drinkProgressBarLap1;
      // The generic lookup casts to GradientCircleProgressBar at this assignment, so a view of
      // another type throws here instead of breaking out.
      GradientCircleProgressBar drinkProgressBarLap1 = ViewBindings.findChildViewById(rootView, id);
      if (drinkProgressBarLap1 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.needVolumeText;
      TextView needVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (needVolumeText == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.runOff;
      ImageView runOff = ViewBindings.findChildViewById(rootView, id);
      if (runOff == null) {
        break missingId;
      }

      id = R.id.runOn;
      ImageView runOn = ViewBindings.findChildViewById(rootView, id);
      if (runOn == null) {
        break missingId;
      }

      id = R.id.selectedDrinkIcon;
      ImageView selectedDrinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedDrinkIcon == null) {
        break missingId;
      }

      id = R.id.selectedVolumeText;
      TextView selectedVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (selectedVolumeText == null) {
        break missingId;
      }

      id = R.id.sunOff;
      ImageView sunOff = ViewBindings.findChildViewById(rootView, id);
      if (sunOff == null) {
        break missingId;
      }

      id = R.id.sunOn;
      ImageView sunOn = ViewBindings.findChildViewById(rootView, id);
      if (sunOn == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root must be an Inset for this cast.
      return new FirstConfigPage1Binding((Inset) rootView, currentVolumeText,
          drinkProgressBarLap1, frameLayout3, frameLayout4, needVolumeText, nextButton, runOff,
          runOn, selectedDrinkIcon, selectedVolumeText, sunOff, sunOn, textView2);
    }
    // id is the first missing view, reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
