/*
 * Holds the four views of one offline-language row, imgDelete, imgDownload, pbLoading and tvName,
 * found once by id in the constructor; there is no inflate helper, so DataBinderMapperImpl builds
 * it from a root tagged layout/item_offlinelng_dwonload_0.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

/**
 * Data binding of item_offlinelng_dwonload, which binds no variables: its views, found once when
 * the binding is made.
 */
public class ItemOfflinelngDwonloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvName;

  public ItemOfflinelngDwonloadBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Zero observed fields: the row layout binds no variables.
    super(bindingComponent, root, 0);
    this.imgDelete = root.findViewById(R.id.img_delete);
    this.imgDownload = root.findViewById(R.id.img_download);
    this.pbLoading = root.findViewById(R.id.pb_loading);
    this.tvName = root.findViewById(R.id.tv_name);
    // Stores this binding in the root's tag, so DataBindingUtil can find this object from the row
    // view later.
    setRootTag(root);
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false: no variable id is accepted.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
