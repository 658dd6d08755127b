package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object ApiStatusSwitchMap37 {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray =
        IntArray(CoroutineApiStatus.values().size).also { map ->
            try {
                map[CoroutineApiStatus.SUCCESS.ordinal] = 1
            } catch (e: NoSuchFieldError) {
                // Constant missing from the runtime enum; leave it unmapped.
            }
            try {
                map[CoroutineApiStatus.API_ERROR.ordinal] = 2
            } catch (e: NoSuchFieldError) {
                // Constant missing from the runtime enum; leave it unmapped.
            }
        }
}
