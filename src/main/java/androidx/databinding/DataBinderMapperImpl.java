package androidx.databinding;

/**
 * The app's merged data binding mapper, which DataBindingUtil looks up by this name: one mapper per
 * module whose layouts have data bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zaltalin.common.DataBinderMapperImpl());
        addMapper(new com.zalnerix.login.DataBinderMapperImpl());
        addMapper(new com.zalnerix.healthtest.DataBinderMapperImpl());
        addMapper(new com.zalnerix.training.DataBinderMapperImpl());
    }
}
