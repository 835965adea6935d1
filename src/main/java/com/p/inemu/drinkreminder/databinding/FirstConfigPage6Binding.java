/*
 * Gives typed access to the views of the first_config_page_6 layout: four NumberPickers, a next
 * button and a title. Both inflate methods produce the layout root and delegate to bind. bind
 * looks up six required child views in a fixed order and constructs the binding once all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root is cast to Inset.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.shawnlin.numberpicker.NumberPicker;

public final class FirstConfigPage6Binding implements ViewBinding {
  /**
   * Exposed through getRoot; its Inset type depends on the cast in bind.
   */
  @NonNull
  private final Inset rootView;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker hoursPicker2;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final NumberPicker minutesPicker2;

  @NonNull
  public final ClickableView nextButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private FirstConfigPage6Binding(@NonNull Inset rootView, @NonNull NumberPicker hoursPicker,
      @NonNull NumberPicker hoursPicker2, @NonNull NumberPicker minutesPicker,
      @NonNull NumberPicker minutesPicker2, @NonNull ClickableView nextButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.hoursPicker = hoursPicker;
    this.hoursPicker2 = hoursPicker2;
    this.minutesPicker = minutesPicker;
    this.minutesPicker2 = minutesPicker2;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view rather than parent.
    View root = inflater.inflate(R.layout.first_config_page_6, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage6Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // A null lookup breaks here and leaves id naming the missing view. For example, a missing
    // minutesPicker2 is reported, and nextButton and title are never searched for.
    missingId: {
      id = R.id.hoursPicker;
      NumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.hoursPicker2;
      NumberPicker hoursPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker2 == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker2;
      NumberPicker minutesPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker2 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an Inset.
      return new FirstConfigPage6Binding((Inset) rootView, hoursPicker, hoursPicker2, minutesPicker,
          minutesPicker2, nextButton, title);
    }
    // Converts the id number into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
