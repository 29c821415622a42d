/*
 * Binds the one layout snackbar_permission: getDataBinder turns its layout id into case 1 and
 * returns a new SnackbarPermissionBinding when the root's tag is "layout/snackbar_permission_0".
 * getLayoutId answers 0 and convertBrIdToString answers null for every input, so no tag resolves
 * to a layout id through this class.
 */
package com.zalnerix.qr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;

import java.util.ArrayList;
import java.util.List;

import qrbinding.SnackbarPermissionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_permission, 1);
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key reads as 0, so ids from other modules return null without reading the
        // view's tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/snackbar_permission_0".equals(tag)) {
                        return new SnackbarPermissionBinding(component, view);
                    }
                    // A tagged root whose tag differs from the expected string ends here,
                    // including a tag that is not a String, and the tag goes into the message.
                    throw new IllegalArgumentException("The tag for snackbar_permission is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For the snackbar_permission id an untagged first view still throws; otherwise the result
        // is null.
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 7 equals the number of mappers added, and each call makes new instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.api.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.local.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.repository.DataBinderMapperImpl());
        return result;
    }
    

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
