package app.ui

import com.milevo.payapp.menu.camera.fds.FdsIdCardRegistExtInputType

/**
 * 다이얼로그에서 항목이 선택되었을 때의 처리를 담당한다.
 *
 * 다이얼로그를 닫고 선택된 항목의 입력 유형을 [onResult]로 전달한다.
 */
class ResultDialogHandler2(
    val dialog: DialogType2,
    val onResult: (FdsIdCardRegistExtInputType) -> Unit,
) : (FdsIdCardSelectItem) -> Unit {

    override fun invoke(selection: FdsIdCardSelectItem) {
        dialog.dismiss()
        onResult(selection.extInputType)
    }
}
