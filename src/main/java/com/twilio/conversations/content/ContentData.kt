package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Interface for predefined content template definitions in [ContentData]
 */
public sealed interface ContentData {
    /**
     * The text this template came from, if any. Every typed subclass defaults it to "", so an
     * empty value only means nothing was stored, not that the source was empty. Only
     * ContentDataRaw forces a caller to pass it, because there the raw text is the whole content.
     * QuickReply reads its list from the "actions" key but exposes it as replies, while
     * CallToAction and DataCard keep the name actions, so renaming either property changes the
     * wire format. Reply here is a plain title and optional id with no index, unlike Action.Reply.
     * Location takes longitude before latitude, so positional callers must keep that order. Media,
     * and DataCard's media and actions, fall back to null or empty lists where the other templates
     * require their fields.
     */
    public val rawData : String

    /**
     * A text content template
     * @param body The text message body.
     */
    @Serializable
    public data class Text(
        val body: String,
        override val rawData : String = "",
    ) : ContentData

    /**
     * A media content template
     * @param body The text message body.
     * @param media The list of media asset URLs.
     */
    @Serializable
    public data class Media(
        val body: String? = null,
        val media: List<String>,
        override val rawData : String = "",
    ) : ContentData

    /**
     * A quick reply list content template.
     * @param body The text message body.
     * @param replies The list of quick reply options.
     */
    @Serializable
    public data class QuickReply(
        val body: String,
        @SerialName("actions")
        val replies: List<Reply>,
        override val rawData : String = "",
    ) : ContentData

    /**
     * A single quick reply action
     * @param title The title of the reply.
     * @param id The optional unique identifier.
     */
    @Serializable
    public data class Reply(
        val title: String,
        val id: String? = null,
    )

    /**
     * A call to action (CTA) template, combining a text with multiple buttons that can direct
     * customers to URLs or phone numbers or perform quick reply actions.
     * @param body The text message body.
     * @param actions The list of actions.
     */
    @Serializable
    public data class CallToAction(
        val body: String,
        val actions: List<Action>,
        override val rawData : String = "",
    ) : ContentData

    /**
     * An interface for Action in CallToAction
     */
    @kotlinx.serialization.Serializable(with = ContentActionSerializer::class)
    public sealed interface Action {
        public val rawData: String

        /**
         * An action to open the given URL
         */
        @kotlinx.serialization.Serializable
        public data class Url(
            val title: String,
            val url: String,
            override val rawData : String = "",
        ): Action

        /**
         * An action to call the given phone number
         */
        @kotlinx.serialization.Serializable
        public data class Phone(
            val title: String,
            val phone: String,
            override val rawData : String = "",
        ): Action

        /**
         * An action for a quick reply
         */
        @kotlinx.serialization.Serializable
        public data class Reply(
            val title: String,
            val id : String? = null,
            val index : Long,
            override val rawData : String = "",
        ): Action

        /**
         * An unknown or custom action type.
         */
        public data class Other(
            override val rawData : String = "",
        ): Action
    }

    /**
     * A list picker message.
     * @param body The text message body.
     * @param button The button text.
     * @param items The list of items.
     */
    @Serializable
    public data class ListPicker(
        val body : String,
        val button : String,
        val items : List<ListItem>,
        override val rawData : String = "",
    ) : ContentData

    /**
     * A single list picker item.
     * @param id The unique identifier.
     * @param item The item title.
     * @param description The optional item description.
     */
    @Serializable
    public data class ListItem(
        val id : String,
        val item : String,
        val description : String? = null,
    )

    /**
     * A data card message template.
     * @param title The message body text.
     * @param subtitle The optional subtitle.
     * @param media The list of media URLs.
     * @param actions The list of actions.
     */
    @Serializable
    public data class DataCard(
        val title : String,
        val subtitle : String? = null,
        val media : List<String> = emptyList(),
        val actions : List<Action> = emptyList(),
        override val rawData : String = "",
    ) : ContentData

    /**
     * A location template.
     * @param longitude The longitude.
     * @param latitude The latitude.
     * @param label The optional label.
     */
    @Serializable
    public data class Location(
        val longitude: Double,
        val latitude: Double,
        val label: String? = null,
        override val rawData : String = "",
    ) : ContentData

    /**
     * A raw content that doesn't match any known content type.
     */
    public data class ContentDataRaw(
        override val rawData : String,
    ) : ContentData
}
