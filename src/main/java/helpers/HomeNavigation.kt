package helpers

import android.content.Context
import android.content.Intent
import app.R
import app.preferences.ConfigStore
import com.zalnerix.rewards.activities.RewardsTutorialActivity

/** The member's web area at [url] of centre [centerId], signed in with the session's token. */
fun getTokenMessage(centerId: Int, context: Context, url: String): String =
    url + context.getString(R.string.member_web_url, centerId, ConfigStore(context).getAccessToken())

/** Opens the rewards tutorial; [openBeforeRewards] makes it open the rewards when it closes. */
fun openRewardsTutorial(context: Context, openBeforeRewards: Boolean) =
    context.startActivity(Intent(context, RewardsTutorialActivity::class.java).putExtra("openBeforeRewards", openBeforeRewards))
