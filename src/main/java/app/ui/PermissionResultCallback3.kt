/*
 * Bridges PermissionCallback6 to two lambdas. Both the granted and the denied event go through
 * dispatch with a fixed code, and the matching branch runs one lambda.
 */
package app.ui

// Forwards permission results to the given callbacks.
class PermissionResultCallback3(
    val onAllGranted: () -> Unit,
    val onDenied: () -> Unit
) : PermissionCallback6 {

    override fun onAllPermissionGranted() {
        dispatch(505091)
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        dispatch(420678, deniedPermissions)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        // The when only picks which lambda runs. Every path, matched or not, returns null.
        when (code % (0x586c8949 xor DispatchKey.value())) {
            7761 -> {
                onAllGranted()
            }
            8258 -> {
                @Suppress("UNCHECKED_CAST")
                val ss = args[0] as Array<String>
                onDenied()
            }
            else -> return null
        }
        return null
    }
}
