/*
 * Bridges a permission callback to a suspended coroutine. The granted and denied notifications
 * resume the continuation with PermissionGranted or PermissionDenied, and route selects between
 * them by the remainder of the call code.
 */
package app.ui

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PermissionContinuation(private val continuation: CancellableContinuation<PermissionResult>): PermissionCallback6 {
    override fun onAllPermissionGranted() {
        route(844731)
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        route(299378, deniedPermissions)
    }

    private fun route(methodCode: Int, vararg args: Any?): Any? = when (methodCode % (0x586c8949 xor DispatchSeed.value())) {
        7761 -> {
            // The isActive check skips resuming after cancellation or an earlier resume. Resuming
            // the same continuation twice throws IllegalStateException.
            if (continuation.isActive) continuation.resume(PermissionGranted)
            null
        }
        8258 -> {
            if (continuation.isActive) continuation.resume(PermissionDenied)
            null
        }
        else -> null
    }

    fun dispatch(methodCode: Int, vararg args: Any?): Any? = route(methodCode, *args)

}
