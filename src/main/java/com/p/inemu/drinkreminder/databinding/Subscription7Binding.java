/*
 * Collects the views of the subscription_7 layout into one object, with a final field for each
 * required view, so callers reach them without repeated id lookups. The inflate methods build the
 * view tree from the layout, optionally add it to a parent, and pass its root to bind. Bind looks
 * up each child by id in a fixed order and builds the object only when every lookup succeeds. The
 * first id that is not found ends the search with a NullPointerException naming that id. The
 * layout's top view must be a FrameLayout, because bind casts it and getRoot returns it with that
 * type.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.DotsView;
import com.p.inemu.ui.LinkTextView;

/**
 * Each instance belongs to one inflated view tree; its fields are set once in the constructor and
 * never reassigned.
 */
public final class Subscription7Binding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot; bind passes the same object for the
   * public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonNext;

  @NonNull
  public final DotsView dotsView;

  /**
   * Guidelines are looked up like any other child, so a missing guideline makes bind fail just as
   * a missing visible view would.
   */
  @NonNull
  public final Guideline featuresYEnd;

  @NonNull
  public final Guideline featuresYStart;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageYEnd;

  @NonNull
  public final Guideline imageYStart;

  @NonNull
  public final LinkTextView linkTextView;

  @NonNull
  public final ConstraintLayout priceCard1;

  @NonNull
  public final Guideline priceCard1YEnd;

  @NonNull
  public final Guideline priceCard1YStart;

  @NonNull
  public final Guideline priceCardsYEnd;

  @NonNull
  public final Guideline priceCardsYStart;

  @NonNull
  public final ProgressBar priceLoading;

  @NonNull
  public final AutoTextView priceText;

  /**
   * Same object as rootView, because bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private Subscription7Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull ClickableView buttonClose, @NonNull ClickableView buttonNext,
      @NonNull DotsView dotsView, @NonNull Guideline featuresYEnd, @NonNull Guideline featuresYStart,
      @NonNull LinearLayout footer, @NonNull ImageView image, @NonNull Guideline imageYEnd,
      @NonNull Guideline imageYStart, @NonNull LinkTextView linkTextView,
      @NonNull ConstraintLayout priceCard1, @NonNull Guideline priceCard1YEnd,
      @NonNull Guideline priceCard1YStart, @NonNull Guideline priceCardsYEnd,
      @NonNull Guideline priceCardsYStart, @NonNull ProgressBar priceLoading,
      @NonNull AutoTextView priceText, @NonNull FrameLayout root, @NonNull Guideline titleYEnd,
      @NonNull Guideline titleYStart) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.dotsView = dotsView;
    this.featuresYEnd = featuresYEnd;
    this.featuresYStart = featuresYStart;
    this.footer = footer;
    this.image = image;
    this.imageYEnd = imageYEnd;
    this.imageYStart = imageYStart;
    this.linkTextView = linkTextView;
    this.priceCard1 = priceCard1;
    this.priceCard1YEnd = priceCard1YEnd;
    this.priceCard1YStart = priceCard1YStart;
    this.priceCardsYEnd = priceCardsYEnd;
    this.priceCardsYStart = priceCardsYStart;
    this.priceLoading = priceLoading;
    this.priceText = priceText;
    this.root = root;
    this.titleYEnd = titleYEnd;
    this.titleYStart = titleYStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Subscription7Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent to build LayoutParams
    // from, and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Subscription7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching lets the parent supply LayoutParams, while the tree is
    // added by hand below. With true, inflate would return the parent instead of the layout root,
    // and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.subscription_7, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Subscription7Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id always holds the last id tried, so after a break it is the first missing one. For
    // example, if background is found but buttonClose is not, id is R.id.buttonClose and the
    // message names buttonClose.
    missingId: {
      id = R.id.background;
      // findChildViewById searches the root's children and their descendants, and only does so
      // when the root is a ViewGroup.
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ClickableView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ClickableView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.dotsView;
      DotsView dotsView = ViewBindings.findChildViewById(rootView, id);
      if (dotsView == null) {
        break missingId;
      }

      id = R.id.featuresYEnd;
      Guideline featuresYEnd = ViewBindings.findChildViewById(rootView, id);
      if (featuresYEnd == null) {
        break missingId;
      }

      id = R.id.featuresYStart;
      Guideline featuresYStart = ViewBindings.findChildViewById(rootView, id);
      if (featuresYStart == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageYEnd;
      Guideline imageYEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageYEnd == null) {
        break missingId;
      }

      id = R.id.imageYStart;
      Guideline imageYStart = ViewBindings.findChildViewById(rootView, id);
      if (imageYStart == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      LinkTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.priceCard1;
      ConstraintLayout priceCard1 = ViewBindings.findChildViewById(rootView, id);
      if (priceCard1 == null) {
        break missingId;
      }

      id = R.id.priceCard1YEnd;
      Guideline priceCard1YEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceCard1YEnd == null) {
        break missingId;
      }

      id = R.id.priceCard1YStart;
      Guideline priceCard1YStart = ViewBindings.findChildViewById(rootView, id);
      if (priceCard1YStart == null) {
        break missingId;
      }

      id = R.id.priceCardsYEnd;
      Guideline priceCardsYEnd = ViewBindings.findChildViewById(rootView, id);
      if (priceCardsYEnd == null) {
        break missingId;
      }

      id = R.id.priceCardsYStart;
      Guideline priceCardsYStart = ViewBindings.findChildViewById(rootView, id);
      if (priceCardsYStart == null) {
        break missingId;
      }

      id = R.id.priceLoading;
      ProgressBar priceLoading = ViewBindings.findChildViewById(rootView, id);
      if (priceLoading == null) {
        break missingId;
      }

      id = R.id.priceText;
      AutoTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is not looked up by id. A root that is not a FrameLayout throws
      // ClassCastException here, after the earlier lookups have already succeeded.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleYEnd;
      Guideline titleYEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleYEnd == null) {
        break missingId;
      }

      id = R.id.titleYStart;
      Guideline titleYStart = ViewBindings.findChildViewById(rootView, id);
      if (titleYStart == null) {
        break missingId;
      }

      // Reached only when all twenty child lookups returned views.
      return new Subscription7Binding((FrameLayout) rootView, background, buttonClose, buttonNext,
          dotsView, featuresYEnd, featuresYStart, footer, image, imageYEnd, imageYStart,
          linkTextView, priceCard1, priceCard1YEnd, priceCard1YStart, priceCardsYEnd,
          priceCardsYStart, priceLoading, priceText, root, titleYEnd, titleYStart);
    }
    // getResourceName gives the qualified package:id/entry name, so the message shows the name
    // from the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
