package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil creates on first use. It joins the ads library's mapper
 * (and, through it, the mappers that one depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The library looks this class up by its exact name and package, so neither may change.
   */
  DataBinderMapperImpl() {
    addMapper(new com.calmeren.ads.DataBinderMapperImpl());
  }
}
