/*
 * Binds the reward_or_subscription_2 layout, exposing its root FrameLayout both as the binding
 * root and as background, plus close, subscription and video ClickableViews, a ProgressBar and an
 * ImageView. A root reaches bind through inflate or directly. bind checks the five child IDs in
 * order and throws on the first one that is absent. Because background and rootView are the same
 * object, changes made through either field affect the same view.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

public final class RewardOrSubscription2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonSubscription;

  @NonNull
  public final ClickableView buttonVideo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView showAdIcon;

  private RewardOrSubscription2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull ClickableView buttonClose,
      @NonNull ClickableView buttonSubscription, @NonNull ClickableView buttonVideo,
      @NonNull ProgressBar progressBar, @NonNull ImageView showAdIcon) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.buttonSubscription = buttonSubscription;
    this.buttonVideo = buttonVideo;
    this.progressBar = progressBar;
    this.showAdIcon = showAdIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardOrSubscription2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOrSubscription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the layout params here; the root is not attached yet.
    // Attaching is left to the addView below, which runs only when attachToParent is true and
    // requires parent to be non-null then.
    View root = inflater.inflate(R.layout.reward_or_subscription_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOrSubscription2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // background is the root itself, and findChildViewById searches only below the root, so it
      // is taken by cast instead of lookup. This cast runs first, so a root that is not a
      // FrameLayout fails with ClassCastException before any missing-child check.
      FrameLayout background = (FrameLayout) rootView;

      // Setting id before each search means a break leaves the failing ID in id. For example, a
      // layout lacking progressBar but having the three buttons yields a message naming
      // progressBar.
      id = R.id.buttonClose;
      ClickableView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSubscription;
      ClickableView buttonSubscription = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscription == null) {
        break missingId;
      }

      id = R.id.buttonVideo;
      ClickableView buttonVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showAdIcon;
      ImageView showAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (showAdIcon == null) {
        break missingId;
      }

      return new RewardOrSubscription2Binding((FrameLayout) rootView, background, buttonClose,
          buttonSubscription, buttonVideo, progressBar, showAdIcon);
    }
    // Reached only through a break, so id always holds the ID of a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
