/*
 * Gives typed access to the child views of the subscription_1 layout: buttons, images, a dots
 * view, price card views, link and footer containers, and a set of Guideline views. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every required child by id in
 * a fixed order and only then calls the private constructor, so each public field is set once and
 * is non-null after construction. The first id not found ends the lookup and is reported by
 * resource name in a NullPointerException. No other state is kept; rootView and root refer to the
 * same FrameLayout.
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

public final class Subscription1Binding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public root field, since bind casts rootView
   * for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonNext;

  @NonNull
  public final DotsView dotsView;

  @NonNull
  public final Guideline featuresYEnd;

  @NonNull
  public final Guideline featuresYStart;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final Guideline imageYEnd;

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
   * Not found by id: bind assigns the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  private Subscription1Binding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull ClickableView buttonClose, @NonNull ClickableView buttonNext,
      @NonNull DotsView dotsView, @NonNull Guideline featuresYEnd, @NonNull Guideline featuresYStart,
      @NonNull LinearLayout footer, @NonNull ImageView image, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull Guideline imageYEnd,
      @NonNull LinkTextView linkTextView, @NonNull ConstraintLayout priceCard1,
      @NonNull Guideline priceCard1YEnd, @NonNull Guideline priceCard1YStart,
      @NonNull Guideline priceCardsYEnd, @NonNull Guideline priceCardsYStart,
      @NonNull ProgressBar priceLoading, @NonNull AutoTextView priceText, @NonNull FrameLayout root,
      @NonNull Guideline titleYEnd, @NonNull Guideline titleYStart) {
    this.rootView = rootView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.dotsView = dotsView;
    this.featuresYEnd = featuresYEnd;
    this.featuresYStart = featuresYStart;
    this.footer = footer;
    this.image = image;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageYEnd = imageYEnd;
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
  public static Subscription1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Subscription1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.subscription_1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Subscription1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the id
    // that was not found, while success returns from inside, so control reaches the throw only on
    // failure.
    missingId: {
      id = R.id.background;
      // findChildViewById returns null when no view with this id exists under rootView. The result
      // type is inferred from the assignment, so a view of another class throws ClassCastException
      // instead. Lookups run in this order and the first miss is reported: if both buttonClose and
      // priceText are absent, the message names buttonClose.
      View background = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageYEnd;
      Guideline imageYEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageYEnd == null) {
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

      // A rootView that is not a FrameLayout throws ClassCastException here. That happens before
      // titleYEnd and titleYStart are checked, but after every earlier lookup has passed.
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

      // rootView is cast again for the first argument; it and root end up as the same object.
      return new Subscription1Binding((FrameLayout) rootView, background, buttonClose, buttonNext,
          dotsView, featuresYEnd, featuresYStart, footer, image, imageView, imageView2, imageView3,
          imageYEnd, linkTextView, priceCard1, priceCard1YEnd, priceCard1YStart, priceCardsYEnd,
          priceCardsYStart, priceLoading, priceText, root, titleYEnd, titleYStart);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns it
    // into the full package:type/entry name. The local variable shares the label's name, which
    // Java allows because labels and variables use separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended so the exception says which required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
