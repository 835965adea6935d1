/*
 * Binds a history drink item layout, a LinearLayout root, to two ClickableViews with ids delete
 * and edit. Both inflate overloads create the tree from the layout resource and call bind. bind
 * checks delete before edit and throws a NullPointerException naming the first absent id rather
 * than returning a binding with a null field.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

public final class DialogHistoryDrinkItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableView delete;

  @NonNull
  public final ClickableView edit;

  /**
   * Private; only bind calls it, after both views were found.
   */
  private DialogHistoryDrinkItemBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableView delete, @NonNull ClickableView edit) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryDrinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryDrinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's layout params; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_history_drink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryDrinkItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.delete;
      ClickableView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ClickableView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      return new DialogHistoryDrinkItemBinding((LinearLayout) rootView, delete, edit);
    }
    // If both views are missing, delete is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
