package androidx.databinding;

/**
 * Loaded by name by DataBindingUtil, as the data-binding plugin would generate it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evdatix.yydevice.DataBinderMapperImpl());
    }
}
