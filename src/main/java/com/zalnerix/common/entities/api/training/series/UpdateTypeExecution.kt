package com.zalnerix.common.entities.api.training.series

/**
 * Body of an execution type change; no caller reads its fields yet.
 */
class UpdateTypeExecution
