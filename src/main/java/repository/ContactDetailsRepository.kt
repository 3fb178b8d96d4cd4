/*
 * Fetches the contact details of the member's centre and turns every failure into null.
 */
package repository

import android.content.Context
import app.R
import app.localization.getLocalizedString
import app.network.api.ContactDetailsApi
import com.zalnerix.common.entities.api.ContactDetailsCenter

/** The contact details of the member's center; null when the call fails. */
class ContactDetailsRepository(private val context: Context, private val api: ContactDetailsApi) {
    /**
     * Any exception inside runCatching, a reply that is not successful, or an empty body yields
     * null.
     */
    suspend fun getContactDetails(): ContactDetailsCenter? = runCatching {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.contact_details_url)
        api.getContactDetails(url).await().takeIf { it.isSuccessful }?.body()
    }.getOrNull()
}
