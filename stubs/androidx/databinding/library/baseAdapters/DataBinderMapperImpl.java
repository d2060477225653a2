// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl from
// androidx.databinding:databinding-adapters, which Maven Central does not serve. That library
// brings binding adapters but no layouts, so its mapper knows no layout and only the BR id 0.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        return null;
    }
}
