/*
 * Collects the app's binding mapper and each feature module's mapper into one merged mapper, so
 * that a layout from any listed module resolves to its binding class.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads: it merges the module mappers (each brings the
 * mappers of the modules it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * The constructor is package-private, so only code in androidx.databinding can create this
   * mapper. A module missing from this list has no mapper for its layouts here.
   */
  DataBinderMapperImpl() {
    addMapper(new com.proyecto.sportium.DataBinderMapperImpl());
    addMapper(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    addMapper(new com.zalnerix.booking.DataBinderMapperImpl());
    addMapper(new com.zalnerix.center.DataBinderMapperImpl());
    addMapper(new com.zalnerix.login.DataBinderMapperImpl());
    addMapper(new com.zalnerix.chat.DataBinderMapperImpl());
    addMapper(new com.zalnerix.shop.DataBinderMapperImpl());
    addMapper(new com.zalnerix.health.DataBinderMapperImpl());
    addMapper(new com.zalnerix.healthtest.DataBinderMapperImpl());
    addMapper(new com.zalnerix.training.DataBinderMapperImpl());
    addMapper(new com.zalnerix.diary.DataBinderMapperImpl());
    addMapper(new com.zalnerix.profile.DataBinderMapperImpl());
  }
}
