/*
 * Builds the referral invitation screen in Compose, with a titled top bar whose back action calls
 * onBackClick and a bottom bar holding a share button. The scrollable centred body shows the
 * referral name, a uses line and an expiry line, the QR image when one can be decoded, and an info
 * text. Everything shown comes from the nullable referralData; when it is null the name is empty
 * and no QR appears, but the share button is still built from the same null value and the context.
 */
package app.referral

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.proyecto.sportium.R
import components.AppTopBar
import components.QrImage
import components.TopBarConfig
import org.koin.compose.koinInject
import settings.SettingsRepository
import theme.bodyBoldTextStyle
import theme.bodyTextStyle
import theme.headlineTextStyle
import view.holders.PrimaryButton

/**
 * Holds no referral state of its own; only the scroll position is remembered, so the caller must
 * pass new referralData to change what is shown.
 */
@Composable
fun ReferralScreen(
    onBackClick: () -> Unit,
    referralData: ReferralData?
) {
    // Resolved from Koin during composition and used only for the share button's colours.
    val settings = koinInject<SettingsRepository>()
    // Read here because composition locals are only readable during composition; the context is
    // then handed to ShareReferralClick for the button's onClick.
    val context = LocalContext.current
    Scaffold(
        topBar = {
            AppTopBar(
                TopBarConfig(
                    stringResource(R.string.txt_invitation),
                    true,
                    onBackClick,
                    backgroundColor = colorResource(R.color.white)
                )
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.gray))
            ) {
                // enabled is fixed at true, so the button stays active even when referralData is
                // null; what a click then does rests on ShareReferralClick.
                PrimaryButton(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(R.string.txt_referrals_share_qr),
                    backgroundColor = settings.colors.primary(),
                    textColor = settings.colors.onPrimary(),
                    enabled = true,
                    onClick = ShareReferralClick(referralData, context)
                )
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null referralData or a null name both show an empty headline, keeping the layout
            // in place.
            Text(referralData?.nameReferral ?: "", style = headlineTextStyle())
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp),
                horizontalArrangement = Arrangement.Center
            ) {
                // The count is the literal " 1", not a value from referralData; its leading space
                // separates it from the label.
                Row {
                    Text(stringResource(R.string.txt_referrals_uses), style = bodyTextStyle())
                    Text(" 1", style = bodyBoldTextStyle())
                }
                Spacer(Modifier.width(32.dp))
                // Here the space is added to the label instead, because the value text has none.
                Row {
                    Text(stringResource(R.string.txt_referrals_expired_date) + " ", style = bodyTextStyle())
                    Text(stringResource(R.string.btn_txt_no), style = bodyBoldTextStyle())
                }
            }
            // Skipped entirely when either referralData or its qrCode is null.
            referralData?.qrCode?.let { qrCode ->
                // The QR code arrives as a Base64-encoded image
                val bytes = Base64.decode(qrCode, Base64.DEFAULT)
                // The image bytes are decoded again on every recomposition, since nothing here
                // caches the bitmap. Bytes that are no image give no bitmap and no QR image.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                // asImageBitmap wraps the Android bitmap so QrImage can draw it in Compose.
                bitmap?.let { QrImage(size = 300, bitmap = it.asImageBitmap()) }
            }
            // Always shown, directly under the stats row when no QR image is drawn; the top and
            // horizontal paddings stack.
            Text(
                stringResource(R.string.txt_referrals_qr_info),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp)
                    .padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                style = bodyTextStyle()
            )
        }
    }
}
