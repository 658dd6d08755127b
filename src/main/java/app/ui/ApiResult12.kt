package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

data class ApiResult12<T>(
    val status: CoroutineApiStatus,
    val data: T?,
    val errorCode: Int,
    val message: String?
) {
    constructor(status: CoroutineApiStatus, message: String?) : this(status, null, NONE, message)

    companion object {
        // Error code used when no code is available
        private const val NONE = -1
    }
}
