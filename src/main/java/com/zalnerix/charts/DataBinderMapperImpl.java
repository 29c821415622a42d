package com.zalnerix.charts;

/**
 * The charts module's mapper, as the health mappers list it: no layout of the module is bound through
 * data binding here, so it binds none; it brings the base adapters' mapper.
 * Bound the same way as the calendar-item module's mapper, which it is.
 */
public class DataBinderMapperImpl extends com.zalnerix.calendaritem.DataBinderMapperImpl {
}
