package app.ui

import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

object CoroutineStatusMapper {
    // Maps each status ordinal to its when-branch index
    @JvmField
    val switchMap: IntArray = IntArray(CoroutineApiStatus.values().size).also {
        it[CoroutineApiStatus.SUCCESS.ordinal] = 1
        it[CoroutineApiStatus.API_ERROR.ordinal] = 2
    }
}
