package app.ui

/**
 * 팝업 버튼 클릭 시 외부에서 주입받은 콜백을 실행합니다.
 *
 * @param onPrimary 기본 버튼 클릭 시 실행할 동작
 * @param onSecondary 보조 버튼 클릭 시 실행할 동작
 */
class ConfirmActionCallbacks(
    val onPrimary: (() -> Unit)?,
    val onSecondary: (() -> Unit)?
) : PopupListener {

    /**
     * 기본 버튼이 클릭되었을 때 호출됩니다.
     * 주입된 onPrimary 콜백을 실행합니다.
     */
    override fun onPrimaryClick() {
        onPrimary?.invoke()  // null-safe 호출
    }

    /**
     * 보조 버튼이 클릭되었을 때 호출됩니다.
     * 주입된 onSecondary 콜백을 실행합니다.
     */
    override fun onSecondaryClick() {
        onSecondary?.invoke()  // null-safe 호출
    }
}
