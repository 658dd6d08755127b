/*
 * Read-only bundle of one request's inputs; context, methodType and key are required, the other
 * five properties may be null.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.network.common.CommonCodeEnum

class ApiRequest8(
    val context: Context,
    val codes: List<CommonCodeEnum>?,
    val enabled: Boolean?,
    val label: String?,
    val methodType: ApiUrlMethodType,
    val headers: Map<String, String>?,
    val key: String,
    val listener: BaseEventHandler?
)
