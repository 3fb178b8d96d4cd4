/*
 * One handler serves two roles chosen by kind: kind 0 routes a tapped member profile to one of two
 * callbacks, and any other kind registers the members screen in a navigation graph.
 */
package app.booking.ui2

import androidx.navigation.NavGraphBuilder
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import navigation.addScreen
import routes.membersRoute

class MemberClickHandler(
    private val onLoginRequired: () -> Unit,
    private val onProfileSelected: Function1<MemberPublicProfile, Unit>,
    private val kind: Int,
) : Function1<Any, Unit> {
    override operator fun invoke(p1: Any) = when (kind) {
        0 -> {
            // With isUserLogin false the profile callback runs whatever isPublicProfile is; only a
            // logged-in user with isPublicProfile false goes to onLoginRequired.
            val member = p1 as MemberPublicProfile
            // A logged-in user without a public profile has to set one up first
            if (member.isUserLogin && !member.isPublicProfile) {
                onLoginRequired()
            } else {
                onProfileSelected(member)
            }
        }

        else -> {
            val graph = p1 as NavGraphBuilder
            addScreen(
                builder = graph,
                route = membersRoute,
                content = { MembersScreen(onLoginRequired, onProfileSelected) },
            )
        }
    }
}
