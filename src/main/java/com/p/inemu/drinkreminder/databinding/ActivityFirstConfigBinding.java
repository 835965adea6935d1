/*
 * Binds the activity_first_config layout: a FrameLayout root with two FrameLayout children and one
 * plain View child. bind checks them in the order frameLayout2, pages, roundedBG and stops at the
 * first one missing, so a binding is never built with a null field.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;

public final class ActivityFirstConfigBinding implements ViewBinding {
    public final FrameLayout frameLayout2;
    public final FrameLayout pages;
    private final FrameLayout rootView;
    public final View roundedBG;

    private ActivityFirstConfigBinding(FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, View view) {
        this.rootView = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.pages = frameLayout3;
        this.roundedBG = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFirstConfigBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityFirstConfigBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false here and calling addView afterwards means the returned root is the
        // inflated layout itself, not the parent. If attachToParent is true and viewGroup is null,
        // addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_first_config, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityFirstConfigBinding bind(View view) {
        int i = R.id.frameLayout2;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameLayout2);
        if (frameLayout != null) {
            i = R.id.pages;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pages);
            if (frameLayout2 != null) {
                i = R.id.roundedBG;
                // roundedBG is kept as a plain View with no cast, so any view class under that id
                // is accepted.
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.roundedBG);
                if (findChildViewById != null) {
                    return new ActivityFirstConfigBinding((FrameLayout) view, frameLayout, frameLayout2, findChildViewById);
                }
            }
        }
        // i holds the id of the lookup that returned null; e.g. a layout that lacks only pages
        // reports pages here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
