/*
 * Binds the tab_weight_locked layout, whose root is a LinearLayout, exposing the single
 * ClickableView with id locked. It follows the same inflate-then-bind path as the other bindings
 * here. When that view is absent, it throws NullPointerException with the id's resource name.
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

public final class TabWeightLockedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableView locked;

  /**
   * Private; bind is the only caller, so locked is never null in a constructed binding.
   */
  private TabWeightLockedBinding(@NonNull LinearLayout rootView, @NonNull ClickableView locked) {
    this.rootView = rootView;
    this.locked = locked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWeightLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWeightLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned rather than parent because attachToRoot is false. Adding it to parent
    // is left to the check below, which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.tab_weight_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWeightLockedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.locked;
      ClickableView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }
      // Unlike the other two bindings, this casts the root to LinearLayout. A layout whose root
      // has another type fails here with ClassCastException.
      return new TabWeightLockedBinding((LinearLayout) rootView, locked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
