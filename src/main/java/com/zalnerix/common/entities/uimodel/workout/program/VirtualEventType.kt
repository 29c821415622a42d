package com.zalnerix.common.entities.uimodel.workout.program

/** How a virtual event is held: live, or recorded. */
enum class VirtualEventType(val id: Int) { LIVE(1), RECORDED(2) }
