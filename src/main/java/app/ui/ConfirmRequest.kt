package app.ui

import android.content.Intent

import com.ixdatro.payco.ui.activity.ConfirmActionType

/**
 * 확인 화면에 전달할 요청 정보. 기본값은 `ConfirmActionType.DEFAULT`.
 */
data class ConfirmRequest(
    val message: String?,
    val confirmActionType: ConfirmActionType = ConfirmActionType.DEFAULT,
    val title: String? = null,
    val activityResultCode: Int = -160104,
    val resultData: Intent? = null,
)
