/*
 * Binds the achievements_page layout, whose FrameLayout root must hold one GridLayout. inflate
 * builds the view without attaching it, adds it to the given parent on request, then delegates to
 * bind.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;

public final class AchievementsPageBinding implements ViewBinding {
    public final GridLayout achievementsGridRoot;
    private final FrameLayout rootView;

    private AchievementsPageBinding(FrameLayout frameLayout, GridLayout gridLayout) {
        this.rootView = frameLayout;
        this.achievementsGridRoot = gridLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AchievementsPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AchievementsPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.achievements_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AchievementsPageBinding bind(View view) {
        // With only one required child, the failing id is known in advance, so the message below
        // uses achievementsGridRoot directly instead of a tracked variable. The root is cast to
        // FrameLayout only after the grid is found.
        GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(view, R.id.achievementsGridRoot);
        if (gridLayout != null) {
            return new AchievementsPageBinding((FrameLayout) view, gridLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.achievementsGridRoot)));
    }
}
