/*
 * Binds the showing_ad_view layout, exposing a LottieAnimationView and a LinearLayout under a
 * FrameLayout root. inflate creates the hierarchy and passes the root to bind. bind looks up both
 * children and throws, naming the first one absent. getRoot returns the stored FrameLayout.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.p.inemu.drinkreminder.R;

public final class ShowingAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout views;

  private ShowingAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout views) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.views = views;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowingAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowingAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the layout root and not the
    // parent. A true attachToParent is honoured by the addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.showing_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowingAdViewBinding bind(@NonNull View rootView) {
    int id;
    // animationView is checked before views, so if both are missing the message names
    // animationView. id is assigned before each lookup for exactly that report.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.views;
      LinearLayout views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both children are found; another root type raises
      // ClassCastException here.
      return new ShowingAdViewBinding((FrameLayout) rootView, animationView, views);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
