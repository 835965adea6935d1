/*
 * Gives typed access to the reminder_push layout's button, button text and title, so callers avoid
 * repeated view lookups. Callers either inflate the layout, which hands the new root to bind, or
 * pass an already-inflated root straight to bind. bind resolves every required child once and
 * fails at once if any is absent. The root FrameLayout is held twice: privately for getRoot, and
 * publicly as root.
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

public final class ReminderPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout button;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView title;

  private ReminderPushBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout button,
      @NonNull TextView buttonText, @NonNull FrameLayout root, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonText = buttonText;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the returned view is the layout root itself. Attaching happens separately below, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.reminder_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderPushBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching. A break therefore leaves id naming the first missing
    // view: with button and buttonText found but title absent, the message names title.
    missingId: {
      id = R.id.button;
      FrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The root is the layout's own FrameLayout, not a child, so it is cast here rather than
      // looked up by ID.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ReminderPushBinding((FrameLayout) rootView, button, buttonText, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
