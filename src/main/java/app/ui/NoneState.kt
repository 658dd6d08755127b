/*
 * Singleton ScreenState with type-based equality and a constant hash; toString decodes its text
 * through AppUtils2.decodeWithKey using keys derived from DaemonT.seed().
 */
package app.ui

object NoneState : ScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NoneState
    }

    override fun hashCode(): Int {
        return 2114802293
    }

    override fun toString(): String {
        return AppUtils2.decodeWithKey(
            "",
            (DaemonT.seed() xor -13547).toShort(),
            (DaemonT.seed() xor -22862).toShort()
        )
    }
}
