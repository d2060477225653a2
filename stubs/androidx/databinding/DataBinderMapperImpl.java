// Stand-in for androidx.databinding.DataBinderMapperImpl, the registration class that the
// data-binding compiler generates in each app: it adds the app's own mapper, so DataBindingUtil
// finds the app's bindings.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tools.edge.lighting.ledlight.DataBinderMapperImpl());
    }
}
