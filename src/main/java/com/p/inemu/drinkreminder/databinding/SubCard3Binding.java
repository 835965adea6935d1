/*
 * Holds the root FrameLayout of the sub_card3 layout as a typed handle. Every inflate call passes
 * through bind, which alone builds instances through the private constructor.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p.inemu.drinkreminder.R;

import java.util.Objects;

public final class SubCard3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SubCard3Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCard3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and carries no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed so the root is sized with the parent's layout parameters;
    // attaching is done by hand, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.sub_card3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCard3Binding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The requireNonNull check rejects null first; any non-FrameLayout root then throws
    // ClassCastException at this cast.
    return new SubCard3Binding((FrameLayout) rootView);
  }
}
