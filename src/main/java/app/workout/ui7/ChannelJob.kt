/*
 * A Job that is both the reader and the writer of one ByteChannel, delegating all Job behaviour.
 */
package app.workout.ui7

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ReaderJob
import io.ktor.utils.io.WriterJob
import kotlinx.coroutines.Job

class ChannelJob(
    private val delegate: Job,
    override val channel: ByteChannel,
) : ReaderJob, WriterJob, Job by delegate {

    override fun toString(): String = "ChannelJob[$delegate]"
}
