/*
 * Wraps the discount subscription layout and keeps only its root ConstraintLayout. No child views
 * are bound, so bind performs no lookups and can never fail on an absent id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.p.inemu.drinkreminder.R;

public final class ActivitySubscriptionDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySubscriptionDiscountBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_subscription_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDiscountBinding bind(@NonNull View rootView) {
    // A Java cast of null succeeds, so without this check the binding would hold a null root; a
    // non-null root of another class still fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySubscriptionDiscountBinding((ConstraintLayout) rootView);
  }
}
