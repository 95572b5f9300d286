package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil loads by this name; the app's mapper brings in its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solderen.worker.DataBinderMapperImpl());
  }
}
