/*
 * Binds the drink item layout, whose root is a ClickableView, to six views below it: two
 * TextViews, two ImageViews, a FrameLayout and a plain View. Both inflate overloads build the tree
 * from the layout resource and defer to bind. bind finds the ids in a fixed order and throws at
 * the first missing one, so a returned binding has every field set.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

public final class DrinkItemBinding implements ViewBinding {
  @NonNull
  private final ClickableView rootView;

  @NonNull
  public final TextView drinkHydro;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final ImageView drinkIconWhite;

  @NonNull
  public final FrameLayout drinkLocked;

  @NonNull
  public final TextView drinkName;

  /**
   * Typed as a plain View, so any view type under id selected satisfies bind.
   */
  @NonNull
  public final View selected;

  private DrinkItemBinding(@NonNull ClickableView rootView, @NonNull TextView drinkHydro,
      @NonNull ImageView drinkIcon, @NonNull ImageView drinkIconWhite,
      @NonNull FrameLayout drinkLocked, @NonNull TextView drinkName, @NonNull View selected) {
    this.rootView = rootView;
    this.drinkHydro = drinkHydro;
    this.drinkIcon = drinkIcon;
    this.drinkIconWhite = drinkIconWhite;
    this.drinkLocked = drinkLocked;
    this.drinkName = drinkName;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ClickableView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.drink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrinkItemBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    // Lookup order is drinkHydro, drinkIcon, drinkIconWhite, drinkLocked, drinkName, selected. If
    // drinkIcon and drinkName are both absent, the error names drinkIcon.
    missingId: {
      id = R.id.drinkHydro;
      TextView drinkHydro = ViewBindings.findChildViewById(rootView, id);
      if (drinkHydro == null) {
        break missingId;
      }

      id = R.id.drinkIcon;
      ImageView drinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (drinkIcon == null) {
        break missingId;
      }

      id = R.id.drinkIconWhite;
      ImageView drinkIconWhite = ViewBindings.findChildViewById(rootView, id);
      if (drinkIconWhite == null) {
        break missingId;
      }

      id = R.id.drinkLocked;
      // findChildViewById is generic, so a view under this id that is not a FrameLayout throws
      // ClassCastException at this assignment rather than breaking out.
      FrameLayout drinkLocked = ViewBindings.findChildViewById(rootView, id);
      if (drinkLocked == null) {
        break missingId;
      }

      id = R.id.drinkName;
      TextView drinkName = ViewBindings.findChildViewById(rootView, id);
      if (drinkName == null) {
        break missingId;
      }

      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root must be a ClickableView for this cast to hold.
      return new DrinkItemBinding((ClickableView) rootView, drinkHydro, drinkIcon, drinkIconWhite,
          drinkLocked, drinkName, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
