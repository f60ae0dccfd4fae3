/*
 * Binds the activity_speak_translate layout, exposing twenty-five child views of its
 * RelativeLayout root as final fields. These are ImageViews, TextViews, LinearLayouts, an
 * EditText, a Button, a RecyclerView, a TemplateView and a ShimmerFrameLayout. Both inflate
 * overloads end in bind, which looks up each child in declaration order and only then calls the
 * private constructor. If any lookup returns null, bind throws at once with that id's resource
 * name, so removing or renaming any bound id in the layout makes binding this screen fail at
 * runtime.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TemplateView;

public final class ActivitySpeakTranslateBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as RelativeLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLay;

  /**
   * Typed FrameLayout, so the view under R.id.adView must be a FrameLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView btnTransalate;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgSwape;

  @NonNull
  public final ImageView imgTo;

  @NonNull
  public final ImageView leftMike;

  /**
   * Bound to R.id.linear_bottom, not R.id.linearBottom. The view with the id linearBottom is held
   * in linearBottom1 below.
   */
  @NonNull
  public final LinearLayout linearBottom;

  /**
   * Holds R.id.linearBottom, and the 1 suffix keeps it apart from linearBottom. Check which id a
   * caller means before swapping the two.
   */
  @NonNull
  public final LinearLayout linearBottom1;

  @NonNull
  public final LinearLayout linearNoData;

  @NonNull
  public final LinearLayout linearRecyclerView;

  @NonNull
  public final LinearLayout linearSelectLangLeftCon;

  @NonNull
  public final LinearLayout linearSelectLangRight;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RecyclerView mainlstView;

  /**
   * TemplateView is the app's own class from ui.utils, so the layout must place that class or a
   * subclass under R.id.my_template.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout popupKeyboard;

  @NonNull
  public final ImageView rightMike;

  /**
   * Typed as plain View, so any widget class under R.id.seprator satisfies the lookup.
   */
  @NonNull
  public final View seprator;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final EditText textKeyboardInput;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so instances come only from bind, which passes all twenty-five views already checked
   * non-null, in field order.
   */
  private ActivitySpeakTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLay, @NonNull FrameLayout adView, @NonNull Button btnClear,
      @NonNull ImageView btnTransalate, @NonNull TextView fromLanguage, @NonNull ImageView imgFrom,
      @NonNull ImageView imgSwape, @NonNull ImageView imgTo, @NonNull ImageView leftMike,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearBottom1,
      @NonNull LinearLayout linearNoData, @NonNull LinearLayout linearRecyclerView,
      @NonNull LinearLayout linearSelectLangLeftCon, @NonNull LinearLayout linearSelectLangRight,
      @NonNull LinearLayout linearTop, @NonNull RecyclerView mainlstView,
      @NonNull TemplateView myTemplate, @NonNull RelativeLayout popupKeyboard,
      @NonNull ImageView rightMike, @NonNull View seprator,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull EditText textKeyboardInput,
      @NonNull TextView toLanguage, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.adLay = adLay;
    this.adView = adView;
    this.btnClear = btnClear;
    this.btnTransalate = btnTransalate;
    this.fromLanguage = fromLanguage;
    this.imgFrom = imgFrom;
    this.imgSwape = imgSwape;
    this.imgTo = imgTo;
    this.leftMike = leftMike;
    this.linearBottom = linearBottom;
    this.linearBottom1 = linearBottom1;
    this.linearNoData = linearNoData;
    this.linearRecyclerView = linearRecyclerView;
    this.linearSelectLangLeftCon = linearSelectLangLeftCon;
    this.linearSelectLangRight = linearSelectLangRight;
    this.linearTop = linearTop;
    this.mainlstView = mainlstView;
    this.myTemplate = myTemplate;
    this.popupKeyboard = popupKeyboard;
    this.rightMike = rightMike;
    this.seprator = seprator;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textKeyboardInput = textKeyboardInput;
    this.toLanguage = toLanguage;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params from the XML are resolved without a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added by hand below,
    // which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_speak_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeakTranslateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order with id set before each one, so a break leaves id at the first
    // absent view. For example, if both linear_bottom and toolBar were missing, only linear_bottom
    // is reported.
    missingId: {
      id = R.id.ad_lay;
      LinearLayout adLay = ViewBindings.findChildViewById(rootView, id);
      if (adLay == null) {
        break missingId;
      }

      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnTransalate;
      ImageView btnTransalate = ViewBindings.findChildViewById(rootView, id);
      if (btnTransalate == null) {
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

      id = R.id.leftMike;
      ImageView leftMike = ViewBindings.findChildViewById(rootView, id);
      if (leftMike == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      // This id is separate from linear_bottom above, and each is checked on its own, so the
      // layout must contain both.
      id = R.id.linearBottom;
      LinearLayout linearBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom1 == null) {
        break missingId;
      }

      id = R.id.linearNoData;
      LinearLayout linearNoData = ViewBindings.findChildViewById(rootView, id);
      if (linearNoData == null) {
        break missingId;
      }

      id = R.id.linearRecyclerView;
      LinearLayout linearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (linearRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearSelectLangLeft_con;
      LinearLayout linearSelectLangLeftCon = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectLangLeftCon == null) {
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

      id = R.id.mainlst_view;
      RecyclerView mainlstView = ViewBindings.findChildViewById(rootView, id);
      if (mainlstView == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.popup_keyboard;
      RelativeLayout popupKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (popupKeyboard == null) {
        break missingId;
      }

      id = R.id.rightMike;
      ImageView rightMike = ViewBindings.findChildViewById(rootView, id);
      if (rightMike == null) {
        break missingId;
      }

      id = R.id.seprator;
      // Declared as View, this lookup accepts any view class and fails only when the id is
      // missing.
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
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

      // Reached only after all twenty-five lookups return non-null. The cast throws
      // ClassCastException if the passed root is not a RelativeLayout, for example when bind is
      // handed a child view.
      return new ActivitySpeakTranslateBinding((RelativeLayout) rootView, adLay, adView, btnClear,
          btnTransalate, fromLanguage, imgFrom, imgSwape, imgTo, leftMike, linearBottom,
          linearBottom1, linearNoData, linearRecyclerView, linearSelectLangLeftCon,
          linearSelectLangRight, linearTop, mainlstView, myTemplate, popupKeyboard, rightMike,
          seprator, shimmerViewContainer, textKeyboardInput, toLanguage, toolBar);
    }
    // Converts the int id back to its package:id/name form for the message, so a missing
    // text_keyboard_input is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
