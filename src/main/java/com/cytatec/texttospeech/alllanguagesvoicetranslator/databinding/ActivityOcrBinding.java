/*
 * Wraps the activity_ocr layout in an object with one typed, non-null field per required view, so
 * callers reach those views without their own lookups or casts. Control runs from inflate, which
 * builds the view tree, into bind, which looks up each id in a fixed order. If every view is
 * found, bind hands them all to the private constructor; otherwise it stops at the first absent
 * one and throws. The fields are final and set once in that constructor, so a binding never
 * changes after creation. The layout's top view must be a RelativeLayout, because bind casts the
 * passed view to that type.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

/**
 * Instances come only from inflate or bind, since the constructor is private; each instance holds
 * references into one view tree rather than copies of its views.
 */
public final class ActivityOcrBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object passed to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, this is filled by bind from the matching id and is never
   * null once the binding exists, so callers can use it without a check.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageView btnClearTxt;

  @NonNull
  public final Button btnTransalate;

  @NonNull
  public final CardView cardOcr;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgSwape;

  @NonNull
  public final ImageView imgTo;

  @NonNull
  public final ImageView imgViewCopy;

  @NonNull
  public final ImageView imgViewEdCopy;

  @NonNull
  public final ImageView imgViewSpeak;

  @NonNull
  public final LinearLayout linearBottomTranslation;

  @NonNull
  public final LinearLayout linearRecyclerView;

  @NonNull
  public final LinearLayout linearSelectLangLeftHome;

  @NonNull
  public final LinearLayout linearSelectLangRight;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearmike;

  @NonNull
  public final RecyclerView mainlstView;

  @NonNull
  public final RelativeLayout popupKeyboard;

  @NonNull
  public final RelativeLayout relCamera;

  @NonNull
  public final RelativeLayout relativeInputBox;

  @NonNull
  public final EditText textKeyboardInput;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView txtOutPut;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null; the constructor only stores them.
   */
  private ActivityOcrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView btnCamera,
      @NonNull ImageView btnClearTxt, @NonNull Button btnTransalate, @NonNull CardView cardOcr,
      @NonNull TextView fromLanguage, @NonNull ImageView imgFrom, @NonNull ImageView imgSwape,
      @NonNull ImageView imgTo, @NonNull ImageView imgViewCopy, @NonNull ImageView imgViewEdCopy,
      @NonNull ImageView imgViewSpeak, @NonNull LinearLayout linearBottomTranslation,
      @NonNull LinearLayout linearRecyclerView, @NonNull LinearLayout linearSelectLangLeftHome,
      @NonNull LinearLayout linearSelectLangRight, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout linearmike, @NonNull RecyclerView mainlstView,
      @NonNull RelativeLayout popupKeyboard, @NonNull RelativeLayout relCamera,
      @NonNull RelativeLayout relativeInputBox, @NonNull EditText textKeyboardInput,
      @NonNull TextView toLanguage, @NonNull Toolbar toolBar, @NonNull TextView txtOutPut) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnCamera = btnCamera;
    this.btnClearTxt = btnClearTxt;
    this.btnTransalate = btnTransalate;
    this.cardOcr = cardOcr;
    this.fromLanguage = fromLanguage;
    this.imgFrom = imgFrom;
    this.imgSwape = imgSwape;
    this.imgTo = imgTo;
    this.imgViewCopy = imgViewCopy;
    this.imgViewEdCopy = imgViewEdCopy;
    this.imgViewSpeak = imgViewSpeak;
    this.linearBottomTranslation = linearBottomTranslation;
    this.linearRecyclerView = linearRecyclerView;
    this.linearSelectLangLeftHome = linearSelectLangLeftHome;
    this.linearSelectLangRight = linearSelectLangRight;
    this.linearTop = linearTop;
    this.linearmike = linearmike;
    this.mainlstView = mainlstView;
    this.popupKeyboard = popupKeyboard;
    this.relCamera = relCamera;
    this.relativeInputBox = relativeInputBox;
    this.textKeyboardInput = textKeyboardInput;
    this.toLanguage = toLanguage;
    this.toolBar = toolBar;
    this.txtOutPut = txtOutPut;
  }

  /**
   * Returns the view passed to bind; after the one-argument inflate it has no parent, so the
   * caller must attach or show it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned tree is detached and its root gets
   * no layout params from a parent.
   */
  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it; with a null
   * parent, pass false.
   */
  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    // Adding the root by hand after inflation attaches it just as attachToRoot true would, while
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout makes bind throw here, so inflate fails instead of
    // returning a partial binding.
    return bind(root);
  }

  /**
   * Checks the views in the order written and stops at the first absent one, so only one missing
   * id is reported even when several are absent. It also works on a tree not built by inflate, as
   * long as its top view is a RelativeLayout holding all the ids.
   */
  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each failed lookup uses break to skip the remaining lookups, leaving id set to the view that
    // was missing; leaving the block that way is the only path to the throw.
    missingId: {
      id = R.id.bannerContainer;
      // The lookup searches beneath rootView for the id and returns the view typed as the declared
      // local, so a view of a different class under that id fails the assignment with a
      // ClassCastException.
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnClearTxt;
      ImageView btnClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnClearTxt == null) {
        break missingId;
      }

      id = R.id.btnTransalate;
      Button btnTransalate = ViewBindings.findChildViewById(rootView, id);
      if (btnTransalate == null) {
        break missingId;
      }

      // The resource id is card_ocr while the field is cardOcr; a renamed id in the layout needs a
      // matching R.id constant on this line.
      id = R.id.card_ocr;
      CardView cardOcr = ViewBindings.findChildViewById(rootView, id);
      if (cardOcr == null) {
        break missingId;
      }

      id = R.id.fromLanguage;
      TextView fromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguage == null) {
        break missingId;
      }

      id = R.id.imgFrom;
      ImageView imgFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.imgSwape;
      ImageView imgSwape = ViewBindings.findChildViewById(rootView, id);
      if (imgSwape == null) {
        break missingId;
      }

      id = R.id.imgTo;
      ImageView imgTo = ViewBindings.findChildViewById(rootView, id);
      if (imgTo == null) {
        break missingId;
      }

      id = R.id.imgViewCopy;
      ImageView imgViewCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgViewCopy == null) {
        break missingId;
      }

      id = R.id.imgViewEdCopy;
      ImageView imgViewEdCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEdCopy == null) {
        break missingId;
      }

      id = R.id.imgViewSpeak;
      ImageView imgViewSpeak = ViewBindings.findChildViewById(rootView, id);
      if (imgViewSpeak == null) {
        break missingId;
      }

      id = R.id.linearBottomTranslation;
      LinearLayout linearBottomTranslation = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomTranslation == null) {
        break missingId;
      }

      id = R.id.linearRecyclerView;
      LinearLayout linearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearSelectLangLeft_home;
      LinearLayout linearSelectLangLeftHome = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectLangLeftHome == null) {
        break missingId;
      }

      id = R.id.linearSelectLangRight;
      LinearLayout linearSelectLangRight = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectLangRight == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.linearmike;
      LinearLayout linearmike = ViewBindings.findChildViewById(rootView, id);
      if (linearmike == null) {
        break missingId;
      }

      id = R.id.mainlst_view;
      RecyclerView mainlstView = ViewBindings.findChildViewById(rootView, id);
      if (mainlstView == null) {
        break missingId;
      }

      id = R.id.popup_keyboard;
      RelativeLayout popupKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (popupKeyboard == null) {
        break missingId;
      }

      id = R.id.rel_camera;
      RelativeLayout relCamera = ViewBindings.findChildViewById(rootView, id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.relativeInputBox;
      RelativeLayout relativeInputBox = ViewBindings.findChildViewById(rootView, id);
      if (relativeInputBox == null) {
        break missingId;
      }

      id = R.id.text_keyboard_input;
      EditText textKeyboardInput = ViewBindings.findChildViewById(rootView, id);
      if (textKeyboardInput == null) {
        break missingId;
      }

      id = R.id.toLanguage;
      TextView toLanguage = ViewBindings.findChildViewById(rootView, id);
      if (toLanguage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtOutPut;
      TextView txtOutPut = ViewBindings.findChildViewById(rootView, id);
      if (txtOutPut == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views. Several arguments share a type, so
      // swapping two ImageView arguments would still build but bind the wrong views; the order
      // must match the constructor.
      return new ActivityOcrBinding((RelativeLayout) rootView, bannerContainer, btnCamera,
          btnClearTxt, btnTransalate, cardOcr, fromLanguage, imgFrom, imgSwape, imgTo,
          imgViewCopy, imgViewEdCopy, imgViewSpeak, linearBottomTranslation, linearRecyclerView,
          linearSelectLangLeftHome, linearSelectLangRight, linearTop, linearmike, mainlstView,
          popupKeyboard, relCamera, relativeInputBox, textKeyboardInput, toLanguage, toolBar,
          txtOutPut);
    }
    // Turns the int id into its full resource name; for example, a missing btnCamera leaves id at
    // R.id.btnCamera, and the message ends with that name in package:id/btnCamera form.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that was null is reported as a NullPointerException whose message names the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
