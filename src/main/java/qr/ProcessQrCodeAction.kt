/*
 * Parses a scanned QR string and updates the shared QrReadViewModel state, which either requests
 * navigation on success or sets an error flag on any failure.
 */
package qr

import qr.QrReadViewModel.QrReadUiState

import com.google.gson.JsonParser

class ProcessQrCodeAction(
    private val viewModel: QrReadViewModel,
    private val qrCodeString: String
) {
    operator fun invoke() {
        try {
            val jsonObject = JsonParser.parseString(qrCodeString).asJsonObject
            // Non-JSON input, a non-object root or a missing qrType all throw into the catch
            // branch.
            val qrType = jsonObject.get("qrType")?.asString ?: throw Exception()
            // pendingQrData is set before the navigation flag is emitted.
            viewModel.pendingQrData = QRData(qrType,qrCodeString)
            viewModel.mutableState.value = QrReadUiState(onNavToQrActionScreen = true)
        } catch (e:Exception) {
            viewModel.mutableState.value = QrReadUiState(showError = true)
        }
    }
}
