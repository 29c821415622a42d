/*
 * Bundles a poll with two single-method callbacks, both given the poll's id; as fun interfaces
 * they accept lambdas.
 */
package com.zalnerix.common.entities.api.polls

/** A poll's dialog data: the poll and whom its close and skip buttons tell, with the poll id. */
class ResultPollData(
    val pollDataItem: PollDataItem,
    val onClickClose: OnClickClose,
    val onClickSkipPoll: OnClickSkipPoll
) {
    fun interface OnClickClose {
        fun onClick(idPoll: Int)
    }

    fun interface OnClickSkipPoll {
        fun onClickSkipPoll(idPoll: Int)
    }
}
