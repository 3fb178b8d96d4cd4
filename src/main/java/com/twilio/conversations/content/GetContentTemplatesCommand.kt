/*
 * Requests one page of content templates over Twilsock and turns the reply into a
 * ContentTemplatesResponse. makeRequest builds the URL from contentTemplatesUrl with the page size
 * and an optional page token, then sends it with the configured HTTP timeout. The status code then
 * decides between decoding the payload and throwing TwilioException.
 */
package com.twilio.conversations.content

import kotlinx.coroutines.CoroutineScope

import app.workout.J_2

import p6.V_2

import Re.x_2

import com.twilio.twilsock.client.Twilsock
import com.twilio.twilsock.commands.BaseCommand
import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.util.HttpRequest
import com.twilio.twilsock.util.HttpResponse
import com.twilio.util.ErrorReason
import com.twilio.util.TwilioException
import com.twilio.util.getOrThrowTwilioException
import com.twilio.util.json

internal class GetContentTemplatesCommand(
    private val coroutineScope: CoroutineScope,
    private val config: CommandsConfig,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val pageToken: String? = null,
) : BaseCommand<ContentTemplatesResponse>(coroutineScope, config) {
    override suspend fun makeRequest(twilsock: Twilsock): ContentTemplatesResponse {
        val url = V_2.B0(contentTemplatesUrl).apply {
            // PageSize is always sent as a decimal string, for example pageSize 50 gives "50".
            j.d("PageSize", pageSize.toString())
            // PageToken is omitted entirely when pageToken is null.
            if (pageToken != null) {
                j.d("PageToken", pageToken)
            }
        }.c()

        val request = HttpRequest(
            url = url,
            timeout = config.httpTimeout,
        )

        val response: HttpResponse = twilsock.sendRequest(request)
        return when (J_2.b(response.statusCode)) {
            x_2.A, x_2.B, x_2.C -> {
                if (ContentTemplatesResponse::class == Unit::class) Unit as ContentTemplatesResponse
                else runCatching {
                    // A decoding failure is passed to getOrThrowTwilioException with reason
                    // CannotParse.
                    json.decodeFromString<ContentTemplatesResponse>(response.payload)
                }.getOrThrowTwilioException(ErrorReason.CannotParse)
            }
            // These four status groups are thrown with CommandRecoverableError, and every other
            // unmatched status falls through to CommandPermanentError; both messages come from
            // parseError on the response.
            x_2.L, x_2.M, x_2.K, x_2.J -> throw TwilioException(parseError(response, ErrorReason.CommandRecoverableError))
            else -> {
                throw TwilioException(parseError(response, ErrorReason.CommandPermanentError))
            }
        }
    }
}
