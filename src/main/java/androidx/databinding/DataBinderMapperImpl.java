package androidx.databinding;

import android.view.View;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivityDownloadOfflineLngBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ItemOfflinelngDwonloadBinding;

/**
 * Data-binding output: maps each data-binding layout, by its id and its root's tag
 * "layout/<name>_0", to its binding. DataBindingUtil creates it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A view is bound only when both the layout id and its root tag match, so a view from another
   * layout, or a layout variant tagged otherwise, never gets a binding of the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.activity_download_offline_lng
        && "layout/activity_download_offline_lng_0".equals(tag)) {
      return new ActivityDownloadOfflineLngBinding(component, view);
    }
    if (layoutId == R.layout.item_offlinelng_dwonload
        && "layout/item_offlinelng_dwonload_0".equals(tag)) {
      return new ItemOfflinelngDwonloadBinding(component, view);
    }
    // Any other layout or tag gets no binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout has a <merge> root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    switch (tag) {
      case "layout/activity_download_offline_lng_0":
        return R.layout.activity_download_offline_lng;
      case "layout/item_offlinelng_dwonload_0":
        return R.layout.item_offlinelng_dwonload;
      default:
        // 0 is never a valid resource id, so it marks an unknown tag.
        return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    // The layouts declare no variables.
    return null;
  }
}
