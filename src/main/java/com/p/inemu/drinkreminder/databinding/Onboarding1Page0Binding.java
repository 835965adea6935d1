/*
 * Binds the first onboarding page: a FrameLayout root with a continue button, a LinkTextView, an
 * Inset named page, and eleven ConstraintLayout Guideline views. inflate builds the tree from the
 * page layout and passes it to bind. bind looks up all fourteen views by id in a fixed order and
 * stops at the first missing one. It returns a binding only when every view, guidelines included,
 * is present. Callers then reach the button, links text and page container through the fields,
 * while the guidelines are exposed as fields the same way.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;
import com.p.inemu.ui.LinkTextView;

public final class Onboarding1Page0Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClickableView buttonContinue;

  /**
   * Each guideline is held like any other view, so bind requires it to exist in the layout just as
   * it requires the button. Dropping a guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1ButtonEnd;

  @NonNull
  public final Guideline guideline1ButtonStart;

  @NonNull
  public final Guideline guideline1HorCenter;

  @NonNull
  public final Guideline guideline1RightEnd;

  @NonNull
  public final Guideline guideline1SubtitleEnd;

  @NonNull
  public final Guideline guideline1SubtitleStart;

  @NonNull
  public final Guideline guideline1TitleEnd;

  @NonNull
  public final Guideline guideline1TitleStart;

  @NonNull
  public final Guideline guideline2ImageHorEnd;

  @NonNull
  public final Guideline guideline2ImageHorStart;

  @NonNull
  public final Guideline guideline2ImageVertStart;

  @NonNull
  public final LinkTextView links;

  /**
   * Typed as Inset, so bind hands back the child with this id through a variable of that type. It
   * is the last lookup in bind.
   */
  @NonNull
  public final Inset page;

  /**
   * Each parameter is stored in the field of the same name. The constructor is private, so bind is
   * the only way to get an instance with all fourteen views set.
   */
  private Onboarding1Page0Binding(@NonNull FrameLayout rootView,
      @NonNull ClickableView buttonContinue, @NonNull Guideline guideline1ButtonEnd,
      @NonNull Guideline guideline1ButtonStart, @NonNull Guideline guideline1HorCenter,
      @NonNull Guideline guideline1RightEnd, @NonNull Guideline guideline1SubtitleEnd,
      @NonNull Guideline guideline1SubtitleStart, @NonNull Guideline guideline1TitleEnd,
      @NonNull Guideline guideline1TitleStart, @NonNull Guideline guideline2ImageHorEnd,
      @NonNull Guideline guideline2ImageHorStart, @NonNull Guideline guideline2ImageVertStart,
      @NonNull LinkTextView links, @NonNull Inset page) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.guideline1ButtonEnd = guideline1ButtonEnd;
    this.guideline1ButtonStart = guideline1ButtonStart;
    this.guideline1HorCenter = guideline1HorCenter;
    this.guideline1RightEnd = guideline1RightEnd;
    this.guideline1SubtitleEnd = guideline1SubtitleEnd;
    this.guideline1SubtitleStart = guideline1SubtitleStart;
    this.guideline1TitleEnd = guideline1TitleEnd;
    this.guideline1TitleStart = guideline1TitleStart;
    this.guideline2ImageHorEnd = guideline2ImageHorEnd;
    this.guideline2ImageHorStart = guideline2ImageHorStart;
    this.guideline2ImageVertStart = guideline2ImageVertStart;
    this.links = links;
    this.page = page;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast. There is no separate public root field, so this is
    // the only way to reach it.
    return rootView;
  }

  @NonNull
  public static Onboarding1Page0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Onboarding1Page0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below; a non-null parent still gives the inflated root its
    // layout params.
    View root = inflater.inflate(R.layout.onboarding1_page0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Onboarding1Page0Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The fourteen lookups run in declaration order, and the first missing one breaks out. If
      // two guidelines were missing, only the earlier one in this sequence would be named.
      id = R.id.buttonContinue;
      ClickableView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.guideline1ButtonEnd;
      Guideline guideline1ButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline1ButtonEnd == null) {
        break missingId;
      }

      id = R.id.guideline1ButtonStart;
      Guideline guideline1ButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline1ButtonStart == null) {
        break missingId;
      }

      id = R.id.guideline1HorCenter;
      Guideline guideline1HorCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideline1HorCenter == null) {
        break missingId;
      }

      id = R.id.guideline1RightEnd;
      Guideline guideline1RightEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline1RightEnd == null) {
        break missingId;
      }

      id = R.id.guideline1SubtitleEnd;
      Guideline guideline1SubtitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline1SubtitleEnd == null) {
        break missingId;
      }

      id = R.id.guideline1SubtitleStart;
      Guideline guideline1SubtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline1SubtitleStart == null) {
        break missingId;
      }

      id = R.id.guideline1TitleEnd;
      Guideline guideline1TitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline1TitleEnd == null) {
        break missingId;
      }

      id = R.id.guideline1TitleStart;
      Guideline guideline1TitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline1TitleStart == null) {
        break missingId;
      }

      id = R.id.guideline2ImageHorEnd;
      Guideline guideline2ImageHorEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImageHorEnd == null) {
        break missingId;
      }

      id = R.id.guideline2ImageHorStart;
      Guideline guideline2ImageHorStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImageHorStart == null) {
        break missingId;
      }

      id = R.id.guideline2ImageVertStart;
      Guideline guideline2ImageVertStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImageVertStart == null) {
        break missingId;
      }

      id = R.id.links;
      LinkTextView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      // page is checked last, so it is reported only when all thirteen earlier lookups succeeded.
      id = R.id.page;
      Inset page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a FrameLayout fails
      // here with ClassCastException rather than the missing-view message.
      return new Onboarding1Page0Binding((FrameLayout) rootView, buttonContinue,
          guideline1ButtonEnd, guideline1ButtonStart, guideline1HorCenter, guideline1RightEnd,
          guideline1SubtitleEnd, guideline1SubtitleStart, guideline1TitleEnd, guideline1TitleStart,
          guideline2ImageHorEnd, guideline2ImageHorStart, guideline2ImageVertStart, links, page);
    }
    // id still holds the failing lookup. With links absent, the message ends in :id/links, because
    // id was set to R.id.links just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
