/*
 * Fetches a QR on the IO dispatcher, publishes it and starts its countdown; any other result shows
 * the error state.
 */
package qr

import apiresult.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateQr(viewModel: QrWithTimeOfLifeViewModel){

    when(val result = withContext(Dispatchers.IO) {viewModel.qrRepository.fetchQr()}){
        is Result.Success -> {
            val qr = result.value
            viewModel.qr = qr
            viewModel.updateState()

            // Count down the QR's time to live
            val time = qr.timeToLive * 1000
            QrCountdownTimer(time, viewModel).also { viewModel.timer = it }.start()
        }
        else ->{
            viewModel.updateState(showError = true)
        }
    }

}
