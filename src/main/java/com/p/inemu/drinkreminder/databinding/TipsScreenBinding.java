/*
 * Binds the tips_screen layout: a FrameLayout root and six FrameLayout children named tip1 to tip5
 * plus tip3Rtl. The inflate overloads inflate the layout and hand its root to bind, which casts
 * the root and then looks up each tip by id. The lookup stops at the first missing id and throws
 * with that id's resource name.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;

public final class TipsScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind casts the passed view once for each of the two fields.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout tip1;

  @NonNull
  public final FrameLayout tip2;

  @NonNull
  public final FrameLayout tip3;

  /**
   * Required alongside tip3; a layout that lacks either one fails in bind.
   */
  @NonNull
  public final FrameLayout tip3Rtl;

  @NonNull
  public final FrameLayout tip4;

  @NonNull
  public final FrameLayout tip5;

  private TipsScreenBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull FrameLayout tip1, @NonNull FrameLayout tip2, @NonNull FrameLayout tip3,
      @NonNull FrameLayout tip3Rtl, @NonNull FrameLayout tip4, @NonNull FrameLayout tip5) {
    this.rootView = rootView;
    this.root = root;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip3Rtl = tip3Rtl;
    this.tip4 = tip4;
    this.tip5 = tip5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than the
    // parent; the root is then added by hand when asked.
    View root = inflater.inflate(R.layout.tips_screen, parent, false);
    // attachToParent = true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every tip is present.
      FrameLayout root = (FrameLayout) rootView;

      // The lookup order tip1, tip2, tip3, tip3Rtl, tip4, tip5 decides which id is named when
      // several are missing.
      id = R.id.tip1;
      FrameLayout tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      FrameLayout tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      FrameLayout tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip3Rtl;
      FrameLayout tip3Rtl = ViewBindings.findChildViewById(rootView, id);
      if (tip3Rtl == null) {
        break missingId;
      }

      id = R.id.tip4;
      FrameLayout tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip5;
      FrameLayout tip5 = ViewBindings.findChildViewById(rootView, id);
      if (tip5 == null) {
        break missingId;
      }

      return new TipsScreenBinding((FrameLayout) rootView, root, tip1, tip2, tip3, tip3Rtl, tip4,
          tip5);
    }
    // Reports a name such as "…:id/tip4" rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
