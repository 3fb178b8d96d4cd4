/*
 * Decoded body: a required templates list plus required meta object.
 */
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
internal data class ContentTemplatesResponse(
    val templates: List<ContentTemplate>,
    val meta: ContentTemplatesMeta
)
