/*
 * Handles a corporation choice by logging its name under the state's tag, then dismissing the
 * dialog, then passing the corporation to onConfirm.
 */
package app.ui

private class DismissDialogLambda2(
    private val state: BottomSheetData,
    private val dialog: DialogType2,
    private val onConfirm: (SendMoneyCorporation) -> Unit,
) : (SendMoneyCorporation) -> Unit {
    override fun invoke(corporation: SendMoneyCorporation) {
        val tag = state.tag
        val corporationName = corporation.corporationName
        ErrorLogger.info(tag, "" + corporationName)
        dialog.dismiss()
        onConfirm(corporation)
    }
}
