/*
 * Singleton state whose equality accepts any NoneValue and whose hash is a fixed constant, so it
 * acts consistently as a map or set key.
 */
package app.ui

object NoneValue : PointDetailState {
    const val VERSION: Int = 0

    override fun equals(other: Any?): Boolean {
        return this === other || other is NoneValue
    }

    override fun hashCode(): Int {
        return 537963561
    }

    override fun toString(): String {

        // Each key is a fresh random value XORed with a fixed constant, so the two keys differ on
        // every call.
        val s1 = SecureSeed.randomInt().let { seed -> (seed and 19195.inv()) or (19195 and seed.inv()) }
        val s2 = SecureSeed.randomInt().let { seed -> (seed and 31870.inv()) or (31870 and seed.inv()) }

        return AppUtils2.decodeWithKey("", s1.toShort(), s2.toShort())
    }
}
