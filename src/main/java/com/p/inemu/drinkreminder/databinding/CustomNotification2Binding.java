/*
 * Wraps the custom_notification_2 layout, keeping its FrameLayout root (also exposed as the public
 * field root), a button container with its label, and title and text views. inflate builds the
 * layout and calls bind. bind finds the four child views in a fixed order and throws on the first
 * one it cannot find.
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

public final class CustomNotification2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * button is a FrameLayout and buttonText a separate TextView, so changing the label goes through
   * buttonText.
   */
  @NonNull
  public final FrameLayout button;

  @NonNull
  public final TextView buttonText;

  /**
   * The same object as rootView, reachable directly as a field as well as through getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomNotification2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout button,
      @NonNull TextView buttonText, @NonNull FrameLayout root, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttonText = buttonText;
    this.root = root;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_notification_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotification2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      // Taken from the root between lookups without any search, so it cannot trigger a break; the
      // lookups after it still search from rootView.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomNotification2Binding((FrameLayout) rootView, button, buttonText, root, text,
          title);
    }
    // Only button, buttonText, text and title can be named here, because root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
