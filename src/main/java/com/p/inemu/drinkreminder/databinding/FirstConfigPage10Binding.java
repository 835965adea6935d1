/*
 * Binds a first-config page layout, a FrameLayout root, to one required FrameLayout with id page.
 * inflate builds the tree and calls bind, which returns both views or throws a
 * NullPointerException naming page.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;

public final class FirstConfigPage10Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout page;

  private FirstConfigPage10Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout page) {
    this.rootView = rootView;
    this.page = page;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage10Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.first_config_page_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage10Binding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.page;
      FrameLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // Both root and page must be FrameLayouts, or a ClassCastException is thrown instead.
      return new FirstConfigPage10Binding((FrameLayout) rootView, page);
    }
    // Only one id is checked, so this always reports page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
