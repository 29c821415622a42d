package com.zalnerix.common.entities.api.training.addreplace

/**
 * Body of an exercise replacement; no caller reads its fields yet.
 */
class ReplaceExercise
