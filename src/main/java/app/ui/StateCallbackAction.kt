/*
 * No-argument action that, when run, calls the stored callback with the state's benefit and a
 * string from AppUtils2.decodeWithKey.
 */
package app.ui

internal class StateCallbackAction(
    private val callback: (VipBenefit, String) -> Unit,
    private val state: BalanceInfo
) : () -> Unit {

    override fun invoke() {
        runCallback()
    }

    private fun runCallback() {
        // Each run draws two fresh MersenneRandom values for the decode arguments.
        val seed = MersenneRandom.nextInt()
        callback(
            state.benefit,
            AppUtils2.decodeWithKey(
                "",
                (((-95).inv() and seed) or (seed.inv() and 0x5E.inv())).toShort(),
                (MersenneRandom.nextInt() xor 0xFFFFF0C4.toInt()).toShort()
            )
        )
    }
}
