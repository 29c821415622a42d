package com.zalnerix.navigation;

/**
 * Mapper of a module with no data-binding layouts: it builds no binding and knows no tag, as the api
 * module's mapper, which it is.
 */
public class DataBinderMapperImpl extends com.zalnerix.api.DataBinderMapperImpl {
}
