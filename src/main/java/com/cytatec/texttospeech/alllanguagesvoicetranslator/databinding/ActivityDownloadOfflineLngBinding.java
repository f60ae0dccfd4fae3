/*
 * Holds the two views of the offline-language download screen, imgBack and myrecycler, looked up
 * once by id in the constructor; with no variables, every binding hook does nothing and reports
 * nothing pending.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

/**
 * Data binding of activity_download_offline_lng, which binds no variables: its views, found once
 * when the binding is made.
 */
public class ActivityDownloadOfflineLngBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView myrecycler;

  public ActivityDownloadOfflineLngBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The third argument is the count of observed fields, zero because nothing in this layout is
    // bound.
    super(bindingComponent, root, 0);
    this.imgBack = root.findViewById(R.id.img_back);
    this.myrecycler = root.findViewById(R.id.myrecycler);
    // Tags the root with this binding, so DataBindingUtil can hand back this same object for the
    // root later.
    setRootTag(root);
  }

  @NonNull
  public static ActivityDownloadOfflineLngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, going through DataBinderMapperImpl, which builds
    // this class only when the root's tag is layout/activity_download_offline_lng_0.
    return DataBindingUtil.inflate(inflater, R.layout.activity_download_offline_lng, null, false);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
