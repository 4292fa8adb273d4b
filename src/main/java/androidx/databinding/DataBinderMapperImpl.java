package androidx.databinding;

/** DataBindingUtil does `new DataBinderMapperImpl()` in this package: the app's build generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.mysleep.DataBinderMapperImpl());
  }
}
