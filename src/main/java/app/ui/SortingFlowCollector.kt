package app.ui

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.collectSorting(e: SendMoneyInfoFlow) {
    val sortingType = e.source.load("")
    sortingType as MenuEntry
    if (e.requiresStatusCheck(ResultMapper.toDisplay(sortingType))) {
        val result = e.fetchStatus() as ErrorResponse4
        // A status code of 0 means the entry has to be loaded again before emitting
        return if (result.code == null || result.code != 0) emit(sortingType)
        else emit(
            e.source.load("")
        )
    }
    emit(sortingType)
}
