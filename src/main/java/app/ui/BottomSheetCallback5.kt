/*
 * Adapts bottom-sheet events to one boolean callback: dismissing reports false, showing sends a
 * page through GaHelper and then reports true, and both button clicks do nothing.
 */
package app.ui

class BottomSheetCallback5(
    private val resultCallback: ((@ParameterName("result") Boolean) -> Unit),
) : BottomSheetListener {
    override fun onBottomSheetDialogDismiss(
    ) = resultCallback(false)

    override fun onBottomSheetDialogShow(
    ) {
        val seed = CipherSeed.value()
        // The page is sent before resultCallback runs, so the caller hears true only after the
        // send call returns.
        GaHelper.sendPage(MaskDecoder.decode("", (32504 and seed or (seed.inv() and 0x7ef8.inv())).toShort()))
        resultCallback(true)
    }

    override fun onClickNegativeButton(
    ) = Unit

    override fun onClickPositiveButton(
    ) = Unit

    // Runs the callback selected by the obfuscated method id
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The divisor comes from KeySeed; any other remainder falls through, and null is returned
        // in every case.
        when (id % (0x586c8949 xor KeySeed.value())) {
            7815 -> onBottomSheetDialogDismiss()
            7816 -> onBottomSheetDialogShow()
        }
        return null
    }
}
