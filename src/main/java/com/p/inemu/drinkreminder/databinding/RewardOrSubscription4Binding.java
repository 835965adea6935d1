/*
 * Binds the reward_or_subscription_4 layout, with the same shape as the second variant. The root
 * FrameLayout serves as both root and background, alongside close, subscription and video
 * ClickableViews, a ProgressBar and an ImageView. A root is inflated or supplied to bind, which
 * resolves the five child IDs in order and stops at the first one missing. The binding holds no
 * state beyond these final view references.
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

public final class RewardOrSubscription4Binding implements ViewBinding {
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

  private RewardOrSubscription4Binding(@NonNull FrameLayout rootView,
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
  public static RewardOrSubscription4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOrSubscription4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is done by addView below
    // when requested. That step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.reward_or_subscription_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOrSubscription4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cannot be found with findChildViewById, which looks only beneath it, so
      // background is the root cast directly. This happens before any lookup, so a root that is
      // not a FrameLayout throws ClassCastException first.
      FrameLayout background = (FrameLayout) rootView;

      // id is set before each search so that a break carries the failing ID out of the block. With
      // buttonClose missing, nothing else is searched and the message names buttonClose.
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

      return new RewardOrSubscription4Binding((FrameLayout) rootView, background, buttonClose,
          buttonSubscription, buttonVideo, progressBar, showAdIcon);
    }
    // getResourceName converts the stored ID to its resource name for the exception text, so the
    // error names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
