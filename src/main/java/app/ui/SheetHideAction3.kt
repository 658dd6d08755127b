package app.ui

/**
 * 시트 상태의 표시 여부를 false로 설정하는 콜백.
 */
class SheetHideAction3(private val sheet: PinCodeState) : Function0<Unit> {
    override fun invoke() {
        sheet.setVisible(false)
    }
}
