package membership

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import components.ActionButton
import components.OnResumeEffect
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import theme.sectionTitleStyle

/** The member's membership as the server has it: active, or frozen until a day. */
data class MembershipData(val status: String = "ACTIVE", val frozenUntil: String? = null) {
    val isFrozen get() = status == "FROZEN"
}

interface MembershipStatusApi {
    @GET fun getMembership(@Url url: String): Deferred<Response<MembershipData>>
}

class MembershipRepository(private val context: Context, private val api: MembershipStatusApi, private val configStore: ConfigStore) {
    /** Null when the call fails. */
    suspend fun getMembership(): MembershipData? = runCatching {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.membership_url, configStore.getUserId())
        api.getMembership(url).await().takeIf { it.isSuccessful }?.body()
    }.getOrNull()
}

/**
 * The membership section of the home: whether the membership is active or frozen, with the way to
 * freeze it, or to take it up again, in the member's web area.
 */
@Composable
fun MembershipSection(
    section: HomeTabSection,
    startColor: Long,
    endColor: Long,
    onInvitePeopleToFreeze: () -> Unit,
    onInvitePeopleFromResumeMembership: () -> Unit,
) {
    val repository = koinInject<MembershipRepository>()
    val scope = rememberCoroutineScope()
    var membership by remember { mutableStateOf<MembershipData?>(null) }
    OnResumeEffect { scope.launch { membership = repository.getMembership() } }
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = 24.dp, end = 16.dp)) {
        Text(section.name.orEmpty(), style = sectionTitleStyle())
        membership?.let { state ->
            Text(if (state.isFrozen) stringResource(R.string.membership_frozen, state.frozenUntil.orEmpty()) else stringResource(R.string.membership_active))
            ActionButton(
                Modifier.fillMaxWidth().padding(top = 16.dp),
                stringResource(if (state.isFrozen) R.string.membership_resume else R.string.membership_freeze),
                startColor, endColor,
                if (state.isFrozen) onInvitePeopleFromResumeMembership else onInvitePeopleToFreeze,
            )
        }
    }
}
