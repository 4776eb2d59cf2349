package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up; the data-binding compiler would generate it. It merges the
 * app's mapper with the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The generated name DataBindingUtil looks up; this merged mapper serves the app's layouts.
     */
    DataBinderMapperImpl() {
        // Registers the app's own mapper, so layouts under flc.ast resolve through it.
        addMapper(new flc.ast.DataBinderMapperImpl());
    }
}
