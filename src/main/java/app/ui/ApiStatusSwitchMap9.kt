package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object ApiStatusSwitchMap9 {
    @JvmField
    val switchMap: IntArray = IntArray(CoroutineApiStatus.values().size).also {
        try {
            it[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
            // constant missing from the runtime enum
        }
        try {
            it[CoroutineApiStatus.API_ERROR.ordinal] = 2
        } catch (e: NoSuchFieldError) {
            // constant missing from the runtime enum
        }
    }
}
