/*
 * Reports no bindings: both getDataBinder overloads return null, and getLayoutId returns 0 for
 * every tag, meaning no layout is known here.
 */
package com.example.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding mapper of the app's common module (com.example.common): the module binds no layouts
 * of its own, so it answers for none; its only variable id is BR._all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null tells the caller that this mapper has no binding for layoutId.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name; any other id maps to null.
        return localId == 0 ? "_all" : null;
    }
}
