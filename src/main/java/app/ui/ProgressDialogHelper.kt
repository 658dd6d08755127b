package app.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import com.ixdatro.payco.ui.view.progress.CircularProgressDialog

object ProgressDialogHelper {
    /**
     * Activity 기반의 ProgressDialog를 생성합니다.
     *
     * @param activity Dialog를 호스팅할 Activity
     * @param cancelable Dialog 취소 가능 여부 (기본값: false)
     * @return 생성된 ProgressDialog, Dialog의 Window가 없으면 null
     */
    @JvmStatic
    fun createProgressDialog(activity: Activity, cancelable: Boolean = false): Dialog? {
        val progressView = CircularProgressDialog(activity)
        val dialog = Dialog(activity)
        dialog.getWindow()?.apply {
            statusBarColor = activity.getWindow().statusBarColor
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dimAmount = 0f
        } ?: return null
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setContentView(progressView)
        dialog.show()
        return dialog
    }
}
