/*
 * Binds one drink history entry: a clickable root with an icon and four text views for the drink's
 * name, time, volume and hydro value. inflate builds the tree and passes it to bind. bind takes
 * the button from the root itself and then finds the five children by id, in a fixed order. It
 * returns an object holding them all only when every lookup succeeds.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

public final class HistoryDrinkItemBinding implements ViewBinding {
  @NonNull
  private final ClickableView rootView;

  /**
   * Holds the same ClickableView as rootView. bind takes it straight from the root rather than
   * looking up a child, so clicks on this field's view cover the whole entry.
   */
  @NonNull
  public final ClickableView button;

  @NonNull
  public final TextView drinkHydro;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkName;

  @NonNull
  public final TextView drinkTime;

  @NonNull
  public final TextView drinkVolume;

  private HistoryDrinkItemBinding(@NonNull ClickableView rootView, @NonNull ClickableView button,
      @NonNull TextView drinkHydro, @NonNull ImageView drinkIcon, @NonNull TextView drinkName,
      @NonNull TextView drinkTime, @NonNull TextView drinkVolume) {
    this.rootView = rootView;
    this.button = button;
    this.drinkHydro = drinkHydro;
    this.drinkIcon = drinkIcon;
    this.drinkName = drinkName;
    this.drinkTime = drinkTime;
    this.drinkVolume = drinkVolume;
  }

  @Override
  @NonNull
  public ClickableView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDrinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDrinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Adding the view to the parent depends on
    // attachToParent in the next step.
    View root = inflater.inflate(R.layout.history_drink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDrinkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException
      // before any child is checked, and no resource name is reported.
      ClickableView button = (ClickableView) rootView;
      // The lookups stop at the first miss. If drinkHydro and drinkTime were both absent, only
      // drinkHydro would be named, because the break leaves id at R.id.drinkHydro.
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

      id = R.id.drinkName;
      TextView drinkName = ViewBindings.findChildViewById(rootView, id);
      if (drinkName == null) {
        break missingId;
      }

      id = R.id.drinkTime;
      TextView drinkTime = ViewBindings.findChildViewById(rootView, id);
      if (drinkTime == null) {
        break missingId;
      }

      id = R.id.drinkVolume;
      TextView drinkVolume = ViewBindings.findChildViewById(rootView, id);
      if (drinkVolume == null) {
        break missingId;
      }

      return new HistoryDrinkItemBinding((ClickableView) rootView, button, drinkHydro, drinkIcon,
          drinkName, drinkTime, drinkVolume);
    }
    // id is whichever lookup failed last before the break. With drinkVolume missing, the message
    // ends in :id/drinkVolume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
