/*
 * Decodes a content action from its JSON object, choosing the Action subtype by the object's
 * "type" string and keeping the whole object's text as raw data. Only decoding is supported,
 * because serialize throws.
 */
package com.twilio.conversations.content

import com.twilio.conversations.content.ContentData.Action
import com.twilio.util.getJson
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

internal object ContentActionSerializer : KSerializer<Action> {
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    override fun deserialize(decoder: Decoder): Action {
        val obj = decoder.decodeSerializableValue(JsonObject.serializer())
        // A missing "type" key gives null here, while a "type" that is not a JSON primitive makes
        // jsonPrimitive throw.
        val type = obj["type"]?.jsonPrimitive?.content
        return if (type != null) {
            // Each known type is decoded with the shared Json and then gets rawData set to the
            // full object text; any other type string falls to Other with that same text.
            return when(type) {
                "URL" -> getJson().decodeFromJsonElement<Action.Url>(obj).copy(rawData=obj.toString())
                "QUICK_REPLY" -> getJson().decodeFromJsonElement<Action.Reply>(obj).copy(rawData=obj.toString())
                "PHONE_NUMBER" -> getJson().decodeFromJsonElement<Action.Phone>(obj).copy(rawData=obj.toString())
                else -> Action.Other(obj.toString())
            }
        } else {
            // An object with no type is still kept, as Other.
            Action.Other(obj.toString())
        }
    }

    /**
     * error throws IllegalStateException on every call, so this serializer can only read.
     */
    override fun serialize(encoder: Encoder, value: Action): Nothing {
        error("Never used")
    }
}
