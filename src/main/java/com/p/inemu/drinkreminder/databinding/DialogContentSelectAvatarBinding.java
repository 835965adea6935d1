/*
 * Inflates the dialog_content_select_avatar layout and binds its root LinearLayout plus 24
 * descendant views to final fields: six groups of a ClickableView, a FrameLayout and an ImageView,
 * then six TextViews. Callers get a binding through one of the inflate overloads, which inflate
 * the layout and delegate to bind, or by calling bind on a view they have already inflated. bind
 * resolves every view by id in a fixed order and constructs the object only once all of them are
 * found, so a binding never holds a null field. The first id that cannot be found stops binding
 * with an exception that names that id.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogContentSelectAvatarBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, narrowed
   * to LinearLayout.
   */
  @NotNull
  private final LinearLayout rootView;

  /**
   * The six avatars follow one pattern per index: the ClickableView avatarN, the FrameLayout
   * avatarNLocked and the ImageView avatarNcheck, each bound from the id of the same name.
   */
  @NotNull
  public final ClickableView avatar1;

  @NotNull
  public final FrameLayout avatar1Locked;

  @NotNull
  public final ImageView avatar1check;

  @NotNull
  public final ClickableView avatar2;

  @NotNull
  public final FrameLayout avatar2Locked;

  @NotNull
  public final ImageView avatar2check;

  @NotNull
  public final ClickableView avatar3;

  @NotNull
  public final FrameLayout avatar3Locked;

  @NotNull
  public final ImageView avatar3check;

  @NotNull
  public final ClickableView avatar4;

  @NotNull
  public final FrameLayout avatar4Locked;

  @NotNull
  public final ImageView avatar4check;

  @NotNull
  public final ClickableView avatar5;

  @NotNull
  public final FrameLayout avatar5Locked;

  @NotNull
  public final ImageView avatar5check;

  @NotNull
  public final ClickableView avatar6;

  @NotNull
  public final FrameLayout avatar6Locked;

  @NotNull
  public final ImageView avatar6check;

  /**
   * The six TextViews come last in both the field list and the lookup order in bind, and each is
   * bound from the id matching its field name.
   */
  @NotNull
  public final TextView textView;

  @NotNull
  public final TextView textView2;

  @NotNull
  public final TextView textView3;

  @NotNull
  public final TextView textView4;

  @NotNull
  public final TextView textView5;

  @NotNull
  public final TextView textView6;

  /**
   * Private so that only bind creates instances, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private DialogContentSelectAvatarBinding(@NotNull LinearLayout rootView,
      @NotNull ClickableView avatar1, @NotNull FrameLayout avatar1Locked,
      @NotNull ImageView avatar1check, @NotNull ClickableView avatar2,
      @NotNull FrameLayout avatar2Locked, @NotNull ImageView avatar2check,
      @NotNull ClickableView avatar3, @NotNull FrameLayout avatar3Locked,
      @NotNull ImageView avatar3check, @NotNull ClickableView avatar4,
      @NotNull FrameLayout avatar4Locked, @NotNull ImageView avatar4check,
      @NotNull ClickableView avatar5, @NotNull FrameLayout avatar5Locked,
      @NotNull ImageView avatar5check, @NotNull ClickableView avatar6,
      @NotNull FrameLayout avatar6Locked, @NotNull ImageView avatar6check, @NotNull TextView textView,
      @NotNull TextView textView2, @NotNull TextView textView3, @NotNull TextView textView4,
      @NotNull TextView textView5, @NotNull TextView textView6) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar1Locked = avatar1Locked;
    this.avatar1check = avatar1check;
    this.avatar2 = avatar2;
    this.avatar2Locked = avatar2Locked;
    this.avatar2check = avatar2check;
    this.avatar3 = avatar3;
    this.avatar3Locked = avatar3Locked;
    this.avatar3check = avatar3check;
    this.avatar4 = avatar4;
    this.avatar4Locked = avatar4Locked;
    this.avatar4check = avatar4check;
    this.avatar5 = avatar5;
    this.avatar5Locked = avatar5Locked;
    this.avatar5check = avatar5check;
    this.avatar6 = avatar6;
    this.avatar6Locked = avatar6Locked;
    this.avatar6check = avatar6check;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    // Returns the same root the binding was created from, not a copy.
    return rootView;
  }

  @NotNull
  public static DialogContentSelectAvatarBinding inflate(@NotNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached anywhere nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogContentSelectAvatarBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because inflating with true returns the parent rather
    // than the layout root that bind needs. When a parent is given it only supplies layout params
    // for the root, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_content_select_avatar, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogContentSelectAvatarBinding bind(@NotNull View rootView) {
    // Holds the id of the lookup in progress; after a failed lookup it still names that view, and
    // the error path after the block reads it.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out past the return, so
    // control reaches the exception code only when some view is missing.
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if avatar1Locked is
      // absent, avatar1 is found, the next lookup returns null, and the block is left with id
      // equal to R.id.avatar1Locked; no later id is tried.
      id = R.id.avatar1;
      ClickableView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar1Locked;
      FrameLayout avatar1Locked = ViewBindings.findChildViewById(rootView, id);
      if (avatar1Locked == null) {
        break missingId;
      }

      id = R.id.avatar1check;
      ImageView avatar1check = ViewBindings.findChildViewById(rootView, id);
      if (avatar1check == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ClickableView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar2Locked;
      FrameLayout avatar2Locked = ViewBindings.findChildViewById(rootView, id);
      if (avatar2Locked == null) {
        break missingId;
      }

      id = R.id.avatar2check;
      ImageView avatar2check = ViewBindings.findChildViewById(rootView, id);
      if (avatar2check == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ClickableView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar3Locked;
      FrameLayout avatar3Locked = ViewBindings.findChildViewById(rootView, id);
      if (avatar3Locked == null) {
        break missingId;
      }

      id = R.id.avatar3check;
      ImageView avatar3check = ViewBindings.findChildViewById(rootView, id);
      if (avatar3check == null) {
        break missingId;
      }

      id = R.id.avatar4;
      ClickableView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar4Locked;
      FrameLayout avatar4Locked = ViewBindings.findChildViewById(rootView, id);
      if (avatar4Locked == null) {
        break missingId;
      }

      id = R.id.avatar4check;
      ImageView avatar4check = ViewBindings.findChildViewById(rootView, id);
      if (avatar4check == null) {
        break missingId;
      }

      id = R.id.avatar5;
      ClickableView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.avatar5Locked;
      FrameLayout avatar5Locked = ViewBindings.findChildViewById(rootView, id);
      if (avatar5Locked == null) {
        break missingId;
      }

      id = R.id.avatar5check;
      ImageView avatar5check = ViewBindings.findChildViewById(rootView, id);
      if (avatar5check == null) {
        break missingId;
      }

      id = R.id.avatar6;
      ClickableView avatar6 = ViewBindings.findChildViewById(rootView, id);
      if (avatar6 == null) {
        break missingId;
      }

      id = R.id.avatar6Locked;
      FrameLayout avatar6Locked = ViewBindings.findChildViewById(rootView, id);
      if (avatar6Locked == null) {
        break missingId;
      }

      id = R.id.avatar6check;
      ImageView avatar6check = ViewBindings.findChildViewById(rootView, id);
      if (avatar6check == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new DialogContentSelectAvatarBinding((LinearLayout) rootView, avatar1, avatar1Locked,
          avatar1check, avatar2, avatar2Locked, avatar2check, avatar3, avatar3Locked, avatar3check,
          avatar4, avatar4Locked, avatar4check, avatar5, avatar5Locked, avatar5check, avatar6,
          avatar6Locked, avatar6check, textView, textView2, textView3, textView4, textView5,
          textView6);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // in the example above the message ends in id/avatar1Locked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null return, so bind
    // yields either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
