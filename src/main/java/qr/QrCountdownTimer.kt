/*
 * Each second it lowers the view model's QR time to live by one and republishes the state; on
 * finish it clears the timer.
 */
package qr

import android.os.CountDownTimer

class QrCountdownTimer(time: Long, private val viewModel: QrWithTimeOfLifeViewModel) :
    CountDownTimer(time, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.qr = viewModel.qr?.let {
            it.copy(timeToLive = it.timeToLive - 1)
        }
        viewModel.updateState()
    }

    override fun onFinish() {
        viewModel.timer = null
    }

}
