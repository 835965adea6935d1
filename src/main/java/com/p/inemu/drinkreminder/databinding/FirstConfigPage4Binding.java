/*
 * Gives typed access to the views of the first_config_page_4 layout, so callers don't look them up
 * by id themselves. Both inflate overloads inflate the layout and hand its root to bind. bind can
 * also be called directly on a root that was inflated elsewhere. bind looks up nine required child
 * views by id in a fixed order and builds the binding only when every one is found. The first view
 * that is absent stops the lookups and raises a NullPointerException naming its id. The root must
 * be an Inset, because bind casts it to one.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.shawnlin.numberpicker.NumberPicker;

public final class FirstConfigPage4Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is typed Inset because bind casts the layout root
   * to that class.
   */
  @NonNull
  private final Inset rootView;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final ClickableView nextButton;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RadioButton radioHours;

  @NonNull
  public final RadioButton radioMinutes;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FirstConfigPage4Binding(@NonNull Inset rootView, @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout frameLayout7, @NonNull ClickableView nextButton,
      @NonNull NumberPicker numberPicker, @NonNull RadioButton radioHours,
      @NonNull RadioButton radioMinutes, @NonNull TextView subtitle, @NonNull TextView textView2,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.frameLayout3 = frameLayout3;
    this.frameLayout7 = frameLayout7;
    this.nextButton = nextButton;
    this.numberPicker = numberPicker;
    this.radioHours = radioHours;
    this.radioMinutes = radioMinutes;
    this.subtitle = subtitle;
    this.textView2 = textView2;
    this.title = title;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs. Passing parent still lets the root take layout params suited
    // to that container.
    View root = inflater.inflate(R.layout.first_config_page_4, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage4Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and the block can finish only
    // through its return. For example, if radioHours is absent, id holds R.id.radioHours when the
    // break fires. The message then names that id, and subtitle, textView2 and title are never
    // looked up.
    missingId: {
      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout7;
      FrameLayout frameLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout7 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.radioHours;
      RadioButton radioHours = ViewBindings.findChildViewById(rootView, id);
      if (radioHours == null) {
        break missingId;
      }

      id = R.id.radioMinutes;
      RadioButton radioMinutes = ViewBindings.findChildViewById(rootView, id);
      if (radioMinutes == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an Inset.
      return new FirstConfigPage4Binding((Inset) rootView, frameLayout3, frameLayout7, nextButton,
          numberPicker, radioHours, radioMinutes, subtitle, textView2, title);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
