/*
 * Singleton factory returning a new default ReserveRegistDraft on each call.
 */
package app.ui

object DefaultInstanceFactory5: () -> ReserveRegistDraft {
    override fun invoke(): ReserveRegistDraft {
        return ReserveRegistDraft()
    }
}
