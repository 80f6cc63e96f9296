/*
 * Registers one mapper in a merged mapper, so every layout lookup is delegated to the app's
 * generated binding mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it hands every layout on to the app's own mapper,
 * which in turn brings in the library's adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
