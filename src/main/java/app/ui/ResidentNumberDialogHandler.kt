/*
 * Receives a terms document and shows it in a cancelable bottom sheet titled with the document's
 * title. A ResidentNumberListCallback for the same activity is set as the sheet's dialog builder.
 */
package app.ui

import com.milevo.payapp.menu.common.residentnumber.ResidentNumberInputActivity

class ResidentNumberDialogHandler(val activity: ResidentNumberInputActivity) : (Any?) -> Any? {

    private fun handleResidentDialog(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor DispatchKey.get())) {
            6663 -> {
                val categories = args[0] as DocumentModel?

                TermsBottomSheetController(activity, categories!!).apply {
                    title = categories.title
                    dialogBuilder = ResidentNumberListCallback(activity)
                    cancelable = true
                    buildDialog().show()
                }
                return Unit
            }
        }
        return null
    }

    /**
     * Unit comes back only when the code hits the handled case; otherwise null.
     */
    override fun invoke(args: Any?): Any? = handleResidentDialog(237133, args)

    fun dispatch(code: Int, vararg args: Any?): Any? = handleResidentDialog(code, *args)
}
