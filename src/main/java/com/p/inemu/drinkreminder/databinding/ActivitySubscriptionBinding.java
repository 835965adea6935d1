/*
 * Wraps the inflated subscription layout and keeps typed references to its Inset root and fourteen
 * child views, so callers never search for them by id. A caller gets a binding from inflate, which
 * builds the layout and then calls bind, or from bind on a view it already has. bind resolves
 * every child once, in a fixed order, and passes them all to the private constructor. A binding
 * therefore exists only when every required view was found; the first absent id ends construction
 * with an exception.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.p.inemu.ui.LinkTextView;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as Inset, so bind's cast throws ClassCastException if the layout's
   * top view is any other class.
   */
  @NonNull
  private final Inset rootView;

  @NonNull
  public final ClickableView buttonBuy;

  @NonNull
  public final ClickableView buttonClose;

  @NonNull
  public final TextView buyText;

  /**
   * card1off through card3on form three pairs, each a ClickableView and a FrameLayout with the
   * same number; the binding stores them and sets no visibility or selection itself.
   */
  @NonNull
  public final ClickableView card1off;

  @NonNull
  public final FrameLayout card1on;

  @NonNull
  public final ClickableView card2off;

  @NonNull
  public final FrameLayout card2on;

  @NonNull
  public final ClickableView card3off;

  @NonNull
  public final FrameLayout card3on;

  @NonNull
  public final ViewPager2 cardsViewPager;

  @NonNull
  public final LinkTextView linkTextView;

  /**
   * priceLoaded and priceLoading are both required regardless of which one the screen shows, so
   * deleting either from the layout makes bind throw.
   */
  @NonNull
  public final FrameLayout priceLoaded;

  @NonNull
  public final LinearLayout priceLoading;

  @NonNull
  public final TextView priceText;

  /**
   * Private so that bind is the only way to build an instance, which is what keeps every field
   * non-null.
   */
  private ActivitySubscriptionBinding(@NonNull Inset rootView, @NonNull ClickableView buttonBuy,
      @NonNull ClickableView buttonClose, @NonNull TextView buyText,
      @NonNull ClickableView card1off, @NonNull FrameLayout card1on,
      @NonNull ClickableView card2off, @NonNull FrameLayout card2on,
      @NonNull ClickableView card3off, @NonNull FrameLayout card3on,
      @NonNull ViewPager2 cardsViewPager, @NonNull LinkTextView linkTextView,
      @NonNull FrameLayout priceLoaded, @NonNull LinearLayout priceLoading,
      @NonNull TextView priceText) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonClose = buttonClose;
    this.buyText = buyText;
    this.card1off = card1off;
    this.card1on = card1on;
    this.card2off = card2off;
    this.card2on = card2on;
    this.card3off = card3off;
    this.card3on = card3on;
    this.cardsViewPager = cardsViewPager;
    this.linkTextView = linkTextView;
    this.priceLoaded = priceLoaded;
    this.priceLoading = priceLoading;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public Inset getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params from
    // it; attaching happens separately below. A true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is cast to the type of its local variable, so a view of the wrong class under a
   * known id fails with ClassCastException rather than breaking out.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A full pass returns from inside the block, so control only reaches the lines after it
    // through a break, with id still set to the absent view's id.
    missingId: {
      id = R.id.buttonBuy;
      ClickableView buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ClickableView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buyText;
      TextView buyText = ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.card1off;
      ClickableView card1off = ViewBindings.findChildViewById(rootView, id);
      if (card1off == null) {
        break missingId;
      }

      id = R.id.card1on;
      FrameLayout card1on = ViewBindings.findChildViewById(rootView, id);
      if (card1on == null) {
        break missingId;
      }

      id = R.id.card2off;
      ClickableView card2off = ViewBindings.findChildViewById(rootView, id);
      if (card2off == null) {
        break missingId;
      }

      id = R.id.card2on;
      FrameLayout card2on = ViewBindings.findChildViewById(rootView, id);
      if (card2on == null) {
        break missingId;
      }

      id = R.id.card3off;
      ClickableView card3off = ViewBindings.findChildViewById(rootView, id);
      if (card3off == null) {
        break missingId;
      }

      id = R.id.card3on;
      FrameLayout card3on = ViewBindings.findChildViewById(rootView, id);
      if (card3on == null) {
        break missingId;
      }

      id = R.id.cardsViewPager;
      ViewPager2 cardsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardsViewPager == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      LinkTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.priceLoaded;
      FrameLayout priceLoaded = ViewBindings.findChildViewById(rootView, id);
      if (priceLoaded == null) {
        break missingId;
      }

      id = R.id.priceLoading;
      LinearLayout priceLoading = ViewBindings.findChildViewById(rootView, id);
      if (priceLoading == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new ActivitySubscriptionBinding((Inset) rootView, buttonBuy, buttonClose, buyText,
          card1off, card1on, card2off, card2on, card3off, card3on, cardsViewPager, linkTextView,
          priceLoaded, priceLoading, priceText);
    }
    // Example: if buttonBuy is found but buttonClose is not, id holds R.id.buttonClose,
    // getResourceName turns it into its package:id/name form, and the message reports buttonClose
    // alone even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
