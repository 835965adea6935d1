/*
 * Exposes the reminder_push_v31 layout through typed fields (button, buttonText, root, title),
 * with the same members and lookup order as the plain reminder-push binding. The root comes from
 * inflate or is supplied to bind. bind finds each required child under it and throws if one is
 * missing. The stored root FrameLayout is returned by getRoot and is also published as the root
 * field, so both refer to one view.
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

public final class ReminderPushV31Binding implements ViewBinding {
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

  private ReminderPushV31Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout button,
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
  public static ReminderPushV31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderPushV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to compute layout params; passing false keeps the inflater from
    // attaching. The optional addView below then does the attaching, which assumes parent is
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_push_v31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderPushV31Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. Any null lookup breaks out with id
    // still set to the ID just searched, and that ID is turned into its resource name for the
    // exception.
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

      // This cast throws ClassCastException if the inflated or supplied root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ReminderPushV31Binding((FrameLayout) rootView, button, buttonText, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
