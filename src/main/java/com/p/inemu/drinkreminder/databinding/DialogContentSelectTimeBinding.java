/*
 * Inflates the dialog_content_select_time layout and binds its FrameLayout root to two
 * NumberPicker views from the com.shawnlin.numberpicker library, hoursPicker and minutesPicker.
 * The inflate overloads pass the inflated root to bind, which builds the binding only when both
 * pickers are found.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.shawnlin.numberpicker.NumberPicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogContentSelectTimeBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final NumberPicker hoursPicker;

  @NotNull
  public final NumberPicker minutesPicker;

  private DialogContentSelectTimeBinding(@NotNull FrameLayout rootView,
      @NotNull NumberPicker hoursPicker, @NotNull NumberPicker minutesPicker) {
    this.rootView = rootView;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogContentSelectTimeBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogContentSelectTimeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_content_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogContentSelectTimeBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      // hoursPicker is looked up before minutesPicker, so it is the one named if both are absent.
      id = R.id.hoursPicker;
      NumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      return new DialogContentSelectTimeBinding((FrameLayout) rootView, hoursPicker, minutesPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, with the resource name of the failed id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
