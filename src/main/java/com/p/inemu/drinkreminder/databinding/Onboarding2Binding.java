/*
 * Binds the onboarding2 layout, whose ConstraintLayout root holds a background view, a close
 * button and a FrameLayout for pages. bind checks the three children in the order bg, buttonClose,
 * pages and throws a NullPointerException naming the first missing ID. inflate builds the tree and
 * then calls bind.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

public final class Onboarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final FrameLayout pages;

  private Onboarding2Binding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ClickableView buttonClose, @NonNull FrameLayout pages) {
    this.rootView = rootView;
    this.bg = bg;
    this.buttonClose = buttonClose;
    this.pages = pages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Onboarding2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. Attaching to parent, which must then be non-null, happens on the
    // next lines only when requested.
    View root = inflater.inflate(R.layout.onboarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ClickableView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.pages;
      FrameLayout pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      // Unlike the page bindings, which use a FrameLayout root, rootView here must be a
      // ConstraintLayout, or this cast throws a ClassCastException.
      return new Onboarding2Binding((ConstraintLayout) rootView, bg, buttonClose, pages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
