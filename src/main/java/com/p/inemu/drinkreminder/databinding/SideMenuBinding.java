/*
 * Binds the side_menu layout: six ClickableView menu entries and a TextView for the app version
 * under a FrameLayout root. Callers get the binding from inflate or bind. bind resolves all seven
 * children in declaration order and constructs the binding only if each one exists. Every field is
 * final and non-null once construction succeeds, so callers need no null checks on them.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

public final class SideMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableView menuAchievements;

  @NonNull
  public final ClickableView menuHistory;

  @NonNull
  public final ClickableView menuNoads;

  @NonNull
  public final ClickableView menuRate;

  @NonNull
  public final ClickableView menuSettings;

  @NonNull
  public final ClickableView menuShare;

  @NonNull
  public final TextView textAppVersion;

  private SideMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ClickableView menuAchievements, @NonNull ClickableView menuHistory,
      @NonNull ClickableView menuNoads, @NonNull ClickableView menuRate,
      @NonNull ClickableView menuSettings, @NonNull ClickableView menuShare,
      @NonNull TextView textAppVersion) {
    this.rootView = rootView;
    this.menuAchievements = menuAchievements;
    this.menuHistory = menuHistory;
    this.menuNoads = menuNoads;
    this.menuRate = menuRate;
    this.menuSettings = menuSettings;
    this.menuShare = menuShare;
    this.textAppVersion = textAppVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so the returned view is the menu root itself, sized by the parent's
    // layout params when one is given. The explicit addView then attaches it only on request,
    // requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one so a break reports the right
    // view. Suppose menuRate is missing: menuAchievements, menuHistory and menuNoads are found,
    // the block exits at menuRate, and menuSettings, menuShare and textAppVersion are never
    // searched.
    missingId: {
      id = R.id.menuAchievements;
      ClickableView menuAchievements = ViewBindings.findChildViewById(rootView, id);
      if (menuAchievements == null) {
        break missingId;
      }

      id = R.id.menuHistory;
      ClickableView menuHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuHistory == null) {
        break missingId;
      }

      id = R.id.menuNoads;
      ClickableView menuNoads = ViewBindings.findChildViewById(rootView, id);
      if (menuNoads == null) {
        break missingId;
      }

      id = R.id.menuRate;
      ClickableView menuRate = ViewBindings.findChildViewById(rootView, id);
      if (menuRate == null) {
        break missingId;
      }

      id = R.id.menuSettings;
      ClickableView menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menuShare;
      ClickableView menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.textAppVersion;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }

      // All seven children have been found by this point; only a root that is not a FrameLayout
      // can still fail, with ClassCastException.
      return new SideMenuBinding((FrameLayout) rootView, menuAchievements, menuHistory, menuNoads,
          menuRate, menuSettings, menuShare, textAppVersion);
    }
    // Reached solely through a break, so id is always the ID of the first child that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
