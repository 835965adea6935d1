/*
 * Binds the reward_or_subscription_3 layout, whose root is an Inset rather than a FrameLayout, so
 * getRoot returns Inset. The binding exposes three ClickableViews, a ConstraintLayout, two
 * ImageViews and a ProgressBar. inflate creates the hierarchy and passes its root to bind. bind
 * resolves the seven children in a fixed order, throws with the first missing ID, and only then
 * casts the root. Fields are final, set once by the private constructor.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;

public final class RewardOrSubscription3Binding implements ViewBinding {
  @NonNull
  private final Inset rootView;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonSubscription;

  @NonNull
  public final ClickableView buttonVideo;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView showAdIcon;

  private RewardOrSubscription3Binding(@NonNull Inset rootView,
      @NonNull ClickableView buttonClose, @NonNull ClickableView buttonSubscription,
      @NonNull ClickableView buttonVideo, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView imageView2, @NonNull ProgressBar progressBar,
      @NonNull ImageView showAdIcon) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonSubscription = buttonSubscription;
    this.buttonVideo = buttonVideo;
    this.constraintLayout2 = constraintLayout2;
    this.imageView2 = imageView2;
    this.progressBar = progressBar;
    this.showAdIcon = showAdIcon;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardOrSubscription3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOrSubscription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent passed as false, the inflater returns the layout root rather than the
    // parent, and a non-null parent still supplies layout params. The flag is applied afterwards
    // by addView, so true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.reward_or_subscription_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOrSubscription3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, and a null result breaks to the exception
    // below. If only imageView2 is absent, the three buttons and constraintLayout2 are found
    // first, and the message then names imageView2.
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

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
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

      // The Inset cast comes after every child is found; a root of another type raises
      // ClassCastException here rather than the missing-view exception.
      return new RewardOrSubscription3Binding((Inset) rootView, buttonClose, buttonSubscription,
          buttonVideo, constraintLayout2, imageView2, progressBar, showAdIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
