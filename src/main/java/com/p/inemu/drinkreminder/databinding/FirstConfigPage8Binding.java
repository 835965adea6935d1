/*
 * Gives typed access to the two views of the first_config_page_8 layout: a LottieAnimationView and
 * a title TextView. The inflate overloads inflate the layout and pass its root to bind. bind
 * requires both views, throws a NullPointerException naming the first missing id, and casts the
 * root to Inset.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.Inset;

public final class FirstConfigPage8Binding implements ViewBinding {
  /**
   * Typed Inset because bind casts the layout root to it.
   */
  @NonNull
  private final Inset rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView title;

  private FirstConfigPage8Binding(@NonNull Inset rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView title) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.title = title;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage8Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than parent.
    View root = inflater.inflate(R.layout.first_config_page_8, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage8Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // If animationView is missing, id stays at R.id.animationView and title is not looked up.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not an Inset makes this cast throw ClassCastException.
      return new FirstConfigPage8Binding((Inset) rootView, animationView, title);
    }
    // Builds the error text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
