/*
 * Inflates the dialog_content_select_drink layout and binds its LinearLayout root and six
 * descendants: a GridLayout, a FrameLayout, a HorizontalScrollView, a ScrollPickerView and two
 * TextViews. Callers either use one of the inflate overloads or call bind on a view they have
 * already inflated; both paths end in bind. bind looks each view up by id and builds the binding
 * only when all six are present. A failed lookup stops binding at once with an exception naming
 * that id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ScrollPickerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogContentSelectDrinkBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final GridLayout drinksGridRoot;

  @NotNull
  public final FrameLayout frameLayout;

  @NotNull
  public final HorizontalScrollView horizontalScrollView;

  @NotNull
  public final ScrollPickerView volumePicker;

  @NotNull
  public final TextView volumePickerValue;

  @NotNull
  public final TextView volumeTitle;

  /**
   * Private; bind is the only caller and passes only non-null views, so every public field can be
   * used without a null check.
   */
  private DialogContentSelectDrinkBinding(@NotNull LinearLayout rootView,
      @NotNull GridLayout drinksGridRoot, @NotNull FrameLayout frameLayout,
      @NotNull HorizontalScrollView horizontalScrollView, @NotNull ScrollPickerView volumePicker,
      @NotNull TextView volumePickerValue, @NotNull TextView volumeTitle) {
    this.rootView = rootView;
    this.drinksGridRoot = drinksGridRoot;
    this.frameLayout = frameLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.volumePicker = volumePicker;
    this.volumePickerValue = volumePickerValue;
    this.volumeTitle = volumeTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogContentSelectDrinkBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogContentSelectDrinkBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Passing false keeps
    // the returned view as the layout root that bind expects, and attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.dialog_content_select_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogContentSelectDrinkBinding bind(@NotNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: with both
      // drinksGridRoot and volumeTitle missing, only drinksGridRoot is named.
      id = R.id.drinksGridRoot;
      GridLayout drinksGridRoot = ViewBindings.findChildViewById(rootView, id);
      if (drinksGridRoot == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.volumePicker;
      ScrollPickerView volumePicker = ViewBindings.findChildViewById(rootView, id);
      if (volumePicker == null) {
        break missingId;
      }

      id = R.id.volumePickerValue;
      TextView volumePickerValue = ViewBindings.findChildViewById(rootView, id);
      if (volumePickerValue == null) {
        break missingId;
      }

      id = R.id.volumeTitle;
      TextView volumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (volumeTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws a ClassCastException.
      return new DialogContentSelectDrinkBinding((LinearLayout) rootView, drinksGridRoot,
          frameLayout, horizontalScrollView, volumePicker, volumePickerValue, volumeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
