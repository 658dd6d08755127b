package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

// Maps CoroutineApiStatus ordinals to branch numbers for a switch over the status.
object CoroutineApiStatusSwitchMap17 {
    @JvmField
    val `$SwitchMap$com$milevo$payapp$base$mvvm$coroutine$CoroutineApiStatus`: IntArray =
        IntArray(CoroutineApiStatus.values().size).also { table ->
            try {
                table[CoroutineApiStatus.SUCCESS.ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
        }
}
