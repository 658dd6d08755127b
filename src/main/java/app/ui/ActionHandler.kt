/*
 * Answers a scroll-to-bottom event by logging an info message under the presenter's tag and then
 * asking the GiftConfirmActivity to refresh its UI.
 */
package app.ui

class ActionHandler(
    val presenter: GiftConfirmActivity,
) : ScrollBottomListener {

    private fun dispatchHandle(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        935 -> {
            val p = presenter
            val seed = SecureSeed.randomInt()
            // The first key is the seed xored with 3383, because (~k and s) or (~s and k) equals s
            // xor k.
            ErrorLogger.info(p.tag, app.ui.AppUtils2.decodeWithKey("", ((3383.inv() and seed) or (seed.inv() and 0xd37)).toShort(), (SecureSeed.randomInt() xor 0x6200).toShort()))
            p.refreshUi()
            null
        }
        else -> null
    }

    override fun onEvent() { dispatchHandle(534655) }

    override fun dispatch(i: Int, vararg os: Any?): Any? = dispatchHandle(i, *os)
}
