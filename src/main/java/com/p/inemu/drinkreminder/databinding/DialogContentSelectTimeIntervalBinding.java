/*
 * Binds the time-interval dialog layout, a FrameLayout root, to a NumberPicker and two
 * RadioButtons. Both inflate overloads build the tree from the layout resource and hand it to
 * bind. bind returns a binding only when all three ids are found; otherwise it throws, naming the
 * first missing one.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class DialogContentSelectTimeIntervalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RadioButton radioHours;

  @NonNull
  public final RadioButton radioMinutes;

  private DialogContentSelectTimeIntervalBinding(@NonNull FrameLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull RadioButton radioHours,
      @NonNull RadioButton radioMinutes) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.radioHours = radioHours;
    this.radioMinutes = radioMinutes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentSelectTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentSelectTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the inflater can still build the
    // root's layout params. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_content_select_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentSelectTimeIntervalBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    // Lookups run as numberPicker, radioHours, radioMinutes. Each one either sets its local or
    // breaks out, so falling through to the return means all three exist.
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.radioHours;
      RadioButton radioHours = ViewBindings.findChildViewById(rootView, id);
      if (radioHours == null) {
        break missingId;
      }

      id = R.id.radioMinutes;
      RadioButton radioMinutes = ViewBindings.findChildViewById(rootView, id);
      if (radioMinutes == null) {
        break missingId;
      }

      return new DialogContentSelectTimeIntervalBinding((FrameLayout) rootView, numberPicker,
          radioHours, radioMinutes);
    }
    // Reached only through a break, so id is the first missing view. With both radio buttons
    // absent, the message names radioHours in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
