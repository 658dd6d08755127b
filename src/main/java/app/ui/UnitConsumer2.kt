/*
 * Accepts a PartnerItem2 and does nothing; INSTANCE is a shared instance for reuse.
 */
package app.ui

class UnitConsumer2 : (PartnerItem2) -> Unit {

    override fun invoke(s: PartnerItem2) {
        // Intentional no-op
    }

    companion object {
        @JvmField
        val INSTANCE: UnitConsumer2 = UnitConsumer2()
    }
}
