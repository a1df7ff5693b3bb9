package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name (generated at app level by the
 * data-binding compiler): it joins the mappers of the modules that have data-binding layouts.
 * Only the fingerprint module has any; its mapper brings the base adapters' mapper along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can construct
   * it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.meldabex.goldrush.fingerprint.DataBinderMapperImpl());
  }
}
