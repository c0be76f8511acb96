package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It merges the app's mapper, which in turn brings in
 * the base adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.work.rockremote.DataBinderMapperImpl());
  }
}
