/*
 * Binds the activity_onboarding layout, which exposes no child views; the binding only wraps its
 * FrameLayout root. inflate creates the layout and attaches it on request, then bind checks the
 * view for null and casts it.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.p.inemu.drinkreminder.R;

import java.util.Objects;

public final class ActivityOnboardingBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityOnboardingBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_onboarding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityOnboardingBinding bind(View view) {
        // With no children to look up, this is the only check. A null view throws
        // NullPointerException with the message rootView, and a root that is not a FrameLayout
        // throws ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ActivityOnboardingBinding((FrameLayout) view);
    }
}
