/*
 * Binds the activity_speechto_text layout by keeping direct references to its RelativeLayout root
 * and nineteen child views, so callers read fields instead of repeating view lookups. Both inflate
 * overloads end in bind. bind looks up each child by id in a fixed order and passes them to the
 * private constructor only after every lookup succeeds. If an id is absent, bind throws a
 * NullPointerException naming that view, so a partly filled instance is never returned. Every
 * field is final and set once in the constructor, so the references cannot be changed after
 * binding.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySpeechtoTextBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than the
   * plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final GifImageView btnSpeak;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout footerBtns;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSavedText;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final SeekBar sbPlayer;

  @NonNull
  public final TextView tapToSpeak;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final EditText txtSpeechInput;

  /**
   * Private, so bind is the only way to get an instance. Most parameters share the type ImageView,
   * so swapping two arguments here or in bind would still compile but would wire fields to the
   * wrong views; the argument order in bind must match this list one to one.
   */
  private ActivitySpeechtoTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull GifImageView btnSpeak,
      @NonNull RelativeLayout footer, @NonNull LinearLayout footerBtns, @NonNull ImageView ivClear,
      @NonNull ImageView ivCopy, @NonNull ImageView ivFlag, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSave, @NonNull ImageView ivSavedText, @NonNull ImageView ivShare,
      @NonNull ImageView ivSpeaker, @NonNull LinearLayout llItemView,
      @NonNull RelativeLayout mainContent, @NonNull SeekBar sbPlayer, @NonNull TextView tapToSpeak,
      @NonNull Toolbar toolBar, @NonNull TextView tvLang, @NonNull EditText txtSpeechInput) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnSpeak = btnSpeak;
    this.footer = footer;
    this.footerBtns = footerBtns;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivFlag = ivFlag;
    this.ivMessage = ivMessage;
    this.ivSave = ivSave;
    this.ivSavedText = ivSavedText;
    this.ivShare = ivShare;
    this.ivSpeaker = ivSpeaker;
    this.llItemView = llItemView;
    this.mainContent = mainContent;
    this.sbPlayer = sbPlayer;
    this.tapToSpeak = tapToSpeak;
    this.toolBar = toolBar;
    this.tvLang = tvLang;
    this.txtSpeechInput = txtSpeechInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root element gets no LayoutParams from a container and
   * nothing is attached.
   */
  @NonNull
  public static ActivitySpeechtoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechtoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the returned View is the layout's own root
    // rather than the parent; any attaching is done by the addView below. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_speechto_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechtoTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each step sets id before searching rootView's descendants with
    // ViewBindings.findChildViewById. The first null result breaks out of the block, which skips
    // the remaining lookups and the return.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      GifImageView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footer_btns;
      LinearLayout footerBtns = ViewBindings.findChildViewById(rootView, id);
      if (footerBtns == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_saved_text;
      ImageView ivSavedText = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedText == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.sbPlayer;
      SeekBar sbPlayer = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayer == null) {
        break missingId;
      }

      id = R.id.tap_to_speak;
      TextView tapToSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tapToSpeak == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.txtSpeechInput;
      EditText txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeechInput == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The cast throws a ClassCastException
      // if the view passed in is not a RelativeLayout.
      return new ActivitySpeechtoTextBinding((RelativeLayout) rootView, bannerContainer, btnSpeak,
          footer, footerBtns, ivClear, ivCopy, ivFlag, ivMessage, ivSave, ivSavedText, ivShare,
          ivSpeaker, llItemView, mainContent, sbPlayer, tapToSpeak, toolBar, tvLang,
          txtSpeechInput);
    }
    // Example: if iv_copy is absent, id still equals R.id.iv_copy, getResourceName returns its
    // qualified name in the form package:id/iv_copy, and that name ends the exception message. The
    // label and this local are both called missingId, which compiles because labels and variables
    // are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
