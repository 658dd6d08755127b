/*
 * Scan callback tied to ReceiverAccountInputFragment. Start and stop events go through dispatch
 * with fixed codes. One branch runs the fragment's account search click handling, another does
 * nothing, and any other remainder returns null.
 */
package app.ui

class ReceiverAccountEventListener(
    val target: ReceiverAccountInputFragment
) : ScanCallback {

    override fun onStarted() {
        dispatch(462067)
    }

    override fun onStopped() {
        dispatch(322843)
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.value())) {
            1127 -> {
                ReceiverAccountInputFragment.onAccountSearchClick(target)
            }
            7463 -> {
                // No action.
            }
            else -> return null
        }
        return null
    }
}
