/*
 * Inflates the dialog_content_select_recycled_value layout and binds its FrameLayout root to a
 * ScrollPickerView and a TextView. Both inflate overloads end in bind, which constructs the
 * binding only when both views are found and otherwise throws with the name of the first missing
 * id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ScrollPickerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogContentSelectRecycledValueBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final ScrollPickerView picker;

  @NotNull
  public final TextView pickerValue;

  private DialogContentSelectRecycledValueBinding(@NotNull FrameLayout rootView,
      @NotNull ScrollPickerView picker, @NotNull TextView pickerValue) {
    this.rootView = rootView;
    this.picker = picker;
    this.pickerValue = pickerValue;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogContentSelectRecycledValueBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogContentSelectRecycledValueBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root. A non-null parent still
    // supplies layout params, and attaching, if requested, goes through addView.
    View root = inflater.inflate(R.layout.dialog_content_select_recycled_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogContentSelectRecycledValueBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      // picker is checked first, so if both views are absent the error names picker, not
      // pickerValue.
      id = R.id.picker;
      ScrollPickerView picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.pickerValue;
      TextView pickerValue = ViewBindings.findChildViewById(rootView, id);
      if (pickerValue == null) {
        break missingId;
      }

      return new DialogContentSelectRecycledValueBinding((FrameLayout) rootView, picker,
          pickerValue);
    }
    // Converts the failed id to its resource name for the message; this line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
