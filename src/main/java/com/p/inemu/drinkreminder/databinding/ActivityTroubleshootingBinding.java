/*
 * Wraps the troubleshooting layout and keeps typed references to its Inset root and nineteen
 * children: settings buttons, a device dropdown with its label, a tip text, and several pairs of
 * status blocks. inflate builds the layout and hands it to bind. bind resolves each child in a
 * fixed order and passes them all to the private constructor. Because the fields are final and set
 * only there, any binding a caller holds has every view, and bind throws on the first id it cannot
 * find.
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
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;

public final class ActivityTroubleshootingBinding implements ViewBinding {
  /**
   * Typed as Inset; bind's cast throws ClassCastException if the layout root is another class.
   */
  @NonNull
  private final Inset rootView;

  /**
   * android12ExactGrant and android13NotifGrant are bound on every device; the binding makes no OS
   * version check, so deciding whether they show is left to the caller.
   */
  @NonNull
  public final LinearLayout android12ExactGrant;

  @NonNull
  public final LinearLayout android13NotifGrant;

  @NonNull
  public final ClickableView applicationSettingsButton;

  @NonNull
  public final ClickableView autostartSettingsButton;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonExactAlarmClock;

  @NonNull
  public final ClickableView buttonPermission;

  @NonNull
  public final ClickableView buttonWhitelist;

  /**
   * deviceDropdown is the clickable area and deviceDropdownText a separate TextView, so changing
   * the shown label goes through the text field, not the ClickableView.
   */
  @NonNull
  public final ClickableView deviceDropdown;

  @NonNull
  public final TextView deviceDropdownText;

  /**
   * exactAlarmClockNotPassed/exactAlarmClockPassed, notGranted/granted and notPassed/passed are
   * each two separate required views; removing either half of a pair from the layout makes bind
   * throw.
   */
  @NonNull
  public final LinearLayout exactAlarmClockNotPassed;

  @NonNull
  public final LinearLayout exactAlarmClockPassed;

  @NonNull
  public final LinearLayout granted;

  @NonNull
  public final LinearLayout notGranted;

  @NonNull
  public final LinearLayout notPassed;

  @NonNull
  public final ClickableView notificationsSettingsButton;

  @NonNull
  public final ClickableView optimisationSettingsButton;

  @NonNull
  public final LinearLayout passed;

  @NonNull
  public final TextView tipListText;

  /**
   * Private so bind is the only way in, which keeps all twenty references non-null.
   */
  private ActivityTroubleshootingBinding(@NonNull Inset rootView,
      @NonNull LinearLayout android12ExactGrant, @NonNull LinearLayout android13NotifGrant,
      @NonNull ClickableView applicationSettingsButton,
      @NonNull ClickableView autostartSettingsButton, @NonNull ClickableView buttonClose,
      @NonNull ClickableView buttonExactAlarmClock, @NonNull ClickableView buttonPermission,
      @NonNull ClickableView buttonWhitelist, @NonNull ClickableView deviceDropdown,
      @NonNull TextView deviceDropdownText, @NonNull LinearLayout exactAlarmClockNotPassed,
      @NonNull LinearLayout exactAlarmClockPassed, @NonNull LinearLayout granted,
      @NonNull LinearLayout notGranted, @NonNull LinearLayout notPassed,
      @NonNull ClickableView notificationsSettingsButton,
      @NonNull ClickableView optimisationSettingsButton, @NonNull LinearLayout passed,
      @NonNull TextView tipListText) {
    this.rootView = rootView;
    this.android12ExactGrant = android12ExactGrant;
    this.android13NotifGrant = android13NotifGrant;
    this.applicationSettingsButton = applicationSettingsButton;
    this.autostartSettingsButton = autostartSettingsButton;
    this.buttonClose = buttonClose;
    this.buttonExactAlarmClock = buttonExactAlarmClock;
    this.buttonPermission = buttonPermission;
    this.buttonWhitelist = buttonWhitelist;
    this.deviceDropdown = deviceDropdown;
    this.deviceDropdownText = deviceDropdownText;
    this.exactAlarmClockNotPassed = exactAlarmClockNotPassed;
    this.exactAlarmClockPassed = exactAlarmClockPassed;
    this.granted = granted;
    this.notGranted = notGranted;
    this.notPassed = notPassed;
    this.notificationsSettingsButton = notificationsSettingsButton;
    this.optimisationSettingsButton = optimisationSettingsButton;
    this.passed = passed;
    this.tipListText = tipListText;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTroubleshootingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still derive layout params;
    // attaching is done just below. A true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_troubleshooting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; each result is cast to its local variable's type, so a view of the
   * wrong class under one of these ids throws ClassCastException instead of breaking out.
   */
  @NonNull
  public static ActivityTroubleshootingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside the block, so code after it runs only after a break, with id
    // still holding the absent view's id.
    missingId: {
      id = R.id.android12ExactGrant;
      LinearLayout android12ExactGrant = ViewBindings.findChildViewById(rootView, id);
      if (android12ExactGrant == null) {
        break missingId;
      }

      id = R.id.android13NotifGrant;
      LinearLayout android13NotifGrant = ViewBindings.findChildViewById(rootView, id);
      if (android13NotifGrant == null) {
        break missingId;
      }

      id = R.id.applicationSettingsButton;
      ClickableView applicationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (applicationSettingsButton == null) {
        break missingId;
      }

      id = R.id.autostartSettingsButton;
      ClickableView autostartSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (autostartSettingsButton == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ClickableView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonExactAlarmClock;
      ClickableView buttonExactAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (buttonExactAlarmClock == null) {
        break missingId;
      }

      id = R.id.buttonPermission;
      ClickableView buttonPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermission == null) {
        break missingId;
      }

      id = R.id.buttonWhitelist;
      ClickableView buttonWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhitelist == null) {
        break missingId;
      }

      id = R.id.deviceDropdown;
      ClickableView deviceDropdown = ViewBindings.findChildViewById(rootView, id);
      if (deviceDropdown == null) {
        break missingId;
      }

      id = R.id.deviceDropdownText;
      TextView deviceDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (deviceDropdownText == null) {
        break missingId;
      }

      id = R.id.exactAlarmClockNotPassed;
      LinearLayout exactAlarmClockNotPassed = ViewBindings.findChildViewById(rootView, id);
      if (exactAlarmClockNotPassed == null) {
        break missingId;
      }

      id = R.id.exactAlarmClockPassed;
      LinearLayout exactAlarmClockPassed = ViewBindings.findChildViewById(rootView, id);
      if (exactAlarmClockPassed == null) {
        break missingId;
      }

      id = R.id.granted;
      LinearLayout granted = ViewBindings.findChildViewById(rootView, id);
      if (granted == null) {
        break missingId;
      }

      id = R.id.notGranted;
      LinearLayout notGranted = ViewBindings.findChildViewById(rootView, id);
      if (notGranted == null) {
        break missingId;
      }

      id = R.id.notPassed;
      LinearLayout notPassed = ViewBindings.findChildViewById(rootView, id);
      if (notPassed == null) {
        break missingId;
      }

      id = R.id.notificationsSettingsButton;
      ClickableView notificationsSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSettingsButton == null) {
        break missingId;
      }

      id = R.id.optimisationSettingsButton;
      ClickableView optimisationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (optimisationSettingsButton == null) {
        break missingId;
      }

      id = R.id.passed;
      LinearLayout passed = ViewBindings.findChildViewById(rootView, id);
      if (passed == null) {
        break missingId;
      }

      id = R.id.tipListText;
      TextView tipListText = ViewBindings.findChildViewById(rootView, id);
      if (tipListText == null) {
        break missingId;
      }

      // The root cast to Inset happens only after all nineteen lookups succeed.
      return new ActivityTroubleshootingBinding((Inset) rootView, android12ExactGrant,
          android13NotifGrant, applicationSettingsButton, autostartSettingsButton, buttonClose,
          buttonExactAlarmClock, buttonPermission, buttonWhitelist, deviceDropdown,
          deviceDropdownText, exactAlarmClockNotPassed, exactAlarmClockPassed, granted, notGranted,
          notPassed, notificationsSettingsButton, optimisationSettingsButton, passed, tipListText);
    }
    // Example: if the first eleven views are present but exactAlarmClockPassed is not, id holds
    // R.id.exactAlarmClockPassed and the message names only that one, even if later views such as
    // granted are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
