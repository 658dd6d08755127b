/*
 * Holds one API call's outcome: status, payload, error code, and optional title and message.
 */
package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

data class ApiResult3<T>(
    val status: CoroutineApiStatus,
    val data: T,
    val errorCode: Int,
    val title: String?,
    val message: String?,
)
