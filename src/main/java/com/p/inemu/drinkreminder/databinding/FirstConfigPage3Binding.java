/*
 * Binds a first-config page layout, an Inset root, to ten views below it: two FrameLayouts, a
 * ClickableView with id nextButton, four ImageViews, two ToggleViews and a TextView. Both inflate
 * overloads build the tree from the layout resource and hand it to bind. bind checks the ids in
 * alphabetical order of the fields and throws a NullPointerException naming the first one missing,
 * so the private constructor only ever receives non-null views.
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
import com.p.inemu.ui.Inset;
import com.p.inemu.ui.ToggleView;

public final class FirstConfigPage3Binding implements ViewBinding {
  @NonNull
  private final Inset rootView;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final ClickableView nextButton;

  @NonNull
  public final ImageView runOff;

  @NonNull
  public final ImageView runOn;

  @NonNull
  public final ImageView sunOff;

  @NonNull
  public final ImageView sunOn;

  /**
   * switchRun and switchSun must both be ToggleViews in the layout; bind requires each.
   */
  @NonNull
  public final ToggleView switchRun;

  @NonNull
  public final ToggleView switchSun;

  @NonNull
  public final TextView textView2;

  /**
   * Only bind calls this, passing the views in lookup order.
   */
  private FirstConfigPage3Binding(@NonNull Inset rootView, @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout frameLayout6, @NonNull ClickableView nextButton,
      @NonNull ImageView runOff, @NonNull ImageView runOn, @NonNull ImageView sunOff,
      @NonNull ImageView sunOn, @NonNull ToggleView switchRun, @NonNull ToggleView switchSun,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.frameLayout3 = frameLayout3;
    this.frameLayout6 = frameLayout6;
    this.nextButton = nextButton;
    this.runOff = runOff;
    this.runOn = runOn;
    this.sunOff = sunOff;
    this.sunOn = sunOn;
    this.switchRun = switchRun;
    this.switchSun = switchSun;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.first_config_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage3Binding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    // Ten lookups each set their local or break out. With switchRun and textView2 both absent, the
    // error names switchRun, which is checked earlier.
    missingId: {
      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.runOff;
      ImageView runOff = ViewBindings.findChildViewById(rootView, id);
      if (runOff == null) {
        break missingId;
      }

      id = R.id.runOn;
      ImageView runOn = ViewBindings.findChildViewById(rootView, id);
      if (runOn == null) {
        break missingId;
      }

      id = R.id.sunOff;
      ImageView sunOff = ViewBindings.findChildViewById(rootView, id);
      if (sunOff == null) {
        break missingId;
      }

      id = R.id.sunOn;
      ImageView sunOn = ViewBindings.findChildViewById(rootView, id);
      if (sunOn == null) {
        break missingId;
      }

      // From here the two toggles are looked up; a view of another type under either id throws
      // ClassCastException instead of breaking out.
      id = R.id.switchRun;
      ToggleView switchRun = ViewBindings.findChildViewById(rootView, id);
      if (switchRun == null) {
        break missingId;
      }

      id = R.id.switchSun;
      ToggleView switchSun = ViewBindings.findChildViewById(rootView, id);
      if (switchSun == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast requires an Inset root.
      return new FirstConfigPage3Binding((Inset) rootView, frameLayout3, frameLayout6, nextButton,
          runOff, runOn, sunOff, sunOn, switchRun, switchSun, textView2);
    }
    // Reached only through a break, so id names the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
