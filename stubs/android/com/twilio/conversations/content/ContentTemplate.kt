// Stand-in for the Twilio Conversations SDK (not on Maven Central): a content template as the SDK's template
// list (ContentTemplatesResponse) decodes it; nothing of the app reads one.
package com.twilio.conversations.content

import kotlinx.serialization.Serializable

@Serializable
class ContentTemplate
