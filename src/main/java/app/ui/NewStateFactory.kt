/*
 * Function object that builds a new PointCardStatusFetcher on each call.
 */
package app.ui

object NewStateFactory : () -> PointCardStatusFetcher {
    override fun invoke(): PointCardStatusFetcher = PointCardStatusFetcher()
}
