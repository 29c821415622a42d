package solverel

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem

/** The centre picker's list: the centres that match the search. */
data class SolveRelState(val centers: List<CentersToRegisterItem>)
