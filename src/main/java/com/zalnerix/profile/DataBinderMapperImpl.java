/*
 * Binds the single layout fragment_app_fit. getDataBinder maps its layout id through
 * INTERNAL_LAYOUT_ID_LOOKUP to case 1 and, when the root's tag is "layout/fragment_app_fit_0",
 * returns a new FragmentAppFitBinding, while getLayoutId maps that tag back to the layout id.
 * Unknown ids and tags give null or 0, and collectDependencies lists fifteen other mappers, built
 * anew on each call.
 */
package com.zalnerix.profile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.proyecto.sportium.R;
import com.zalnerix.training.BinderMessages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import profilebinding.FragmentAppFitBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
    
    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_fit, 1);
    }
    
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Only the fragment_app_fit id yields 1. Every other id yields 0 from SparseIntArray.get
        // and drops through to return null without reading the tag.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/fragment_app_fit_0".equals(tag)) {
                        return new FragmentAppFitBinding(component, view);
                    }
                    // A tagged root whose tag differs from the expected string ends here. The
                    // message is built by BinderMessages.withValue from the fixed prefix and the
                    // received tag.
                    throw new IllegalArgumentException(BinderMessages.withValue("The tag for fragment_app_fit is invalid. Received: ", tag));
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
        // A missing tag is handled the same way as in the single-view form. Whenever this method
        // does not throw, the result is null, including for the fragment_app_fit id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
        // Capacity 15 matches the count of mappers added, in the order listed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.api.DataBinderMapperImpl());
        result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.health.DataBinderMapperImpl());
        result.add(new com.zalnerix.healthtest.DataBinderMapperImpl());
        result.add(new com.zalnerix.local.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        result.add(new com.zalnerix.qr.DataBinderMapperImpl());
        result.add(new com.zalnerix.repository.DataBinderMapperImpl());
        result.add(new com.zalnerix.settings.DataBinderMapperImpl());
        result.add(new com.zalnerix.training.DataBinderMapperImpl());
        result.add(new com.zalnerix.wallet.DataBinderMapperImpl());
        result.add(new com.zalnerix.workout.DataBinderMapperImpl());
        return result;
    }

    /** The profile layout whose root carries the tag ("layout/<name>_0"); 0 for any other tag. */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds one entry, so only "layout/fragment_app_fit_0" gives a nonzero result. The
        // first call here is what fills the map.
        Integer layout = InnerLayoutIdLookup.sKeys.get(tag);
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, 0 included.
        return null;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/fragment_app_fit_0", R.layout.fragment_app_fit);
        }
    }
}
