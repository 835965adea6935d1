/*
 * Binds the activity_main layout, whose DrawerLayout root holds fifteen required children. These
 * include buttons, a header Inset, a ViewPager2 with its TabLayout, a side menu with its
 * background, a tips screen and a weight notification screen with its button, close control and
 * text. bind looks the children up one at a time in a fixed order, nesting each check inside the
 * previous one. The first missing id ends the search with an exception naming it. A returned
 * binding therefore has every field non-null, and drawerLayout is the same object as the root.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.p.inemu.drinkreminder.R;
import com.p.inemu.drinkreminder.ui.SideMenu;
import com.p.inemu.drinkreminder.ui.TipsScreenView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;

public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout bottomNotifContainer;
    public final FrameLayout buttonBack;
    public final ClickableView buttonCrown;
    public final ClickableView buttonSideMenu;
    /**
     * Set to the root view itself, because bind passes the root DrawerLayout for both this field
     * and rootView.
     */
    public final DrawerLayout drawerLayout;
    public final Inset header;
    public final ViewPager2 mainPager;
    public final TabLayout mainTabLayout;
    public final SideMenu sideMenu;
    public final ConstraintLayout sideMenuBg;
    public final TextView tabTitle;
    public final TipsScreenView tipsScreen;
    public final ConstraintLayout weightNotificationScreen;
    public final ClickableView weightNotificationScreenButton;
    public final ClickableView weightNotificationScreenClose;
    public final TextView weightNotificationScreenText;
    private final DrawerLayout rootView;

    /**
     * Takes seventeen arguments in field order; bind passes the root as both the first and the
     * sixth.
     */
    private ActivityMainBinding(DrawerLayout drawerLayout2, FrameLayout frameLayout, FrameLayout frameLayout2, ClickableView clickableView, ClickableView clickableView2, DrawerLayout drawerLayout3, Inset inset, ViewPager2 viewPager2, TabLayout tabLayout, SideMenu sideMenu2, ConstraintLayout constraintLayout, TextView textView, TipsScreenView tipsScreenView, ConstraintLayout constraintLayout2, ClickableView clickableView3, ClickableView clickableView4, TextView textView2) {
        this.rootView = drawerLayout2;
        this.bottomNotifContainer = frameLayout;
        this.buttonBack = frameLayout2;
        this.buttonCrown = clickableView;
        this.buttonSideMenu = clickableView2;
        this.drawerLayout = drawerLayout3;
        this.header = inset;
        this.mainPager = viewPager2;
        this.mainTabLayout = tabLayout;
        this.sideMenu = sideMenu2;
        this.sideMenuBg = constraintLayout;
        this.tabTitle = textView;
        this.tipsScreen = tipsScreenView;
        this.weightNotificationScreen = constraintLayout2;
        this.weightNotificationScreenButton = clickableView3;
        this.weightNotificationScreenClose = clickableView4;
        this.weightNotificationScreenText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public DrawerLayout getRoot() {
        // The return type is DrawerLayout rather than View, so callers can use drawer methods on
        // the root without a cast.
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, LayoutInflater does not build layout params for the root from its
        // XML layout attributes, and the view stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so bind always gets this layout's root. Attachment, if
        // requested, is done with addView and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMainBinding bind(View view) {
        // Before each lookup, i is set to the id about to be searched, so when a check fails i
        // names that id; e.g. if the first ten children are found but tipsScreen is missing, the
        // exception reports tipsScreen.
        int i = R.id.bottomNotifContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.bottomNotifContainer);
        if (frameLayout != null) {
            i = R.id.buttonBack;
            FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.buttonBack);
            if (frameLayout2 != null) {
                i = R.id.buttonCrown;
                ClickableView clickableView = (ClickableView) ViewBindings.findChildViewById(view, R.id.buttonCrown);
                if (clickableView != null) {
                    i = R.id.buttonSideMenu;
                    ClickableView clickableView2 = (ClickableView) ViewBindings.findChildViewById(view, R.id.buttonSideMenu);
                    if (clickableView2 != null) {
                        // The root is cast here, after the first four lookups and before header,
                        // and is not found by id. A root that is not a DrawerLayout throws
                        // ClassCastException only once bottomNotifContainer, buttonBack,
                        // buttonCrown and buttonSideMenu have been found.
                        DrawerLayout drawerLayout2 = (DrawerLayout) view;
                        i = R.id.header;
                        // Casts like this one to Inset, SideMenu, TipsScreenView or ClickableView
                        // throw ClassCastException if the id belongs to a view of another class,
                        // not the NullPointerException used for a missing id.
                        Inset inset = (Inset) ViewBindings.findChildViewById(view, R.id.header);
                        if (inset != null) {
                            i = R.id.mainPager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.mainPager);
                            if (viewPager2 != null) {
                                i = R.id.mainTabLayout;
                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.mainTabLayout);
                                if (tabLayout != null) {
                                    i = R.id.sideMenu;
                                    SideMenu sideMenu2 = (SideMenu) ViewBindings.findChildViewById(view, R.id.sideMenu);
                                    if (sideMenu2 != null) {
                                        i = R.id.sideMenuBg;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.sideMenuBg);
                                        if (constraintLayout != null) {
                                            i = R.id.tabTitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tabTitle);
                                            if (textView != null) {
                                                i = R.id.tipsScreen;
                                                TipsScreenView tipsScreenView = (TipsScreenView) ViewBindings.findChildViewById(view, R.id.tipsScreen);
                                                if (tipsScreenView != null) {
                                                    i = R.id.weightNotificationScreen;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.weightNotificationScreen);
                                                    if (constraintLayout2 != null) {
                                                        i = R.id.weightNotificationScreenButton;
                                                        ClickableView clickableView3 = (ClickableView) ViewBindings.findChildViewById(view, R.id.weightNotificationScreenButton);
                                                        if (clickableView3 != null) {
                                                            i = R.id.weightNotificationScreenClose;
                                                            ClickableView clickableView4 = (ClickableView) ViewBindings.findChildViewById(view, R.id.weightNotificationScreenClose);
                                                            if (clickableView4 != null) {
                                                                i = R.id.weightNotificationScreenText;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.weightNotificationScreenText);
                                                                if (textView2 != null) {
                                                                    // drawerLayout2 appears twice, filling both rootView
                                                                    // and the public drawerLayout field.
                                                                    return new ActivityMainBinding(drawerLayout2, frameLayout, frameLayout2, clickableView, clickableView2, drawerLayout2, inset, viewPager2, tabLayout, sideMenu2, constraintLayout, textView, tipsScreenView, constraintLayout2, clickableView3, clickableView4, textView2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the fifteen failed null checks, carrying the resource name of the id
        // held in i at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
