/*
 * Inflates the dialog_content_select_decimal layout and binds its FrameLayout root and a single
 * EditFieldView with id field. The inflate overloads inflate the layout detached and pass it to
 * bind, which builds the binding only after that lookup succeeds.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.EditFieldView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogContentSelectDecimalBinding implements ViewBinding {
  @NotNull
  private final FrameLayout rootView;

  @NotNull
  public final EditFieldView field;

  private DialogContentSelectDecimalBinding(@NotNull FrameLayout rootView,
      @NotNull EditFieldView field) {
    this.rootView = rootView;
    this.field = field;
  }

  @Override
  @NotNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogContentSelectDecimalBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogContentSelectDecimalBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_content_select_decimal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogContentSelectDecimalBinding bind(@NotNull View rootView) {
    int id;
    missingId: {
      id = R.id.field;
      EditFieldView field = ViewBindings.findChildViewById(rootView, id);
      if (field == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws.
      return new DialogContentSelectDecimalBinding((FrameLayout) rootView, field);
    }
    // Reached only when field is not found; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
