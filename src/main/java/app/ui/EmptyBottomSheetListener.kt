/*
 * Satisfies BottomSheetListener with four empty callbacks, for callers that must pass a listener
 * but need no reaction.
 */
package app.ui

class EmptyBottomSheetListener : BottomSheetListener {

    override fun onBottomSheetDialogShow() {}

    override fun onClickPositiveButton() {}

    override fun onClickNegativeButton() {}

    override fun onBottomSheetDialogDismiss() {}
}
