package androidx.databinding;

/** The app's merged data-binding mapper, as the data-binding compiler generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talravik.snaglist.punchlist.sitereportexpert.DataBinderMapperImpl());
    }
}
