package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

/** Maps CoroutineApiStatus ordinals to branch numbers for a `when` over the status. */
object CoroutineStatusMap3 {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray

    init {
        val map = IntArray(CoroutineApiStatus.values().size)
        try {
            map[CoroutineApiStatus.SUCCESS.ordinal] = 1
        } catch (e: NoSuchFieldError) {
            // constant missing at run time; leave unmapped
        }
        `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus` = map
    }
}
