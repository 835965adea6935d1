/*
 * Binds the tab_main layout to typed references for its child views. Both inflate overloads build
 * the view tree from the layout, optionally add it to a parent, and pass the root to bind. bind
 * looks up every required child by id. It either builds the binding from all of them or throws an
 * exception naming the first id it could not find. Callers then use getRoot for the container and
 * the public final fields to reach the progress bars, toggles, images and texts without any
 * further lookups.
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
import com.p.inemu.ui.ToggleView;
import com.p.inemu.ui.cut.CircleCutView;

/**
 * Holds one final reference per looked-up child plus the root. The constructor is private, so bind
 * is the only way to create an instance, and each field is set exactly once.
 */
public final class TabMainBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to FrameLayout, so the layout's root element
   * must be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableView changeDrinkButton;

  @NonNull
  public final TextView currentVolumeText;

  @NonNull
  public final ClickableView drinkProgressBar;

  @NonNull
  public final GradientCircleProgressBar drinkProgressBarLap1;

  @NonNull
  public final GradientCircleProgressBar drinkProgressBarLap2;

  @NonNull
  public final GradientCircleProgressBar drinkProgressBarLap3;

  @NonNull
  public final CircleCutView drinkProgressBarLoading;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final TextView heroText;

  @NonNull
  public final TextView needVolumeText;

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
  public final ToggleView switchRun;

  @NonNull
  public final ToggleView switchSun;

  @NonNull
  public final ClickableView undoDrinkButton;

  private TabMainBinding(@NonNull FrameLayout rootView, @NonNull ClickableView changeDrinkButton,
      @NonNull TextView currentVolumeText, @NonNull ClickableView drinkProgressBar,
      @NonNull GradientCircleProgressBar drinkProgressBarLap1,
      @NonNull GradientCircleProgressBar drinkProgressBarLap2,
      @NonNull GradientCircleProgressBar drinkProgressBarLap3,
      @NonNull CircleCutView drinkProgressBarLoading, @NonNull ImageView heroImage,
      @NonNull TextView heroText, @NonNull TextView needVolumeText, @NonNull ImageView runOff,
      @NonNull ImageView runOn, @NonNull ImageView selectedDrinkIcon,
      @NonNull TextView selectedVolumeText, @NonNull ImageView sunOff, @NonNull ImageView sunOn,
      @NonNull ToggleView switchRun, @NonNull ToggleView switchSun,
      @NonNull ClickableView undoDrinkButton) {
    this.rootView = rootView;
    this.changeDrinkButton = changeDrinkButton;
    this.currentVolumeText = currentVolumeText;
    this.drinkProgressBar = drinkProgressBar;
    this.drinkProgressBarLap1 = drinkProgressBarLap1;
    this.drinkProgressBarLap2 = drinkProgressBarLap2;
    this.drinkProgressBarLap3 = drinkProgressBarLap3;
    this.drinkProgressBarLoading = drinkProgressBarLoading;
    this.heroImage = heroImage;
    this.heroText = heroText;
    this.needVolumeText = needVolumeText;
    this.runOff = runOff;
    this.runOn = runOn;
    this.selectedDrinkIcon = selectedDrinkIcon;
    this.selectedVolumeText = selectedVolumeText;
    this.sunOff = sunOff;
    this.sunOn = sunOn;
    this.switchRun = switchRun;
    this.switchSun = switchSun;
    this.undoDrinkButton = undoDrinkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed more narrowly than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root from,
    // and nothing is attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here even when attachToParent is true, so that the parent is used
    // only to supply layout params; the view is added by hand below.
    View root = inflater.inflate(R.layout.tab_main, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the returned binding's
    // root is the inflated view, not the parent.
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: success returns from inside it, while any break skips the return and falls
    // through to the exception after the block.
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the earliest is
      // reported; for example, if both heroImage and sunOn are missing, the message names
      // heroImage.
      id = R.id.changeDrinkButton;
      ClickableView changeDrinkButton = ViewBindings.findChildViewById(rootView, id);
      if (changeDrinkButton == null) {
        break missingId;
      }

      id = R.id.currentVolumeText;
      TextView currentVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (currentVolumeText == null) {
        break missingId;
      }

      id = R.id.drinkProgressBar;
      ClickableView drinkProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (drinkProgressBar == null) {
        break missingId;
      }

      id = R.id.drinkProgressBarLap1;
      GradientCircleProgressBar drinkProgressBarLap1 = ViewBindings.findChildViewById(rootView, id);
      if (drinkProgressBarLap1 == null) {
        break missingId;
      }

      id = R.id.drinkProgressBarLap2;
      GradientCircleProgressBar drinkProgressBarLap2 = ViewBindings.findChildViewById(rootView, id);
      if (drinkProgressBarLap2 == null) {
        break missingId;
      }

      id = R.id.drinkProgressBarLap3;
      GradientCircleProgressBar drinkProgressBarLap3 = ViewBindings.findChildViewById(rootView, id);
      if (drinkProgressBarLap3 == null) {
        break missingId;
      }

      id = R.id.drinkProgressBarLoading;
      CircleCutView drinkProgressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (drinkProgressBarLoading == null) {
        break missingId;
      }

      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.heroText;
      TextView heroText = ViewBindings.findChildViewById(rootView, id);
      if (heroText == null) {
        break missingId;
      }

      id = R.id.needVolumeText;
      TextView needVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (needVolumeText == null) {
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

      id = R.id.switchRun;
      ToggleView switchRun = ViewBindings.findChildViewById(rootView, id);
      if (switchRun == null) {
        break missingId;
      }

      id = R.id.switchSun;
      ToggleView switchSun = ViewBindings.findChildViewById(rootView, id);
      if (switchSun == null) {
        break missingId;
      }

      id = R.id.undoDrinkButton;
      ClickableView undoDrinkButton = ViewBindings.findChildViewById(rootView, id);
      if (undoDrinkButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new TabMainBinding((FrameLayout) rootView, changeDrinkButton, currentVolumeText,
          drinkProgressBar, drinkProgressBarLap1, drinkProgressBarLap2, drinkProgressBarLap3,
          drinkProgressBarLoading, heroImage, heroText, needVolumeText, runOff, runOn,
          selectedDrinkIcon, selectedVolumeText, sunOff, sunOn, switchRun, switchSun,
          undoDrinkButton);
    }
    // getResourceName returns the full package:type/entry form, such as
    // com.p.inemu.drinkreminder:id/heroImage, which makes the message point at the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a layout that lacks any of these ids fails here at bind time, not
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
