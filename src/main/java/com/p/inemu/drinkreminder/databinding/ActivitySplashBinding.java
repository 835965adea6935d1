/*
 * Binds the activity_splash layout: a FrameLayout root holding a Lottie animation view and a
 * LinearLayout. bind finds the animation view first and the LinearLayout second. It throws naming
 * whichever is missing first, so both public fields are non-null in any binding it returns.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.p.inemu.drinkreminder.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final LinearLayout img;
    private final FrameLayout rootView;

    private ActivitySplashBinding(FrameLayout frameLayout, LottieAnimationView lottieAnimationView, LinearLayout linearLayout) {
        this.rootView = frameLayout;
        this.animationView = lottieAnimationView;
        this.img = linearLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout root. The attachToParent
        // choice is applied by addView, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivitySplashBinding bind(View view) {
        // If animationView is missing, i still holds its id; if it is found, i moves to img.
        // Either way the message at the end names the view whose lookup failed.
        int i = R.id.animationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.img;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.img);
            if (linearLayout != null) {
                // The root cast comes last, so a root that is not a FrameLayout fails with
                // ClassCastException only after both children were found.
                return new ActivitySplashBinding((FrameLayout) view, lottieAnimationView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
