/*
 * Fetches every content template page by page through the commands scheduler and keeps the joined
 * list in a value that expires after cacheTtl. While the cached list lasts, a call returns it.
 * Otherwise the call posts a first command, then one more for each next token the server returns,
 * and stores the combined pages. Nothing here serialises calls, so two calls made before the cache
 * is set each fetch all pages.
 */
package com.twilio.conversations.content

import com.twilio.twilsock.commands.CommandsConfig
import com.twilio.twilsock.commands.CommandsScheduler
import com.twilio.util.expirableValue
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.Delegates
import kotlin.time.Duration

class ContentClient(
    private val coroutineScope: CoroutineScope,
    private val commandsScheduler: CommandsScheduler,
    private val contentTemplatesUrl: String,
    private val pageSize: Int,
    private val cacheTtl: Duration,
) {
    /**
     * Held through expirableValue with the client's scope and cacheTtl, so a read can give null
     * again after a list was stored.
     */
    private var cachedTemplates: List<ContentTemplate>? by Delegates.expirableValue(
        coroutineScope,
        cacheTtl
    )

    private val commandsConfig: CommandsConfig = commandsScheduler.config

    suspend fun getContentTemplates(): List<ContentTemplate> {
        // Read once into a local so the null check and the return use the same value.
        val projectResponse = cachedTemplates

        if (projectResponse != null) {
            return projectResponse
        }

        val getProjectsCommand = GetContentTemplatesCommand(
            coroutineScope,
            commandsConfig,
            contentTemplatesUrl,
            pageSize,
        )

        var response: ContentTemplatesResponse = commandsScheduler.post(getProjectsCommand)
        val templates: MutableList<ContentTemplate> = response.templates.toMutableList()

        // Fetch the following pages while the server returns a next page token
        while (response.meta.nextToken != null) {
            // Same command as the first, but carrying the token from the previous response so the
            // next page is returned.
            val command = GetContentTemplatesCommand(
                coroutineScope,
                commandsConfig,
                contentTemplatesUrl,
                pageSize,
                response.meta.nextToken
            )
            response = commandsScheduler.post(command)
            templates += response.templates
        }

        // Reached only when every page was fetched; if any post throws, the exception propagates
        // and nothing is cached.
        cachedTemplates = templates
        return templates
    }
}
