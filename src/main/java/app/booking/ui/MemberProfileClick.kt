/*
 * Zero-argument click callback that passes its stored profile to the handler when it is invoked.
 */
package app.booking.ui

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

class MemberProfileClick(
    private val profile: MemberPublicProfile,
    private val onClick: (MemberPublicProfile) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick(profile)
    }
}
