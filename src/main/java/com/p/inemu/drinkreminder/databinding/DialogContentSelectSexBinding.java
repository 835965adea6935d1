/*
 * Inflates the dialog_content_select_sex layout and binds its FrameLayout root to six views in two
 * parallel groups: buttonFemale with buttonFemaleOff and buttonFemaleOn, and buttonMale with
 * buttonMaleOff and buttonMaleOn. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves each id in turn and constructs the binding only when all six views exist;
 * otherwise it throws, naming the first absent id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogContentSelectSexBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  /**
   * Each group is a ClickableView followed by two FrameLayouts with Off and On suffixes; the
   * fields, constructor parameters and lookups all use this same order.
   */
  @NotNull
  public final ClickableView buttonFemale;

  @NotNull
  public final FrameLayout buttonFemaleOff;

  @NotNull
  public final FrameLayout buttonFemaleOn;

  @NotNull
  public final ClickableView buttonMale;

  @NotNull
  public final FrameLayout buttonMaleOff;

  @NotNull
  public final FrameLayout buttonMaleOn;

  private DialogContentSelectSexBinding(@NotNull FrameLayout rootView,
      @NotNull ClickableView buttonFemale, @NotNull FrameLayout buttonFemaleOff,
      @NotNull FrameLayout buttonFemaleOn, @NotNull ClickableView buttonMale,
      @NotNull FrameLayout buttonMaleOff, @NotNull FrameLayout buttonMaleOn) {
    this.rootView = rootView;
    this.buttonFemale = buttonFemale;
    this.buttonFemaleOff = buttonFemaleOff;
    this.buttonFemaleOn = buttonFemaleOn;
    this.buttonMale = buttonMale;
    this.buttonMaleOff = buttonMaleOff;
    this.buttonMaleOn = buttonMaleOn;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogContentSelectSexBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogContentSelectSexBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind always receives the inflated
    // layout root. addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_content_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogContentSelectSexBinding bind(@NotNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // exception code with id still set to the failed lookup.
    missingId: {
      id = R.id.buttonFemale;
      ClickableView buttonFemale = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemale == null) {
        break missingId;
      }

      id = R.id.buttonFemaleOff;
      FrameLayout buttonFemaleOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemaleOff == null) {
        break missingId;
      }

      id = R.id.buttonFemaleOn;
      FrameLayout buttonFemaleOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonFemaleOn == null) {
        break missingId;
      }

      id = R.id.buttonMale;
      ClickableView buttonMale = ViewBindings.findChildViewById(rootView, id);
      if (buttonMale == null) {
        break missingId;
      }

      id = R.id.buttonMaleOff;
      FrameLayout buttonMaleOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaleOff == null) {
        break missingId;
      }

      id = R.id.buttonMaleOn;
      FrameLayout buttonMaleOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonMaleOn == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout, otherwise the cast throws.
      return new DialogContentSelectSexBinding((FrameLayout) rootView, buttonFemale,
          buttonFemaleOff, buttonFemaleOn, buttonMale, buttonMaleOff, buttonMaleOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
