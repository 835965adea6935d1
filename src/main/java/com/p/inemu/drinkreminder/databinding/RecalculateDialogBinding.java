/*
 * Binds the four views of the recalculate dialog layout, two ClickableViews and two TextViews, to
 * final fields under a ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which looks up each id in turn and either constructs the binding or throws, naming the first
 * absent view.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

public final class RecalculateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClickableView buttonApply;

  @NonNull
  public final ClickableView buttonCancel;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textCancel;

  private RecalculateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClickableView buttonApply, @NonNull ClickableView buttonCancel,
      @NonNull TextView textApply, @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.textApply = textApply;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecalculateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecalculateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the rate binding, attach is left false here and done by hand so that the returned
    // root is the layout's own view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recalculate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecalculateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonApply;
      ClickableView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      ClickableView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.textApply;
      TextView textApply = ViewBindings.findChildViewById(rootView, id);
      if (textApply == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException only once every id has been found.
      return new RecalculateDialogBinding((ConstraintLayout) rootView, buttonApply, buttonCancel,
          textApply, textCancel);
    }
    // Reached only through a break, with id holding the first of the four ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
