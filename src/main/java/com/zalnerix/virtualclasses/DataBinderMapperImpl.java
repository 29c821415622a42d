package com.zalnerix.virtualclasses;

/**
 * The virtualclasses module's mapper, as the centre mapper lists it: no layout of the module is bound through
 * data binding here, so it binds none; it brings the base adapters' mapper.
 * Bound the same way as the calendar-item module's mapper, which it is.
 */
public class DataBinderMapperImpl extends com.zalnerix.calendaritem.DataBinderMapperImpl {
}
