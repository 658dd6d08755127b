package app.ui

/** 닫힘 시 뷰모델에 전달 */
class ActionCallback7(
    private val target: SendMoneyScreen,
) : DismissCallback {
    override fun onDismiss() = target.getViewModel().handleDismiss()
}
