/*
 * Bundles an API call's status, optional data, integer error code and optional message; the short
 * constructor sets data null and errorCode -1.
 */
package app.ui

import com.milevo.payapp.base.mvvm.ApiResultStatus

data class ApiResult8<T>(val status: ApiResultStatus, val data: T?, val errorCode: Int, val message: String?) {

    /**
     * ApiResultStatus, Message 만 있는 경우의 생성자.
     */
    constructor(status: ApiResultStatus, message: String?) : this(status, null, -1, message)

    companion object
}
