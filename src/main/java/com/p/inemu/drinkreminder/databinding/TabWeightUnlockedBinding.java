/*
 * Binds the views of the tab_weight_unlocked layout to typed fields, so callers can reach the
 * weight tab's graph, date buttons, weight field, dropdowns and notification toggle without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent.
 * The root view must be a LinearLayout, because bind casts it to that type. An instance holds only
 * these view references and keeps no other state.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.drinkreminder.ui.Graph.GraphView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.EditFieldView;
import com.p.inemu.ui.ToggleView;

public final class TabWeightUnlockedBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableView graphDateNextButton;

  @NonNull
  public final ClickableView graphDatePrevButton;

  @NonNull
  public final TextView graphDateTextView;

  @NonNull
  public final TextView graphRow1;

  @NonNull
  public final TextView graphRow2;

  @NonNull
  public final TextView graphRow3;

  @NonNull
  public final TextView graphRow4;

  @NonNull
  public final TextView graphRow5;

  @NonNull
  public final TextView graphRow6;

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final ToggleView switchWeightNotifications;

  @NonNull
  public final EditFieldView weightField;

  @NonNull
  public final ClickableView weightMeasureDropdown;

  @NonNull
  public final TextView weightMeasureDropdownText;

  @NonNull
  public final ClickableView weightNotificationsIntervalDropdown;

  @NonNull
  public final TextView weightNotificationsIntervalDropdownText;

  private TabWeightUnlockedBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableView graphDateNextButton, @NonNull ClickableView graphDatePrevButton,
      @NonNull TextView graphDateTextView, @NonNull TextView graphRow1,
      @NonNull TextView graphRow2, @NonNull TextView graphRow3, @NonNull TextView graphRow4,
      @NonNull TextView graphRow5, @NonNull TextView graphRow6, @NonNull GraphView graphView,
      @NonNull ToggleView switchWeightNotifications, @NonNull EditFieldView weightField,
      @NonNull ClickableView weightMeasureDropdown, @NonNull TextView weightMeasureDropdownText,
      @NonNull ClickableView weightNotificationsIntervalDropdown,
      @NonNull TextView weightNotificationsIntervalDropdownText) {
    this.rootView = rootView;
    this.graphDateNextButton = graphDateNextButton;
    this.graphDatePrevButton = graphDatePrevButton;
    this.graphDateTextView = graphDateTextView;
    this.graphRow1 = graphRow1;
    this.graphRow2 = graphRow2;
    this.graphRow3 = graphRow3;
    this.graphRow4 = graphRow4;
    this.graphRow5 = graphRow5;
    this.graphRow6 = graphRow6;
    this.graphView = graphView;
    this.switchWeightNotifications = switchWeightNotifications;
    this.weightField = weightField;
    this.weightMeasureDropdown = weightMeasureDropdown;
    this.weightMeasureDropdownText = weightMeasureDropdownText;
    this.weightNotificationsIntervalDropdown = weightNotificationsIntervalDropdown;
    this.weightNotificationsIntervalDropdownText = weightNotificationsIntervalDropdownText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can add the root to a
   * hierarchy or set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params are not
   * resolved against a parent, and nothing is attached.
   */
  @NonNull
  public static TabWeightUnlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWeightUnlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because LayoutInflater.inflate returns the parent when it
    // attaches, and bind needs the layout's own root. The parent is still passed so that the root
    // gets layout params that fit it.
    View root = inflater.inflate(R.layout.tab_weight_unlocked, parent, false);
    // attachToParent = true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all 16 ids below as descendants. findChildViewById returns a generic
   * type, so a view with a matching id but the wrong class fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public static TabWeightUnlockedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id gets reported: if both graphRow2 and
      // weightField are missing, the message names graphRow2.
      id = R.id.graphDateNextButton;
      ClickableView graphDateNextButton = ViewBindings.findChildViewById(rootView, id);
      if (graphDateNextButton == null) {
        break missingId;
      }

      id = R.id.graphDatePrevButton;
      ClickableView graphDatePrevButton = ViewBindings.findChildViewById(rootView, id);
      if (graphDatePrevButton == null) {
        break missingId;
      }

      id = R.id.graphDateTextView;
      TextView graphDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (graphDateTextView == null) {
        break missingId;
      }

      // The six row labels are separate required views; a layout that lacks any one of them fails
      // in bind.
      id = R.id.graphRow1;
      TextView graphRow1 = ViewBindings.findChildViewById(rootView, id);
      if (graphRow1 == null) {
        break missingId;
      }

      id = R.id.graphRow2;
      TextView graphRow2 = ViewBindings.findChildViewById(rootView, id);
      if (graphRow2 == null) {
        break missingId;
      }

      id = R.id.graphRow3;
      TextView graphRow3 = ViewBindings.findChildViewById(rootView, id);
      if (graphRow3 == null) {
        break missingId;
      }

      id = R.id.graphRow4;
      TextView graphRow4 = ViewBindings.findChildViewById(rootView, id);
      if (graphRow4 == null) {
        break missingId;
      }

      id = R.id.graphRow5;
      TextView graphRow5 = ViewBindings.findChildViewById(rootView, id);
      if (graphRow5 == null) {
        break missingId;
      }

      id = R.id.graphRow6;
      TextView graphRow6 = ViewBindings.findChildViewById(rootView, id);
      if (graphRow6 == null) {
        break missingId;
      }

      id = R.id.graphView;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.switchWeightNotifications;
      ToggleView switchWeightNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchWeightNotifications == null) {
        break missingId;
      }

      id = R.id.weightField;
      EditFieldView weightField = ViewBindings.findChildViewById(rootView, id);
      if (weightField == null) {
        break missingId;
      }

      id = R.id.weightMeasureDropdown;
      ClickableView weightMeasureDropdown = ViewBindings.findChildViewById(rootView, id);
      if (weightMeasureDropdown == null) {
        break missingId;
      }

      id = R.id.weightMeasureDropdownText;
      TextView weightMeasureDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (weightMeasureDropdownText == null) {
        break missingId;
      }

      id = R.id.weightNotificationsIntervalDropdown;
      ClickableView weightNotificationsIntervalDropdown = ViewBindings.findChildViewById(rootView, id);
      if (weightNotificationsIntervalDropdown == null) {
        break missingId;
      }

      id = R.id.weightNotificationsIntervalDropdownText;
      TextView weightNotificationsIntervalDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (weightNotificationsIntervalDropdownText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout;
      // this happens only after every child has been found.
      return new TabWeightUnlockedBinding((LinearLayout) rootView, graphDateNextButton,
          graphDatePrevButton, graphDateTextView, graphRow1, graphRow2, graphRow3, graphRow4,
          graphRow5, graphRow6, graphView, switchWeightNotifications, weightField,
          weightMeasureDropdown, weightMeasureDropdownText, weightNotificationsIntervalDropdown,
          weightNotificationsIntervalDropdownText);
    }
    // getResourceName returns the "package:type/entry" form, for example "…:id/graphView", which
    // makes the message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
