/*
 * Shows load outcomes to the user on the given Activity: each failure callback shows its text
 * through DialogHelper6.spec.showNotice, and a success result goes to handleResponse, which either
 * launches a SoftStateCacheInterceptor coroutine or shows the no-data notice.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * ActivityErrorHandler
 * - Activity 컨텍스트에서 응답 결과와 오류를 공용 알림으로 처리하는 수신자
 */
class ActivityErrorHandler(val activity: Activity) : LoadCallback2 {
    override fun onSuccess(result: Any?) {
        // The unchecked cast throws ClassCastException for a non-null result of another type; a
        // null result reaches the no-data notice.
        handleResponse(result as ServerResult?)
    }


    override fun onFail(errorCode: String?) {
        DialogHelper6.spec.showNotice(
            activity,
            errorCode ?: "",
        )
    }


    override fun onServerError(code: Int, desc: String?) {
        DialogHelper6.spec.showNotice(
            activity,
            desc ?: "",
        )
    }


    override fun onException(tag: String?, t: Exception) {
        DialogHelper6.spec.showNotice(
            activity,
            tag ?: "",
        )
    }

    fun handleResponse(result: ServerResult?) {
        if (result != null && result.superSave != null) {
            // Only a ComponentActivity offers lifecycleScope; for any other Activity nothing
            // matches and no notice appears.
            when (val act = activity) {
                is ComponentActivity -> {
                    act.lifecycleScope.launch(
                        block = SoftStateCacheInterceptor(
                            result,
                            activity,
                            null,
                        )
                    )
                }
            }
        } else {
            DialogHelper6.spec.showNotice(
                activity,
                activity.getString(R.string.payco_error_server_nodata),
            )
        }
    }
}
