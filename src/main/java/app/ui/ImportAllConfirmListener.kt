package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.swap.importall.PointSwapImportAllRegisterActivity

/**
 * 다이얼로그 버튼 이벤트 핸들러. 확인 시 전체전환 확인 다이얼로그를 띄운다.
 *
 * @param activity 전체전환 등록 화면 Activity
 */
class ImportAllConfirmListener(private val activity: PointSwapImportAllRegisterActivity) : DialogButtonListener2 {

    /**
     * 전체전환하기 등록하기 확인 다이얼로그
     */
    private fun showImportConfirmDialog() {
        PaycoAlertDialog.showWithCallbacks(
            context = activity,
            title = activity.getString(R.string.point_swap_import_all_confirm_dialog_title),
            message = activity.getString(R.string.point_swap_import_all_confirm_dialog_message),
            positiveTextId = activity.getString(R.string.point_swap_import),
            negativeTextId = activity.getString(R.string.cancel),
            positiveButtonListener = PointSwapImportStartAction(activity),
        )
    }

    override fun onClickPositiveButton() {
        showImportConfirmDialog()
    }

    override fun onClickNegativeButton() {
    }
}
