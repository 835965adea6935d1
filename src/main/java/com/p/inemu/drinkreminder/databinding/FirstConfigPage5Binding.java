/*
 * Gives typed access to the views of the first_config_page_5 layout. These are two ClickableView
 * buttons, each paired with an On and an Off FrameLayout, an EditFieldView, four RadioButtons, a
 * next button and a title. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks thirteen required child views one by one and returns a binding only when all of them
 * exist. Otherwise it throws a NullPointerException naming the first id that was not found. The
 * root is cast to Inset, so the layout must use that class as its top view.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.EditFieldView;
import com.p.inemu.ui.Inset;

public final class FirstConfigPage5Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its Inset type relies on the cast in bind
   * succeeding.
   */
  @NonNull
  private final Inset rootView;

  @NonNull
  public final ClickableView buttonFemale;

  @NonNull
  public final FrameLayout buttonFemaleOff;

  @NonNull
  public final FrameLayout buttonFemaleOn;

  @NonNull
  public final ClickableView buttonMale;

  @NonNull
  public final FrameLayout buttonMaleOff;

  @NonNull
  public final FrameLayout buttonMaleOn;

  @NonNull
  public final EditFieldView decimalField;

  @NonNull
  public final ClickableView nextButton;

  @NonNull
  public final RadioButton radioKg;

  @NonNull
  public final RadioButton radioLb;

  @NonNull
  public final RadioButton radioMl;

  @NonNull
  public final RadioButton radioOz;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, after each argument has been found and checked against null.
   */
  private FirstConfigPage5Binding(@NonNull Inset rootView, @NonNull ClickableView buttonFemale,
      @NonNull FrameLayout buttonFemaleOff, @NonNull FrameLayout buttonFemaleOn,
      @NonNull ClickableView buttonMale, @NonNull FrameLayout buttonMaleOff,
      @NonNull FrameLayout buttonMaleOn, @NonNull EditFieldView decimalField,
      @NonNull ClickableView nextButton, @NonNull RadioButton radioKg, @NonNull RadioButton radioLb,
      @NonNull RadioButton radioMl, @NonNull RadioButton radioOz, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonFemale = buttonFemale;
    this.buttonFemaleOff = buttonFemaleOff;
    this.buttonFemaleOn = buttonFemaleOn;
    this.buttonMale = buttonMale;
    this.buttonMaleOff = buttonMaleOff;
    this.buttonMaleOn = buttonMaleOn;
    this.decimalField = decimalField;
    this.nextButton = nextButton;
    this.radioKg = radioKg;
    this.radioLb = radioLb;
    this.radioMl = radioMl;
    this.radioOz = radioOz;
    this.title = title;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires. If
    // parent were attached here, inflate would return parent instead.
    View root = inflater.inflate(R.layout.first_config_page_5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage5Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The lookups run in the order written, and the first null breaks to the throw after this
    // block with id still set to that view. For example, if buttonMaleOff is missing, the error
    // names buttonMaleOff even when radioOz is missing too, because the lookups stop at the first
    // absence.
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

      id = R.id.decimalField;
      EditFieldView decimalField = ViewBindings.findChildViewById(rootView, id);
      if (decimalField == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.radioKg;
      RadioButton radioKg = ViewBindings.findChildViewById(rootView, id);
      if (radioKg == null) {
        break missingId;
      }

      id = R.id.radioLb;
      RadioButton radioLb = ViewBindings.findChildViewById(rootView, id);
      if (radioLb == null) {
        break missingId;
      }

      id = R.id.radioMl;
      RadioButton radioMl = ViewBindings.findChildViewById(rootView, id);
      if (radioMl == null) {
        break missingId;
      }

      id = R.id.radioOz;
      RadioButton radioOz = ViewBindings.findChildViewById(rootView, id);
      if (radioOz == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to Inset throws ClassCastException when the layout root is some other class.
      return new FirstConfigPage5Binding((Inset) rootView, buttonFemale, buttonFemaleOff,
          buttonFemaleOn, buttonMale, buttonMaleOff, buttonMaleOn, decimalField, nextButton, radioKg,
          radioLb, radioMl, radioOz, title);
    }
    // Resolves the id to its resource name for the message. An id unknown to these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
