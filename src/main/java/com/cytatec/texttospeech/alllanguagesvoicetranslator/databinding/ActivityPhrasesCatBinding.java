/*
 * Wraps the activity_phrases_cat layout in an object whose public final fields hold its required
 * views, each already found and typed. inflate builds the tree and passes its root to bind. bind
 * looks up every id in turn and calls the private constructor only when all of them are present;
 * otherwise it throws with the name of the first missing id. The top view must be a
 * ConstraintLayout, because bind casts to it.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

/**
 * Built only through inflate or bind; an instance refers to the views of one tree and never
 * changes after construction.
 */
public final class ActivityPhrasesCatBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by bind and is non-null whenever a binding exists.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final TextView fromLanguage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFrom;

  @NonNull
  public final ImageView imgFromflag;

  @NonNull
  public final ImageView imgSwape;

  @NonNull
  public final ImageView imgTo;

  @NonNull
  public final ImageView imgToflag;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearSelectLangLeftCon;

  @NonNull
  public final LinearLayout linearSelectLangRight;

  @NonNull
  public final LinearLayout llFromlng;

  @NonNull
  public final LinearLayout llTolng;

  @NonNull
  public final RecyclerView myrecycler;

  @NonNull
  public final TextView toLanguage;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called only from bind once all 16 lookups have succeeded; it stores the arguments as given.
   */
  private ActivityPhrasesCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull TextView fromLanguage,
      @NonNull ImageView imgBack, @NonNull ImageView imgFrom, @NonNull ImageView imgFromflag,
      @NonNull ImageView imgSwape, @NonNull ImageView imgTo, @NonNull ImageView imgToflag,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearSelectLangLeftCon,
      @NonNull LinearLayout linearSelectLangRight, @NonNull LinearLayout llFromlng,
      @NonNull LinearLayout llTolng, @NonNull RecyclerView myrecycler,
      @NonNull TextView toLanguage, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.fromLanguage = fromLanguage;
    this.imgBack = imgBack;
    this.imgFrom = imgFrom;
    this.imgFromflag = imgFromflag;
    this.imgSwape = imgSwape;
    this.imgTo = imgTo;
    this.imgToflag = imgToflag;
    this.linearBottom = linearBottom;
    this.linearSelectLangLeftCon = linearSelectLangLeftCon;
    this.linearSelectLangRight = linearSelectLangRight;
    this.llFromlng = llFromlng;
    this.llTolng = llTolng;
    this.myrecycler = myrecycler;
    this.toLanguage = toLanguage;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhrasesCatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it with addView.
   */
  @NonNull
  public static ActivityPhrasesCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root instead of the parent, so bind receives
    // the ConstraintLayout it casts to.
    View root = inflater.inflate(R.layout.activity_phrases_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the layout lacks any required id, so no partial binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all the ids; the first absent id in the order below is
   * the one reported.
   */
  @NonNull
  public static ActivityPhrasesCatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // break leaves this block with id still naming the failed lookup, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.fromLanguage;
      TextView fromLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fromLanguage == null) {
        break missingId;
      }

      // Ids such as img_back, img_fromflag and ll_tolng map to camel-case fields; a renamed id
      // needs its R.id constant changed here.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFrom;
      ImageView imgFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgFrom == null) {
        break missingId;
      }

      id = R.id.img_fromflag;
      ImageView imgFromflag = ViewBindings.findChildViewById(rootView, id);
      if (imgFromflag == null) {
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

      id = R.id.img_toflag;
      ImageView imgToflag = ViewBindings.findChildViewById(rootView, id);
      if (imgToflag == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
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

      id = R.id.ll_fromlng;
      LinearLayout llFromlng = ViewBindings.findChildViewById(rootView, id);
      if (llFromlng == null) {
        break missingId;
      }

      id = R.id.ll_tolng;
      LinearLayout llTolng = ViewBindings.findChildViewById(rootView, id);
      if (llTolng == null) {
        break missingId;
      }

      id = R.id.myrecycler;
      RecyclerView myrecycler = ViewBindings.findChildViewById(rootView, id);
      if (myrecycler == null) {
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

      // All lookups passed; the cast throws ClassCastException if the top view is not a
      // ConstraintLayout, and the argument order must match the constructor's.
      return new ActivityPhrasesCatBinding((ConstraintLayout) rootView, bannerContainer,
          fromLanguage, imgBack, imgFrom, imgFromflag, imgSwape, imgTo, imgToflag, linearBottom,
          linearSelectLangLeftCon, linearSelectLangRight, llFromlng, llTolng, myrecycler,
          toLanguage, toolBar);
    }
    // Resolves the failed id to its full resource name, for example package:id/img_back when the
    // img_back lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
