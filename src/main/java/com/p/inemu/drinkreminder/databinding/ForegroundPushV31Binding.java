/*
 * Gives typed access to the subtitle and time TextViews of the foreground_push_v31 layout. It has
 * the same fields and lookup order as ForegroundPushBinding, but inflates a different layout
 * resource. bind needs both views and throws a NullPointerException naming the first missing id.
 * The root is cast to FrameLayout.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;

public final class ForegroundPushV31Binding implements ViewBinding {
  /**
   * Typed FrameLayout because bind casts the layout root to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  private ForegroundPushV31Binding(@NonNull FrameLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForegroundPushV31Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForegroundPushV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.foreground_push_v31, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForegroundPushV31Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A null subtitle breaks out before time is looked up, leaving id naming subtitle.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails this cast with ClassCastException.
      return new ForegroundPushV31Binding((FrameLayout) rootView, subtitle, time);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
