/*
 * Gives typed access to the views of the first_config_page_9 layout. These are an ImageView field
 * named animationView, a next button and a TextView named resultVolumeText. The inflate overloads
 * inflate the layout and pass its root to bind. bind requires all three views in turn and casts
 * the root to Inset. A missing view ends the lookups with a NullPointerException naming its id.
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
import com.p.inemu.ui.Inset;

public final class FirstConfigPage9Binding implements ViewBinding {
  /**
   * Returned by getRoot; its Inset type comes from the cast in bind.
   */
  @NonNull
  private final Inset rootView;

  /**
   * Typed ImageView for this layout, unlike the LottieAnimationView field of the same name in
   * FirstConfigPage8Binding.
   */
  @NonNull
  public final ImageView animationView;

  @NonNull
  public final ClickableView nextButton;

  @NonNull
  public final TextView resultVolumeText;

  private FirstConfigPage9Binding(@NonNull Inset rootView, @NonNull ImageView animationView,
      @NonNull ClickableView nextButton, @NonNull TextView resultVolumeText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.nextButton = nextButton;
    this.resultVolumeText = resultVolumeText;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstConfigPage9Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstConfigPage9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself, since attachToRoot is false.
    View root = inflater.inflate(R.layout.first_config_page_9, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstConfigPage9Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error message.
    int id;
    // The first absent view breaks to the throw with its id kept. For example, a missing
    // nextButton is reported before resultVolumeText is searched for.
    missingId: {
      id = R.id.animationView;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ClickableView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resultVolumeText;
      TextView resultVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (resultVolumeText == null) {
        break missingId;
      }

      return new FirstConfigPage9Binding((Inset) rootView, animationView, nextButton,
          resultVolumeText);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
