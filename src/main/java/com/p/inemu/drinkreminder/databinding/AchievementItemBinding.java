/*
 * Binds the achievement_item layout to typed fields: an icon, two text views and a nested
 * FrameLayout named selected, all under a FrameLayout root. Both inflate overloads build the view
 * and pass it to bind, which looks up each child by id in a fixed order. The caller gets either a
 * binding with every field set or an exception naming the first missing id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;

public final class AchievementItemBinding implements ViewBinding {
    public final ImageView achievementIcon;
    public final TextView achievementText1;
    public final TextView achievementText2;
    /**
     * Root of the inflated layout, returned by getRoot; the child views are the public fields.
     */
    private final FrameLayout rootView;
    public final FrameLayout selected;

    private AchievementItemBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.achievementIcon = imageView;
        this.achievementText1 = textView;
        this.achievementText2 = textView2;
        this.selected = frameLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static AchievementItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static AchievementItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment happens with addView
        // afterwards, so the root of this layout is what bind receives. With attachToParent true,
        // viewGroup must be non-null or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.achievement_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static AchievementItemBinding bind(View view) {
        // i is set to each id just before that view is looked up, so it names the failing lookup;
        // e.g. if achievementIcon and achievementText1 are found but achievementText2 is not, the
        // message below names achievementText2.
        int i = R.id.achievementIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.achievementIcon);
        if (imageView != null) {
            i = R.id.achievementText1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.achievementText1);
            if (textView != null) {
                i = R.id.achievementText2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.achievementText2);
                if (textView2 != null) {
                    i = R.id.selected;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.selected);
                    if (frameLayout != null) {
                        // The root is cast, not looked up, so a root that is not a FrameLayout
                        // throws ClassCastException, and only after all four children were found.
                        return new AchievementItemBinding((FrameLayout) view, imageView, textView, textView2, frameLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
