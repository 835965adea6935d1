/*
 * Holds typed references to the views of the tab_settings layout, so callers reach each view by
 * field instead of by id. inflate builds the view tree from R.layout.tab_settings, optionally adds
 * it to a parent, then hands the root to bind. bind looks up 38 required descendants by id in a
 * fixed order. It then either passes them all to the private constructor or throws
 * NullPointerException naming the first id it could not find. An instance keeps no other state,
 * and every public field is set once and is non-null for as long as the binding exists.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.LinkTextView;
import com.p.inemu.ui.ToggleView;

/**
 * Final and immutable: every reference is fixed at construction, so a binding stays tied to the
 * one view tree it was built from and must be rebuilt, through bind or inflate, for a new tree.
 */
public final class TabSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot. It is stored as a
   * FrameLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinkTextView autostartLinkText;

  @NonNull
  public final FrameLayout customPage;

  @NonNull
  public final LinearLayout customPageContent;

  /**
   * One of two ToggleView fields, alongside settingFieldNotificationsSwitch. A view of another
   * class under this id would fail with ClassCastException at its assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final ToggleView fieldPermanentNotificationSwitch;

  @NonNull
  public final ScrollView mainPage;

  /**
   * The only ClickableView that has both an ImageView field and a TextView field named after it
   * (settingFieldAvatarIcon, settingFieldAvatarValue). Eleven other ClickableViews each have just
   * one matching ...Value TextView.
   */
  @NonNull
  public final ClickableView settingFieldAvatar;

  @NonNull
  public final ImageView settingFieldAvatarIcon;

  @NonNull
  public final TextView settingFieldAvatarValue;

  /**
   * Six ClickableViews have no matching ...Value field: this one, NotifChannel, NotifFix, Privacy,
   * RestoreFromBackup and Terms.
   */
  @NonNull
  public final ClickableView settingFieldCreateBackup;

  @NonNull
  public final ClickableView settingFieldLanguage;

  @NonNull
  public final TextView settingFieldLanguageValue;

  @NonNull
  public final ClickableView settingFieldMeasureVolume;

  @NonNull
  public final TextView settingFieldMeasureVolumeValue;

  @NonNull
  public final ClickableView settingFieldMeasureWeight;

  @NonNull
  public final TextView settingFieldMeasureWeightValue;

  @NonNull
  public final ClickableView settingFieldNeedVolume;

  @NonNull
  public final TextView settingFieldNeedVolumeValue;

  @NonNull
  public final ClickableView settingFieldNotifChannel;

  @NonNull
  public final ClickableView settingFieldNotifFix;

  @NonNull
  public final ClickableView settingFieldNotifFrom;

  @NonNull
  public final TextView settingFieldNotifFromValue;

  @NonNull
  public final ClickableView settingFieldNotifInterval;

  @NonNull
  public final TextView settingFieldNotifIntervalValue;

  @NonNull
  public final ClickableView settingFieldNotifTo;

  @NonNull
  public final TextView settingFieldNotifToValue;

  /**
   * The only settingField view typed as FrameLayout rather than ClickableView or TextView. The
   * ToggleView settingFieldNotificationsSwitch is bound separately by its own id.
   */
  @NonNull
  public final FrameLayout settingFieldNotifications;

  @NonNull
  public final ToggleView settingFieldNotificationsSwitch;

  @NonNull
  public final ClickableView settingFieldPrivacy;

  @NonNull
  public final ClickableView settingFieldRestoreFromBackup;

  @NonNull
  public final ClickableView settingFieldRun;

  @NonNull
  public final TextView settingFieldRunValue;

  @NonNull
  public final ClickableView settingFieldSex;

  @NonNull
  public final TextView settingFieldSexValue;

  @NonNull
  public final ClickableView settingFieldSun;

  @NonNull
  public final TextView settingFieldSunValue;

  @NonNull
  public final ClickableView settingFieldTerms;

  @NonNull
  public final ClickableView settingFieldWeight;

  @NonNull
  public final TextView settingFieldWeightValue;

  /**
   * Private, so instances come only from bind, directly or through inflate. It stores each
   * argument without checks, relying on bind having rejected nulls. Many parameters share a type,
   * so the argument order in bind's call must match this list exactly; a swap would still compile
   * but would wire the wrong view to a field.
   */
  private TabSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull LinkTextView autostartLinkText, @NonNull FrameLayout customPage,
      @NonNull LinearLayout customPageContent,
      @NonNull ToggleView fieldPermanentNotificationSwitch, @NonNull ScrollView mainPage,
      @NonNull ClickableView settingFieldAvatar, @NonNull ImageView settingFieldAvatarIcon,
      @NonNull TextView settingFieldAvatarValue, @NonNull ClickableView settingFieldCreateBackup,
      @NonNull ClickableView settingFieldLanguage, @NonNull TextView settingFieldLanguageValue,
      @NonNull ClickableView settingFieldMeasureVolume,
      @NonNull TextView settingFieldMeasureVolumeValue,
      @NonNull ClickableView settingFieldMeasureWeight,
      @NonNull TextView settingFieldMeasureWeightValue,
      @NonNull ClickableView settingFieldNeedVolume, @NonNull TextView settingFieldNeedVolumeValue,
      @NonNull ClickableView settingFieldNotifChannel, @NonNull ClickableView settingFieldNotifFix,
      @NonNull ClickableView settingFieldNotifFrom, @NonNull TextView settingFieldNotifFromValue,
      @NonNull ClickableView settingFieldNotifInterval,
      @NonNull TextView settingFieldNotifIntervalValue, @NonNull ClickableView settingFieldNotifTo,
      @NonNull TextView settingFieldNotifToValue, @NonNull FrameLayout settingFieldNotifications,
      @NonNull ToggleView settingFieldNotificationsSwitch,
      @NonNull ClickableView settingFieldPrivacy,
      @NonNull ClickableView settingFieldRestoreFromBackup, @NonNull ClickableView settingFieldRun,
      @NonNull TextView settingFieldRunValue, @NonNull ClickableView settingFieldSex,
      @NonNull TextView settingFieldSexValue, @NonNull ClickableView settingFieldSun,
      @NonNull TextView settingFieldSunValue, @NonNull ClickableView settingFieldTerms,
      @NonNull ClickableView settingFieldWeight, @NonNull TextView settingFieldWeightValue) {
    this.rootView = rootView;
    this.autostartLinkText = autostartLinkText;
    this.customPage = customPage;
    this.customPageContent = customPageContent;
    this.fieldPermanentNotificationSwitch = fieldPermanentNotificationSwitch;
    this.mainPage = mainPage;
    this.settingFieldAvatar = settingFieldAvatar;
    this.settingFieldAvatarIcon = settingFieldAvatarIcon;
    this.settingFieldAvatarValue = settingFieldAvatarValue;
    this.settingFieldCreateBackup = settingFieldCreateBackup;
    this.settingFieldLanguage = settingFieldLanguage;
    this.settingFieldLanguageValue = settingFieldLanguageValue;
    this.settingFieldMeasureVolume = settingFieldMeasureVolume;
    this.settingFieldMeasureVolumeValue = settingFieldMeasureVolumeValue;
    this.settingFieldMeasureWeight = settingFieldMeasureWeight;
    this.settingFieldMeasureWeightValue = settingFieldMeasureWeightValue;
    this.settingFieldNeedVolume = settingFieldNeedVolume;
    this.settingFieldNeedVolumeValue = settingFieldNeedVolumeValue;
    this.settingFieldNotifChannel = settingFieldNotifChannel;
    this.settingFieldNotifFix = settingFieldNotifFix;
    this.settingFieldNotifFrom = settingFieldNotifFrom;
    this.settingFieldNotifFromValue = settingFieldNotifFromValue;
    this.settingFieldNotifInterval = settingFieldNotifInterval;
    this.settingFieldNotifIntervalValue = settingFieldNotifIntervalValue;
    this.settingFieldNotifTo = settingFieldNotifTo;
    this.settingFieldNotifToValue = settingFieldNotifToValue;
    this.settingFieldNotifications = settingFieldNotifications;
    this.settingFieldNotificationsSwitch = settingFieldNotificationsSwitch;
    this.settingFieldPrivacy = settingFieldPrivacy;
    this.settingFieldRestoreFromBackup = settingFieldRestoreFromBackup;
    this.settingFieldRun = settingFieldRun;
    this.settingFieldRunValue = settingFieldRunValue;
    this.settingFieldSex = settingFieldSex;
    this.settingFieldSexValue = settingFieldSexValue;
    this.settingFieldSun = settingFieldSun;
    this.settingFieldSunValue = settingFieldSunValue;
    this.settingFieldTerms = settingFieldTerms;
    this.settingFieldWeight = settingFieldWeight;
    this.settingFieldWeightValue = settingFieldWeightValue;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the layout root without
   * a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container supplies layout params and the
   * caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static TabSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than parent. A non-null parent here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.tab_settings, parent, false);
    // Attaching is done manually instead of by inflate. attachToParent set to true with a null
    // parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a required view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, for example one inflated elsewhere. The lookups
   * stop at the first missing view, so when several ids are absent the error names only the
   * earliest in this order.
   */
  @NonNull
  public static TabSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message below.
    int id;
    // Every path through this block either returns the binding or breaks out of it. The code after
    // the block therefore runs only when a lookup found nothing.
    missingId: {
      // id is assigned before each lookup so that, on break, it still holds the id that failed.
      // For example, if customPage is absent, id equals R.id.customPage when the message is built
      // below.
      id = R.id.autostartLinkText;
      // findChildViewById looks among the views inside rootView, not at rootView itself. Its
      // generic result is cast by the assignment to the local's declared type.
      LinkTextView autostartLinkText = ViewBindings.findChildViewById(rootView, id);
      if (autostartLinkText == null) {
        break missingId;
      }

      id = R.id.customPage;
      FrameLayout customPage = ViewBindings.findChildViewById(rootView, id);
      if (customPage == null) {
        break missingId;
      }

      id = R.id.customPageContent;
      LinearLayout customPageContent = ViewBindings.findChildViewById(rootView, id);
      if (customPageContent == null) {
        break missingId;
      }

      // A view under this id that is not a ToggleView throws ClassCastException on this line
      // instead of breaking out, so the missing-view message does not cover type mismatches.
      id = R.id.fieldPermanentNotificationSwitch;
      ToggleView fieldPermanentNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fieldPermanentNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.mainPage;
      ScrollView mainPage = ViewBindings.findChildViewById(rootView, id);
      if (mainPage == null) {
        break missingId;
      }

      // From here on, ids use underscores while fields use camel case. A field such as
      // settingFieldAvatar is found in resources as setting_field_avatar.
      id = R.id.setting_field_avatar;
      ClickableView settingFieldAvatar = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldAvatar == null) {
        break missingId;
      }

      id = R.id.setting_field_avatar_icon;
      ImageView settingFieldAvatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldAvatarIcon == null) {
        break missingId;
      }

      id = R.id.setting_field_avatar_value;
      TextView settingFieldAvatarValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldAvatarValue == null) {
        break missingId;
      }

      id = R.id.setting_field_create_backup;
      ClickableView settingFieldCreateBackup = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldCreateBackup == null) {
        break missingId;
      }

      id = R.id.setting_field_language;
      ClickableView settingFieldLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldLanguage == null) {
        break missingId;
      }

      id = R.id.setting_field_language_value;
      TextView settingFieldLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldLanguageValue == null) {
        break missingId;
      }

      id = R.id.setting_field_measure_volume;
      ClickableView settingFieldMeasureVolume = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldMeasureVolume == null) {
        break missingId;
      }

      id = R.id.setting_field_measure_volume_value;
      TextView settingFieldMeasureVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldMeasureVolumeValue == null) {
        break missingId;
      }

      id = R.id.setting_field_measure_weight;
      ClickableView settingFieldMeasureWeight = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldMeasureWeight == null) {
        break missingId;
      }

      id = R.id.setting_field_measure_weight_value;
      TextView settingFieldMeasureWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldMeasureWeightValue == null) {
        break missingId;
      }

      id = R.id.setting_field_need_volume;
      ClickableView settingFieldNeedVolume = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNeedVolume == null) {
        break missingId;
      }

      id = R.id.setting_field_need_volume_value;
      TextView settingFieldNeedVolumeValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNeedVolumeValue == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_channel;
      ClickableView settingFieldNotifChannel = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifChannel == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_fix;
      ClickableView settingFieldNotifFix = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifFix == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_from;
      ClickableView settingFieldNotifFrom = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifFrom == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_from_value;
      TextView settingFieldNotifFromValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifFromValue == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_interval;
      ClickableView settingFieldNotifInterval = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifInterval == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_interval_value;
      TextView settingFieldNotifIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifIntervalValue == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_to;
      ClickableView settingFieldNotifTo = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifTo == null) {
        break missingId;
      }

      id = R.id.setting_field_notif_to_value;
      TextView settingFieldNotifToValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifToValue == null) {
        break missingId;
      }

      // Bound as FrameLayout; the declared type here must agree with the view class in the layout,
      // as with every lookup in this block.
      id = R.id.setting_field_notifications;
      FrameLayout settingFieldNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotifications == null) {
        break missingId;
      }

      id = R.id.setting_field_notifications_switch;
      ToggleView settingFieldNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.setting_field_privacy;
      ClickableView settingFieldPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldPrivacy == null) {
        break missingId;
      }

      id = R.id.setting_field_restore_from_backup;
      ClickableView settingFieldRestoreFromBackup = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldRestoreFromBackup == null) {
        break missingId;
      }

      id = R.id.setting_field_run;
      ClickableView settingFieldRun = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldRun == null) {
        break missingId;
      }

      id = R.id.setting_field_run_value;
      TextView settingFieldRunValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldRunValue == null) {
        break missingId;
      }

      id = R.id.setting_field_sex;
      ClickableView settingFieldSex = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldSex == null) {
        break missingId;
      }

      id = R.id.setting_field_sex_value;
      TextView settingFieldSexValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldSexValue == null) {
        break missingId;
      }

      id = R.id.setting_field_sun;
      ClickableView settingFieldSun = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldSun == null) {
        break missingId;
      }

      id = R.id.setting_field_sun_value;
      TextView settingFieldSunValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldSunValue == null) {
        break missingId;
      }

      id = R.id.setting_field_terms;
      ClickableView settingFieldTerms = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldTerms == null) {
        break missingId;
      }

      id = R.id.setting_field_weight;
      ClickableView settingFieldWeight = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldWeight == null) {
        break missingId;
      }

      id = R.id.setting_field_weight_value;
      TextView settingFieldWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (settingFieldWeightValue == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all 38 lookups succeed. A root of another type
      // passes every check and then throws ClassCastException here.
      return new TabSettingsBinding((FrameLayout) rootView, autostartLinkText, customPage,
          customPageContent, fieldPermanentNotificationSwitch, mainPage, settingFieldAvatar,
          settingFieldAvatarIcon, settingFieldAvatarValue, settingFieldCreateBackup,
          settingFieldLanguage, settingFieldLanguageValue, settingFieldMeasureVolume,
          settingFieldMeasureVolumeValue, settingFieldMeasureWeight, settingFieldMeasureWeightValue,
          settingFieldNeedVolume, settingFieldNeedVolumeValue, settingFieldNotifChannel,
          settingFieldNotifFix, settingFieldNotifFrom, settingFieldNotifFromValue,
          settingFieldNotifInterval, settingFieldNotifIntervalValue, settingFieldNotifTo,
          settingFieldNotifToValue, settingFieldNotifications, settingFieldNotificationsSwitch,
          settingFieldPrivacy, settingFieldRestoreFromBackup, settingFieldRun, settingFieldRunValue,
          settingFieldSex, settingFieldSexValue, settingFieldSun, settingFieldSunValue,
          settingFieldTerms, settingFieldWeight, settingFieldWeightValue);
    }
    // Converts the numeric id into its full resource name of the form package:type/entry, so the
    // message names the view readably instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built or returned on this path; the caller receives the NullPointerException,
    // and none of the views found earlier are kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
