/*
 * Gives typed access to the views of the first_config_page_7 layout: a retry button, a next
 * button, two LinearLayouts named passed and notPassed, and a title. The inflate overloads inflate
 * the layout and call bind on its root. bind requires all five views, checking them in a fixed
 * order. It throws a NullPointerException naming the first absent id, and otherwise wraps the
 * root, cast to Inset, with the found views.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;

public final class FirstConfigPage7Binding implements ViewBinding {
  /**
   * Returned by getRoot; typed Inset through the cast in bind.
   */
  @NonNull
  private final Inset rootView;

  @NonNull
  public final ClickableView buttonRetry;

  @NonNull
  public final ClickableView nextButton;

  @NonNull
  public final LinearLayout notPassed;

  @NonNull
  public final LinearLayout passed;

  @NonNull
  public final TextView title;

  /**
   * Private; bind supplies every argument only after it has been found to be non-null.
   */
  private FirstConfigPage7Binding(@NonNull Inset rootView, @NonNull ClickableView buttonRetry,
      @NonNull ClickableView nextButton, @NonNull LinearLayout notPassed,
      @NonNull LinearLayout passed, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.nextButton = nextButton;
    this.notPassed = notPassed;
    this.passed = passed;
    this.title = title;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself for bind, while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.first_config_page_7, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage7Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The first null lookup breaks to the throw with id still set. For example, if notPassed is
    // absent, the message names notPassed, and passed and title go unchecked.
    missingId: {
      id = R.id.buttonRetry;
      ClickableView buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notPassed;
      LinearLayout notPassed = ViewBindings.findChildViewById(rootView, id);
      if (notPassed == null) {
        break missingId;
      }

      id = R.id.passed;
      LinearLayout passed = ViewBindings.findChildViewById(rootView, id);
      if (passed == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FirstConfigPage7Binding((Inset) rootView, buttonRetry, nextButton, notPassed,
          passed, title);
    }
    // Gets the id's resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
