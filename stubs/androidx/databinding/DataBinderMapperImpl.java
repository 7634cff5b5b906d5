// Stand-in for the databinding compiler's androidx.databinding.DataBinderMapperImpl: joins the app's mapper, found by its generated name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "de.dralelia.multiplication.table.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // No data-binding layouts in the app yet.
        }
    }
}
