/*
 * Wraps the apply/cancel dialog layout: a FrameLayout root holding a title, a subtitle, a content
 * container, and apply and cancel buttons each with a separate label TextView. inflate builds the
 * layout and hands it to bind. bind runs seven lookups in a fixed order, and a binding exists only
 * when all seven succeed; otherwise it throws naming the first absent id.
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
import com.p.inemu.ui.ClickableView;

public final class DialogApplyCancelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Clicks are handled on the ClickableView buttons, while their labels live in the separate
   * textApply and textCancel views.
   */
  @NonNull
  public final ClickableView buttonApply;

  @NonNull
  public final ClickableView buttonCancel;

  /**
   * Uses the same R.id.dialogContentContainer constant as AppRectDialogBinding; lookups start from
   * this binding's own root, so each binding finds the container inside its own layout.
   */
  @NonNull
  public final FrameLayout dialogContentContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textApply;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView title;

  private DialogApplyCancelBinding(@NonNull FrameLayout rootView,
      @NonNull ClickableView buttonApply, @NonNull ClickableView buttonCancel,
      @NonNull FrameLayout dialogContentContainer, @NonNull TextView subtitle,
      @NonNull TextView textApply, @NonNull TextView textCancel, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.dialogContentContainer = dialogContentContainer;
    this.subtitle = subtitle;
    this.textApply = textApply;
    this.textCancel = textCancel;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false only for layout params; attaching happens next, and a
    // true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_apply_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyCancelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each result is cast to its local variable's type, so a view of the wrong class under one of
    // these ids throws ClassCastException rather than breaking out.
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

      id = R.id.dialogContentContainer;
      FrameLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to FrameLayout runs only after all seven lookups succeed.
      return new DialogApplyCancelBinding((FrameLayout) rootView, buttonApply, buttonCancel,
          dialogContentContainer, subtitle, textApply, textCancel, title);
    }
    // Example: with buttonApply, buttonCancel and dialogContentContainer present but subtitle
    // absent, id holds R.id.subtitle and the message names subtitle alone, even if textApply or
    // title are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
