/*
 * Singleton function over ExternalLinkInfo that ignores its argument and returns Unit.
 */
package app.ui

object IgnoreResultLambda : Function1<ExternalLinkInfo, Unit> {
    override fun invoke(p1: ExternalLinkInfo) {
        // Intentionally empty
    }
}
