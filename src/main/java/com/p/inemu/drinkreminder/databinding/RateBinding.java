/*
 * Holds typed references to every view of the rate layout that carries one of the listed ids, so
 * callers reach them through fields instead of repeated lookups. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind searches that tree for each id in a fixed
 * order, then either hands all the found views to the private constructor or throws on the first
 * one that is absent. The resulting object never changes: every field is final and set once. The
 * root returned by getRoot is the same FrameLayout that is also exposed as background.
 */
package com.p.inemu.drinkreminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.p.inemu.drinkreminder.R;
import com.p.inemu.ui.AutoTextView;
import com.p.inemu.ui.CheckView;
import com.p.inemu.ui.ClickableView;
import com.p.inemu.ui.Inset;

public final class RateBinding implements ViewBinding {
  /**
   * The top view of the inflated tree; getRoot returns it. It is the same object as background,
   * because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root itself, so it is always identical to rootView
   * and reading either gives the same view.
   */
  @NonNull
  public final FrameLayout background;

  /**
   * This field and inset are both Inset views found under separate ids, so the layout must contain
   * two such views or bind throws.
   */
  @NonNull
  public final Inset bottomInset;

  /**
   * The three close buttons each have their own id and bind requires all three, so removing any
   * one from the layout makes binding throw rather than leaving a field null.
   */
  @NonNull
  public final ClickableView buttonClose1;

  @NonNull
  public final ClickableView buttonClose2;

  @NonNull
  public final ClickableView buttonClose3;

  @NonNull
  public final ClickableView buttonNo;

  @NonNull
  public final ClickableView buttonRate;

  @NonNull
  public final ClickableView buttonRateGooglePlay;

  @NonNull
  public final ClickableView buttonSend;

  @NonNull
  public final ClickableView buttonSendMini;

  @NonNull
  public final ClickableView buttonYes;

  /**
   * If the view under this id is of a class that is not an AppCompatEditText, the unchecked cast
   * at the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Each guideline field matches one layout id and is bound like any other view, so every
   * guideline must still be present even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline2ButtonEnd;

  @NonNull
  public final Guideline guideline2ButtonStart;

  @NonNull
  public final Guideline guideline2CardEnd;

  @NonNull
  public final Guideline guideline2CardStart;

  @NonNull
  public final Guideline guideline2ImgEnd;

  @NonNull
  public final Guideline guideline2ImgStart;

  @NonNull
  public final Guideline guideline2TitleEnd;

  @NonNull
  public final Guideline guideline2TitleStart;

  @NonNull
  public final Guideline guideline3ButtonEnd;

  @NonNull
  public final Guideline guideline3ButtonStart;

  @NonNull
  public final Guideline guideline3FieldEnd;

  @NonNull
  public final Guideline guideline3FieldStart;

  @NonNull
  public final Guideline guideline3SubtitleEnd;

  @NonNull
  public final Guideline guideline3SubtitleStart;

  @NonNull
  public final Guideline guideline3TitleEnd;

  @NonNull
  public final Guideline guideline3TitleStart;

  @NonNull
  public final Guideline guidelineButton1End;

  @NonNull
  public final Guideline guidelineButton1Start;

  @NonNull
  public final Guideline guidelineButton2End;

  @NonNull
  public final Guideline guidelineButton2Start;

  @NonNull
  public final Guideline guidelineCardStart;

  @NonNull
  public final Guideline guidelineCloseEnd;

  @NonNull
  public final Guideline guidelineImg;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final Guideline guidelineTitleStart;

  @NonNull
  public final ImageView imageSmile;

  @NonNull
  public final Inset inset;

  /**
   * The pages are ConstraintLayouts, and bind searches the whole tree below the root, so views
   * nested inside any page still bind to the fields here.
   */
  @NonNull
  public final ConstraintLayout page1;

  @NonNull
  public final ConstraintLayout page2;

  @NonNull
  public final ConstraintLayout page3;

  /**
   * Stars come in five numbered pairs, a ClickableView and a CheckView. bind looks up both views
   * of a pair by their own ids, from pair 1 up to pair 5.
   */
  @NonNull
  public final ClickableView star1;

  @NonNull
  public final CheckView star1Selected;

  @NonNull
  public final ClickableView star2;

  @NonNull
  public final CheckView star2Selected;

  @NonNull
  public final ClickableView star3;

  @NonNull
  public final CheckView star3Selected;

  @NonNull
  public final ClickableView star4;

  @NonNull
  public final CheckView star4Selected;

  @NonNull
  public final ClickableView star5;

  @NonNull
  public final CheckView star5Selected;

  /**
   * The last id bind checks, so it is reported as missing only when every other view has been
   * found.
   */
  @NonNull
  public final AutoTextView textView;

  /**
   * Private so that instances come only from bind, which guarantees that every argument is a
   * non-null view from the same tree.
   */
  private RateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull Inset bottomInset, @NonNull ClickableView buttonClose1,
      @NonNull ClickableView buttonClose2, @NonNull ClickableView buttonClose3,
      @NonNull ClickableView buttonNo, @NonNull ClickableView buttonRate,
      @NonNull ClickableView buttonRateGooglePlay, @NonNull ClickableView buttonSend,
      @NonNull ClickableView buttonSendMini, @NonNull ClickableView buttonYes,
      @NonNull AppCompatEditText editText, @NonNull Guideline guideline2ButtonEnd,
      @NonNull Guideline guideline2ButtonStart, @NonNull Guideline guideline2CardEnd,
      @NonNull Guideline guideline2CardStart, @NonNull Guideline guideline2ImgEnd,
      @NonNull Guideline guideline2ImgStart, @NonNull Guideline guideline2TitleEnd,
      @NonNull Guideline guideline2TitleStart, @NonNull Guideline guideline3ButtonEnd,
      @NonNull Guideline guideline3ButtonStart, @NonNull Guideline guideline3FieldEnd,
      @NonNull Guideline guideline3FieldStart, @NonNull Guideline guideline3SubtitleEnd,
      @NonNull Guideline guideline3SubtitleStart, @NonNull Guideline guideline3TitleEnd,
      @NonNull Guideline guideline3TitleStart, @NonNull Guideline guidelineButton1End,
      @NonNull Guideline guidelineButton1Start, @NonNull Guideline guidelineButton2End,
      @NonNull Guideline guidelineButton2Start, @NonNull Guideline guidelineCardStart,
      @NonNull Guideline guidelineCloseEnd, @NonNull Guideline guidelineImg,
      @NonNull Guideline guidelineTitleEnd, @NonNull Guideline guidelineTitleStart,
      @NonNull ImageView imageSmile, @NonNull Inset inset, @NonNull ConstraintLayout page1,
      @NonNull ConstraintLayout page2, @NonNull ConstraintLayout page3,
      @NonNull ClickableView star1, @NonNull CheckView star1Selected, @NonNull ClickableView star2,
      @NonNull CheckView star2Selected, @NonNull ClickableView star3, @NonNull CheckView star3Selected,
      @NonNull ClickableView star4, @NonNull CheckView star4Selected, @NonNull ClickableView star5,
      @NonNull CheckView star5Selected, @NonNull AutoTextView textView) {
    // Plain field copies with no checks; the guarantees come from bind, which has already rejected
    // every null before calling here.
    this.rootView = rootView;
    this.background = background;
    this.bottomInset = bottomInset;
    this.buttonClose1 = buttonClose1;
    this.buttonClose2 = buttonClose2;
    this.buttonClose3 = buttonClose3;
    this.buttonNo = buttonNo;
    this.buttonRate = buttonRate;
    this.buttonRateGooglePlay = buttonRateGooglePlay;
    this.buttonSend = buttonSend;
    this.buttonSendMini = buttonSendMini;
    this.buttonYes = buttonYes;
    this.editText = editText;
    this.guideline2ButtonEnd = guideline2ButtonEnd;
    this.guideline2ButtonStart = guideline2ButtonStart;
    this.guideline2CardEnd = guideline2CardEnd;
    this.guideline2CardStart = guideline2CardStart;
    this.guideline2ImgEnd = guideline2ImgEnd;
    this.guideline2ImgStart = guideline2ImgStart;
    this.guideline2TitleEnd = guideline2TitleEnd;
    this.guideline2TitleStart = guideline2TitleStart;
    this.guideline3ButtonEnd = guideline3ButtonEnd;
    this.guideline3ButtonStart = guideline3ButtonStart;
    this.guideline3FieldEnd = guideline3FieldEnd;
    this.guideline3FieldStart = guideline3FieldStart;
    this.guideline3SubtitleEnd = guideline3SubtitleEnd;
    this.guideline3SubtitleStart = guideline3SubtitleStart;
    this.guideline3TitleEnd = guideline3TitleEnd;
    this.guideline3TitleStart = guideline3TitleStart;
    this.guidelineButton1End = guidelineButton1End;
    this.guidelineButton1Start = guidelineButton1Start;
    this.guidelineButton2End = guidelineButton2End;
    this.guidelineButton2Start = guidelineButton2Start;
    this.guidelineCardStart = guidelineCardStart;
    this.guidelineCloseEnd = guidelineCloseEnd;
    this.guidelineImg = guidelineImg;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.guidelineTitleStart = guidelineTitleStart;
    this.imageSmile = imageSmile;
    this.inset = inset;
    this.page1 = page1;
    this.page2 = page2;
    this.page3 = page3;
    this.star1 = star1;
    this.star1Selected = star1Selected;
    this.star2 = star2;
    this.star2Selected = star2Selected;
    this.star3 = star3;
    this.star3Selected = star3Selected;
    this.star4 = star4;
    this.star4Selected = star4Selected;
    this.star5 = star5;
    this.star5Selected = star5Selected;
    this.textView = textView;
  }

  /**
   * Returns the same FrameLayout that was given to bind, not a copy, so it is the ancestor of
   * every view the fields hold.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach. The root then gets no
   * layout params from a parent, and the caller must add it to a container.
   */
  @NonNull
  public static RateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attach is always false here and the add happens below, so the returned view is the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.rate, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one made by inflate, as long as the root is a FrameLayout and
   * each required id exists below it.
   */
  @NonNull
  public static RateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every successful path ends in the return inside this block, so reaching the code after it
    // means some lookup returned null.
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException, not with the missing-view error.
      FrameLayout background = (FrameLayout) rootView;

      // Setting id before each lookup is what lets the error path name the view; keep this pattern
      // when adding a new view.
      id = R.id.bottomInset;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast to Inset at this assignment, so a view of the wrong class under this id
      // throws ClassCastException.
      Inset bottomInset = ViewBindings.findChildViewById(rootView, id);
      // A null here stops the search at the first absent view and later ids are not checked, so
      // several missing views show up one per run.
      if (bottomInset == null) {
        break missingId;
      }

      id = R.id.buttonClose1;
      ClickableView buttonClose1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose1 == null) {
        break missingId;
      }

      id = R.id.buttonClose2;
      ClickableView buttonClose2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose2 == null) {
        break missingId;
      }

      id = R.id.buttonClose3;
      ClickableView buttonClose3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose3 == null) {
        break missingId;
      }

      id = R.id.buttonNo;
      ClickableView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      ClickableView buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.buttonRateGooglePlay;
      ClickableView buttonRateGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonRateGooglePlay == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      ClickableView buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.buttonSendMini;
      ClickableView buttonSendMini = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMini == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      ClickableView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.guideline2ButtonEnd;
      Guideline guideline2ButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ButtonEnd == null) {
        break missingId;
      }

      id = R.id.guideline2ButtonStart;
      Guideline guideline2ButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ButtonStart == null) {
        break missingId;
      }

      id = R.id.guideline2CardEnd;
      Guideline guideline2CardEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline2CardEnd == null) {
        break missingId;
      }

      id = R.id.guideline2CardStart;
      Guideline guideline2CardStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2CardStart == null) {
        break missingId;
      }

      id = R.id.guideline2ImgEnd;
      Guideline guideline2ImgEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImgEnd == null) {
        break missingId;
      }

      id = R.id.guideline2ImgStart;
      Guideline guideline2ImgStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2ImgStart == null) {
        break missingId;
      }

      id = R.id.guideline2TitleEnd;
      Guideline guideline2TitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline2TitleEnd == null) {
        break missingId;
      }

      id = R.id.guideline2TitleStart;
      Guideline guideline2TitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline2TitleStart == null) {
        break missingId;
      }

      id = R.id.guideline3ButtonEnd;
      Guideline guideline3ButtonEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline3ButtonEnd == null) {
        break missingId;
      }

      id = R.id.guideline3ButtonStart;
      Guideline guideline3ButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline3ButtonStart == null) {
        break missingId;
      }

      id = R.id.guideline3FieldEnd;
      Guideline guideline3FieldEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline3FieldEnd == null) {
        break missingId;
      }

      id = R.id.guideline3FieldStart;
      Guideline guideline3FieldStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline3FieldStart == null) {
        break missingId;
      }

      id = R.id.guideline3SubtitleEnd;
      Guideline guideline3SubtitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline3SubtitleEnd == null) {
        break missingId;
      }

      id = R.id.guideline3SubtitleStart;
      Guideline guideline3SubtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline3SubtitleStart == null) {
        break missingId;
      }

      id = R.id.guideline3TitleEnd;
      Guideline guideline3TitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideline3TitleEnd == null) {
        break missingId;
      }

      id = R.id.guideline3TitleStart;
      Guideline guideline3TitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guideline3TitleStart == null) {
        break missingId;
      }

      id = R.id.guidelineButton1End;
      Guideline guidelineButton1End = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton1End == null) {
        break missingId;
      }

      id = R.id.guidelineButton1Start;
      Guideline guidelineButton1Start = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton1Start == null) {
        break missingId;
      }

      id = R.id.guidelineButton2End;
      Guideline guidelineButton2End = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton2End == null) {
        break missingId;
      }

      id = R.id.guidelineButton2Start;
      Guideline guidelineButton2Start = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton2Start == null) {
        break missingId;
      }

      id = R.id.guidelineCardStart;
      Guideline guidelineCardStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardStart == null) {
        break missingId;
      }

      id = R.id.guidelineCloseEnd;
      Guideline guidelineCloseEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCloseEnd == null) {
        break missingId;
      }

      id = R.id.guidelineImg;
      Guideline guidelineImg = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImg == null) {
        break missingId;
      }

      id = R.id.guidelineTitleEnd;
      Guideline guidelineTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleEnd == null) {
        break missingId;
      }

      id = R.id.guidelineTitleStart;
      Guideline guidelineTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitleStart == null) {
        break missingId;
      }

      // ImageView is the platform type, so the cast accepts any subclass found under this id.
      id = R.id.imageSmile;
      ImageView imageSmile = ViewBindings.findChildViewById(rootView, id);
      if (imageSmile == null) {
        break missingId;
      }

      id = R.id.inset;
      Inset inset = ViewBindings.findChildViewById(rootView, id);
      if (inset == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are missing; when all
      // exist, the result is the same in any order.
      id = R.id.page1;
      ConstraintLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      ConstraintLayout page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.page3;
      ConstraintLayout page3 = ViewBindings.findChildViewById(rootView, id);
      if (page3 == null) {
        break missingId;
      }

      // For example, if star1 and star3Selected are both absent, the block breaks here with id set
      // to star1's, and star3Selected is never looked up.
      id = R.id.star1;
      ClickableView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star1Selected;
      CheckView star1Selected = ViewBindings.findChildViewById(rootView, id);
      if (star1Selected == null) {
        break missingId;
      }

      id = R.id.star2;
      ClickableView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star2Selected;
      CheckView star2Selected = ViewBindings.findChildViewById(rootView, id);
      if (star2Selected == null) {
        break missingId;
      }

      id = R.id.star3;
      ClickableView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star3Selected;
      CheckView star3Selected = ViewBindings.findChildViewById(rootView, id);
      if (star3Selected == null) {
        break missingId;
      }

      id = R.id.star4;
      ClickableView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star4Selected;
      CheckView star4Selected = ViewBindings.findChildViewById(rootView, id);
      if (star4Selected == null) {
        break missingId;
      }

      id = R.id.star5;
      ClickableView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.star5Selected;
      CheckView star5Selected = ViewBindings.findChildViewById(rootView, id);
      if (star5Selected == null) {
        break missingId;
      }

      id = R.id.textView;
      AutoTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which together with background makes
      // rootView and background the same object.
      return new RateBinding((FrameLayout) rootView, background, bottomInset, buttonClose1,
          buttonClose2, buttonClose3, buttonNo, buttonRate, buttonRateGooglePlay, buttonSend,
          buttonSendMini, buttonYes, editText, guideline2ButtonEnd, guideline2ButtonStart,
          guideline2CardEnd, guideline2CardStart, guideline2ImgEnd, guideline2ImgStart,
          guideline2TitleEnd, guideline2TitleStart, guideline3ButtonEnd, guideline3ButtonStart,
          guideline3FieldEnd, guideline3FieldStart, guideline3SubtitleEnd, guideline3SubtitleStart,
          guideline3TitleEnd, guideline3TitleStart, guidelineButton1End, guidelineButton1Start,
          guidelineButton2End, guidelineButton2Start, guidelineCardStart, guidelineCloseEnd,
          guidelineImg, guidelineTitleEnd, guidelineTitleStart, imageSmile, inset, page1, page2,
          page3, star1, star1Selected, star2, star2Selected, star3, star3Selected, star4,
          star4Selected, star5, star5Selected, textView);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name, so the
    // message is readable. This call itself can throw if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, a missing
    // buttonYes yields the prefix plus a name ending in id/buttonYes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
