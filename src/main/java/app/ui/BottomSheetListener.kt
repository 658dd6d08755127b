package app.ui

interface BottomSheetListener {
    fun onBottomSheetDialogShow() // 열릴 때 로직
    fun onBottomSheetDialogDismiss() // 닫힐 때 로직
    fun onClickPositiveButton() {}
    fun onClickNegativeButton() {}
    fun dispatch(i: Int, vararg args: Any?): Any? = null
}
