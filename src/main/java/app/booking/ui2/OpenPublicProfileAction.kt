/*
 * Handles opening another member's public profile by logging a Firebase Analytics event and then
 * passing the member to the view model's selectAssistant.
 */
package app.booking.ui2

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import app.booking.viewmodel.OtherAssistantsBaseViewModel
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

class OpenPublicProfileAction(
    private val context: Context,
    private val viewModel: OtherAssistantsBaseViewModel
) : (MemberPublicProfile) -> Unit {
    override fun invoke(member: MemberPublicProfile) {
        // The event is sent without parameters.
        FirebaseAnalytics.getInstance(context).logEvent("Evnt_show_other_public_profile", null)
        viewModel.selectAssistant(member)
    }
}
