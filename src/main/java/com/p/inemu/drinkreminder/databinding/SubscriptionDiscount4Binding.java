/*
 * Turns the subscription_discount_4 layout into an object that holds typed, final references to
 * more than fifty of its views, so callers can reach buttons, price cards, price texts and
 * guidelines without looking them up one by one. There are three entry points: the one-argument
 * inflate calls the three-argument inflate, which inflates the layout and hands its root to bind.
 * bind searches the tree for every required id in a fixed order, and it is the only place that
 * calls the private constructor. A binding therefore exists only when every listed view was found;
 * otherwise bind throws, naming the first id it could not find.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.LinkTextView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so a
 * binding keeps pointing at the same view objects for its whole life, even though those views stay
 * mutable.
 */
public final class SubscriptionDiscount4Binding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to FrameLayout, so a layout whose
   * top element is another type fails with a ClassCastException before any binding is built.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as a FrameLayout, not as the AutoTextView type used by the price
   * fields, so only FrameLayout and View methods are available on it without a cast.
   */
  @NonNull
  public final FrameLayout autoTextView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final ClickableView buttonContinue;

  /**
   * Each price card has a plain and a pressed ConstraintLayout; both are required by bind, and
   * nothing here links their visibility or state, so callers must switch between them.
   */
  @NonNull
  public final ConstraintLayout cardMonth;

  @NonNull
  public final ConstraintLayout cardMonthPressed;

  @NonNull
  public final ConstraintLayout cardYear;

  @NonNull
  public final ConstraintLayout cardYearPressed;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout25;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Guideline fields are ConstraintLayout helper views; they come back from bind like any other
   * child, and moving one through its layout params shifts every view constrained to it.
   */
  @NonNull
  public final Guideline featuresYEnd;

  @NonNull
  public final Guideline featuresYStart;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final Guideline guideline225;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline325;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final Guideline guideline425;

  @NonNull
  public final Guideline guideline43;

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
  public final Guideline imageYStart;

  @NonNull
  public final LinkTextView linkTextView;

  @NonNull
  public final Guideline priceCardsYEnd;

  @NonNull
  public final Guideline priceCardsYStart;

  /**
   * Both price containers are always present after bind; which one is shown is left entirely to
   * the caller.
   */
  @NonNull
  public final ConstraintLayout priceLoaded;

  @NonNull
  public final ConstraintLayout priceLoading;

  @NonNull
  public final ConstraintLayout pro;

  /**
   * Holds the same object as the private rootView, obtained by the cast inside bind, so root and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Typed as a plain View, so any view class under that id satisfies the lookup.
   */
  @NonNull
  public final View space;

  /**
   * Old and current price texts come in month and year variants, each with a second copy suffixed
   * 2; all eight are required, and none of them is filled in by this class.
   */
  @NonNull
  public final AutoTextView textOldPriceMonth;

  @NonNull
  public final AutoTextView textOldPriceMonth2;

  @NonNull
  public final AutoTextView textOldPriceYear;

  @NonNull
  public final AutoTextView textOldPriceYear2;

  @NonNull
  public final AutoTextView textPriceMonth;

  @NonNull
  public final AutoTextView textPriceMonth2;

  @NonNull
  public final AutoTextView textPriceYear;

  @NonNull
  public final AutoTextView textPriceYear2;

  @NonNull
  public final Guideline titleYEnd;

  @NonNull
  public final Guideline titleYStart;

  private SubscriptionDiscount4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autoTextView, @NonNull FrameLayout background,
      @NonNull ClickableView buttonClose, @NonNull ClickableView buttonContinue,
      @NonNull ConstraintLayout cardMonth, @NonNull ConstraintLayout cardMonthPressed,
      @NonNull ConstraintLayout cardYear, @NonNull ConstraintLayout cardYearPressed,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout25, @NonNull ConstraintLayout constraintLayout3,
      @NonNull Guideline featuresYEnd, @NonNull Guideline featuresYStart,
      @NonNull LinearLayout footer, @NonNull Guideline guideline2, @NonNull Guideline guideline22,
      @NonNull Guideline guideline225, @NonNull Guideline guideline23,
      @NonNull Guideline guideline3, @NonNull Guideline guideline32,
      @NonNull Guideline guideline325, @NonNull Guideline guideline33, @NonNull Guideline guideline4,
      @NonNull Guideline guideline42, @NonNull Guideline guideline425,
      @NonNull Guideline guideline43, @NonNull ImageView image, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull Guideline imageYEnd,
      @NonNull Guideline imageYStart, @NonNull LinkTextView linkTextView,
      @NonNull Guideline priceCardsYEnd, @NonNull Guideline priceCardsYStart,
      @NonNull ConstraintLayout priceLoaded, @NonNull ConstraintLayout priceLoading,
      @NonNull ConstraintLayout pro, @NonNull FrameLayout root, @NonNull View space,
      @NonNull AutoTextView textOldPriceMonth, @NonNull AutoTextView textOldPriceMonth2,
      @NonNull AutoTextView textOldPriceYear, @NonNull AutoTextView textOldPriceYear2,
      @NonNull AutoTextView textPriceMonth, @NonNull AutoTextView textPriceMonth2,
      @NonNull AutoTextView textPriceYear, @NonNull AutoTextView textPriceYear2,
      @NonNull Guideline titleYEnd, @NonNull Guideline titleYStart) {
    // Plain field assignment with no checks; the null checks have already run in bind.
    this.rootView = rootView;
    this.autoTextView = autoTextView;
    this.background = background;
    this.buttonClose = buttonClose;
    this.buttonContinue = buttonContinue;
    this.cardMonth = cardMonth;
    this.cardMonthPressed = cardMonthPressed;
    this.cardYear = cardYear;
    this.cardYearPressed = cardYearPressed;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout25 = constraintLayout25;
    this.constraintLayout3 = constraintLayout3;
    this.featuresYEnd = featuresYEnd;
    this.featuresYStart = featuresYStart;
    this.footer = footer;
    this.guideline2 = guideline2;
    this.guideline22 = guideline22;
    this.guideline225 = guideline225;
    this.guideline23 = guideline23;
    this.guideline3 = guideline3;
    this.guideline32 = guideline32;
    this.guideline325 = guideline325;
    this.guideline33 = guideline33;
    this.guideline4 = guideline4;
    this.guideline42 = guideline42;
    this.guideline425 = guideline425;
    this.guideline43 = guideline43;
    this.image = image;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageYEnd = imageYEnd;
    this.imageYStart = imageYStart;
    this.linkTextView = linkTextView;
    this.priceCardsYEnd = priceCardsYEnd;
    this.priceCardsYStart = priceCardsYStart;
    this.priceLoaded = priceLoaded;
    this.priceLoading = priceLoading;
    this.pro = pro;
    this.root = root;
    this.space = space;
    this.textOldPriceMonth = textOldPriceMonth;
    this.textOldPriceMonth2 = textOldPriceMonth2;
    this.textOldPriceYear = textOldPriceYear;
    this.textOldPriceYear2 = textOldPriceYear2;
    this.textPriceMonth = textPriceMonth;
    this.textPriceMonth2 = textPriceMonth2;
    this.textPriceYear = textPriceYear;
    this.textPriceYear2 = textPriceYear2;
    this.titleYEnd = titleYEnd;
    this.titleYStart = titleYStart;
  }

  /**
   * Satisfies ViewBinding by returning the layout root stored at construction, typed as
   * FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the layout root is created detached, and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static SubscriptionDiscount4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds; a true attachToParent needs a
   * non-null parent, because parent is dereferenced on that path.
   */
  @NonNull
  public static SubscriptionDiscount4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than parent, which is the view bind must receive; parent is still passed so the root's
    // layout params are built for that container.
    View root = inflater.inflate(R.layout.subscription_discount_4, parent, false);
    // Attachment is done by hand after inflation so the returned root stays the layout itself
    // whichever flag was passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route through inflate ends here, so an inflated layout that lacks a required id throws
    // from bind, not from inflate.
    return bind(root);
  }

  /**
   * Builds a binding for a view tree that was already inflated, for example one inflated
   * elsewhere; rootView must be the layout root, since it is cast to FrameLayout and used as the
   * search origin for every id.
   */
  @NonNull
  public static SubscriptionDiscount4Binding bind(@NonNull View rootView) {
    // Holds the id currently being searched for; it is assigned before each lookup so that, when
    // the block is left early, it names exactly the view that was missing.
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks out to the code
    // after it, and only the success path returns from inside the block.
    missingId: {
      // Lookups run in the same order as the fields, and the first null stops the scan, so later
      // missing ids go unreported until the earlier one is fixed.
      id = R.id.autoTextView;
      FrameLayout autoTextView = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout lacked background, this check passes, the next lookup returns
      // null, id is left as the background id, and the exception below names background without
      // checking any further views.
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ClickableView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      ClickableView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.cardMonth;
      ConstraintLayout cardMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardMonth == null) {
        break missingId;
      }

      id = R.id.cardMonthPressed;
      ConstraintLayout cardMonthPressed = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthPressed == null) {
        break missingId;
      }

      id = R.id.cardYear;
      ConstraintLayout cardYear = ViewBindings.findChildViewById(rootView, id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.cardYearPressed;
      ConstraintLayout cardYearPressed = ViewBindings.findChildViewById(rootView, id);
      if (cardYearPressed == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout25;
      ConstraintLayout constraintLayout25 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout25 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.guideline225;
      Guideline guideline225 = ViewBindings.findChildViewById(rootView, id);
      if (guideline225 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline325;
      Guideline guideline325 = ViewBindings.findChildViewById(rootView, id);
      if (guideline325 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.guideline425;
      Guideline guideline425 = ViewBindings.findChildViewById(rootView, id);
      if (guideline425 == null) {
        break missingId;
      }

      id = R.id.guideline43;
      Guideline guideline43 = ViewBindings.findChildViewById(rootView, id);
      if (guideline43 == null) {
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

      id = R.id.priceLoaded;
      ConstraintLayout priceLoaded = ViewBindings.findChildViewById(rootView, id);
      if (priceLoaded == null) {
        break missingId;
      }

      id = R.id.priceLoading;
      ConstraintLayout priceLoading = ViewBindings.findChildViewById(rootView, id);
      if (priceLoading == null) {
        break missingId;
      }

      id = R.id.pro;
      ConstraintLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      // The cast sits between lookups and does not update id; if it fails, the failure is a
      // ClassCastException instead of the missing-view exception below.
      FrameLayout root = (FrameLayout) rootView;

      // Later lookups reuse rootView, not root, so the cast above leaves the search origin
      // unchanged.
      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textOldPriceMonth;
      AutoTextView textOldPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceMonth == null) {
        break missingId;
      }

      id = R.id.textOldPriceMonth2;
      AutoTextView textOldPriceMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceMonth2 == null) {
        break missingId;
      }

      id = R.id.textOldPriceYear;
      AutoTextView textOldPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceYear == null) {
        break missingId;
      }

      id = R.id.textOldPriceYear2;
      AutoTextView textOldPriceYear2 = ViewBindings.findChildViewById(rootView, id);
      if (textOldPriceYear2 == null) {
        break missingId;
      }

      id = R.id.textPriceMonth;
      AutoTextView textPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (textPriceMonth == null) {
        break missingId;
      }

      id = R.id.textPriceMonth2;
      AutoTextView textPriceMonth2 = ViewBindings.findChildViewById(rootView, id);
      if (textPriceMonth2 == null) {
        break missingId;
      }

      id = R.id.textPriceYear;
      AutoTextView textPriceYear = ViewBindings.findChildViewById(rootView, id);
      if (textPriceYear == null) {
        break missingId;
      }

      id = R.id.textPriceYear2;
      AutoTextView textPriceYear2 = ViewBindings.findChildViewById(rootView, id);
      if (textPriceYear2 == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeeded; rootView is cast once more here, producing the
      // same object that was stored in root.
      return new SubscriptionDiscount4Binding((FrameLayout) rootView, autoTextView, background,
          buttonClose, buttonContinue, cardMonth, cardMonthPressed, cardYear, cardYearPressed,
          constraintLayout, constraintLayout2, constraintLayout25, constraintLayout3, featuresYEnd,
          featuresYStart, footer, guideline2, guideline22, guideline225, guideline23, guideline3,
          guideline32, guideline325, guideline33, guideline4, guideline42, guideline425, guideline43,
          image, imageView, imageView2, imageView3, imageYEnd, imageYStart, linkTextView,
          priceCardsYEnd, priceCardsYStart, priceLoaded, priceLoading, pro, root, space,
          textOldPriceMonth, textOldPriceMonth2, textOldPriceYear, textOldPriceYear2,
          textPriceMonth, textPriceMonth2, textPriceYear, textPriceYear2, titleYEnd, titleYStart);
    }
    // getResourceName returns the full resource name, with package, type and entry, so a missing
    // cardYear is reported as something of the form package:id/cardYear instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose to report the absent required view; the message
    // holds the resource name computed above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
