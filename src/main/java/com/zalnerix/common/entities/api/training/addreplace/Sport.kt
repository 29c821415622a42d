package com.zalnerix.common.entities.api.training.addreplace

/** A sport the add/replace choice lists. */
class Sport
