/*
 * Binds the reward_or_subscription_1 layout: a FrameLayout root holding close, subscription and
 * video ClickableViews, a ProgressBar and an ImageView. inflate builds the hierarchy and delegates
 * to bind. bind looks up the five children in a fixed order and builds the binding only when all
 * are found. Fields are final and assigned once in the private constructor, so a binding always
 * refers to the views it was built from.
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

public final class RewardOrSubscription1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private RewardOrSubscription1Binding(@NonNull FrameLayout rootView,
      @NonNull ClickableView buttonClose, @NonNull ClickableView buttonSubscription,
      @NonNull ClickableView buttonVideo, @NonNull ProgressBar progressBar,
      @NonNull ImageView showAdIcon) {
    this.rootView = rootView;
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
  public static RewardOrSubscription1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOrSubscription1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so the root is returned unattached,
    // even when a parent is given for layout params. The flag is honoured by the explicit addView
    // that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_or_subscription_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOrSubscription1Binding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants and
    // returns null on no match. The first null breaks out with id still holding that ID. If
    // buttonClose exists but buttonSubscription does not, the error names buttonSubscription, and
    // the later lookups never run.
    missingId: {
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

      // The root is cast only after all five children are found, so a missing child is reported
      // before a root of the wrong type would raise ClassCastException.
      return new RewardOrSubscription1Binding((FrameLayout) rootView, buttonClose,
          buttonSubscription, buttonVideo, progressBar, showAdIcon);
    }
    // getResourceName turns the numeric ID into a readable name for the message; it needs the ID
    // to exist in the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
