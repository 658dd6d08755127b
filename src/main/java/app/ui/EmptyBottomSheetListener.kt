package app.ui

class EmptyBottomSheetListener : BottomSheetListener4 {

    override fun onBottomSheetDialogShow() {}

    override fun onClickPositiveButton() {}

    override fun onClickNegativeButton() {}

    override fun onBottomSheetDialogDismiss() {}
}
