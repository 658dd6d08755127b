/*
 * Turns a GPS permission state into a call on the caller's callback. Denied reports false and
 * granted reports true. A request state asks the permission holder to request permission for the
 * activity.
 */
package app.ui

import androidx.activity.ComponentActivity

internal class GpsPermissionResultHandler(
    private val callback: (Boolean) -> Unit,
    private val permissionHelper: GpsPermissionHolder,
    private val activity: ComponentActivity
) : (GpsPermissionHolder.GpsPermissionState) -> Unit {

    override fun invoke(state: GpsPermissionHolder.GpsPermissionState) {
        handleState(1037713, state)
    }

    private fun handleState(i: Int, vararg o: Any?): Any? {
        // A call code that does not reduce to 6663 under the key-derived divisor returns null
        // without reading the state.
        if (i % (0x586c8949 xor DispatchKey.value()) != 6663) return null
        val gpsPermissionState = o[0] as GpsPermissionHolder.GpsPermissionState
        when (gpsPermissionState) {
            GpsPermissionHolder.GpsPermissionState.DENIED -> {
                callback(false)
            }
            GpsPermissionHolder.GpsPermissionState.GRANTED -> {
                callback(true)
            }
            GpsPermissionHolder.GpsPermissionState.REQUEST_PERMISSION -> {
                // The same callback is passed on, so the result of the request still reaches the
                // caller.
                GpsPermissionHolder.requestPermission(this.permissionHelper, this.activity, this.callback)
            }

            else -> {}
        }
        return Unit
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = handleState(i, *o)
}
