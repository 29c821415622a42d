/*
 * Describes one result dialog in a mutable holder: every field is a var with a default, so a
 * caller can build it empty and fill in only what it needs. The defaults are a two-text-button
 * dialog at SUCCESS level with no listeners, so any button with no listener set has nothing to
 * call. The secondary constructor is for the satisfaction form: it sets the texts, type and level,
 * and wraps the caller's SatisfactionDialogListener in a SatisfactionListener, leaving every other
 * field at its default.
 */
package com.zalnerix.common.entities.uimodel.commons

import app.ui.listeners.ResultDialogFragment

/**
 * What a result dialog shows and whom its buttons call: listener1 for the first text button,
 * listener2 and closeAction for closing, listenerOption for the numbered options,
 * satisfactionListener for the satisfaction answers.
 */
class ResultData(
    var title: String? = null,
    var subtitle: String? = null,
    var text1: String? = null,
    var type: TypeResultScreen = TypeResultScreen.DOUBLE_BUTTON_TEXT,
    var level: LevelResultScreen = LevelResultScreen.SUCCESS,
    var textButton1: String? = null,
    var textButton2: String? = null,
    var options: List<String> = emptyList(),
    var listener1: ResultDialogFragment.CloseListener? = null,
    var listener2: ResultDialogFragment.CloseListener? = null,
    var closeAction: ResultDialogFragment.CloseListener? = null,
    var listenerOption: ResultDialogFragment.OptionListener? = null,
    var satisfactionListener: ResultDialogFragment.SatisfactionListener? = null,
    var addBookingCalendarListener: ResultDialogFragment.CloseListener? = null
) {
    /** The satisfaction form of the training session: its answers go to onClickListener. */
    constructor(
        titleText: String,
        subTitle: String,
        primaryText: String,
        veryDifficult: Satisfaction,
        veryEasy: Satisfaction,
        fine: Satisfaction,
        onClickListener: ResultDialogFragment.SatisfactionDialogListener,
        typeResultScreen: TypeResultScreen,
        levelResultScreen: LevelResultScreen
    ) : this(
        title = titleText,
        subtitle = subTitle,
        text1 = primaryText,
        type = typeResultScreen,
        level = levelResultScreen,
        satisfactionListener = object : ResultDialogFragment.SatisfactionListener {
            // Adapts one interface to the other: the dialog reports an answer through
            // SatisfactionListener, and the answer is passed to onClickListener unchanged, for
            // example FINE arrives as FINE.
            override fun onSatisfaction(satisfaction: Satisfaction) = onClickListener.onClick(satisfaction)
        }
    )
}
