/*
 * Zero-argument callback that, when invoked, passes its stored context and QR info to the API
 * caller with false.
 */
package app.ui

import android.content.Context
import kotlin.jvm.internal.Lambda

class ContextActionLambda2(
    val apiClient: PaycoEmvQrApiCaller,
    val context: Context,
    val qrInfo: String
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        apiClient.handleQrInfo(context, qrInfo, false)
    }
}
