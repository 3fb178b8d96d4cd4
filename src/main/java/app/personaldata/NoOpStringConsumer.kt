/*
 * Accepts a string and ignores it, acting as an empty callback.
 */
package app.personaldata

object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) {}
}
