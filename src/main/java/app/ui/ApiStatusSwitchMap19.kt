package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

class ApiStatusSwitchMap19 {
    companion object {
        // Indexed by status ordinal; only SUCCESS is mapped.
        @JvmField
        val switchMap: IntArray = IntArray(CoroutineApiStatus.values().size).also {
            it[CoroutineApiStatus.SUCCESS.ordinal] = 1
        }
    }
}
