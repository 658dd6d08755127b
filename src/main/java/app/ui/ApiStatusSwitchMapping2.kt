package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object ApiStatusSwitchMapping2 {

    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        val mapping = IntArray(CoroutineApiStatus.values().size)
        try {
            mapping[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
            // constant missing at runtime; leave it unmapped
        }
        try {
            mapping[CoroutineApiStatus.API_ERROR.ordinal] = 2
        } catch (e: NoSuchFieldError) {
            // constant missing at runtime; leave it unmapped
        }
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = mapping
    }
}
