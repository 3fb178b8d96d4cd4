/*
 * Stand-in for the JSON helper of the Twilio Conversations SDK (not served by Maven Central): the one
 * configuration the SDK's content templates are decoded with; fields the app does not know are skipped.
 */
package com.twilio.util

import kotlinx.serialization.json.Json

private val sdkJson = Json { ignoreUnknownKeys = true }

fun getJson(): Json = sdkJson
