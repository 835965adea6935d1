/*
 * Binds a first-config page layout, an Inset root, to a LinearLayout with id frameLayout3, a
 * LinkTextView and a ClickableView with id nextButton. inflate builds the tree and calls bind,
 * which checks the three ids in that order. bind either returns a full binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.p.inemu.ui.LinkTextView;

public final class FirstConfigPage0Binding implements ViewBinding {
  @NonNull
  private final Inset rootView;

  /**
   * The view under id frameLayout3 must be a LinearLayout; any other type throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout frameLayout3;

  @NonNull
  public final LinkTextView links;

  @NonNull
  public final ClickableView nextButton;

  private FirstConfigPage0Binding(@NonNull Inset rootView, @NonNull LinearLayout frameLayout3,
      @NonNull LinkTextView links, @NonNull ClickableView nextButton) {
    this.rootView = rootView;
    this.frameLayout3 = frameLayout3;
    this.links = links;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, while attaching waits for the
    // check below.
    View root = inflater.inflate(R.layout.first_config_page_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage0Binding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.frameLayout3;
      LinearLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.links;
      LinkTextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Casting to Inset means bind rejects any other root type with ClassCastException.
      return new FirstConfigPage0Binding((Inset) rootView, frameLayout3, links, nextButton);
    }
    // With links and nextButton both missing, links is named, since it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
