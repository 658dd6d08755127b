/*
 * Coroutine effect over a nullable notice list and a loading flag. The passed scope is never used.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Unchecks every item, then sets the flag to false.
 */
class ClearNoticesEffect(
    val notices: State<List<AgreementItemBase>?>,
    val loading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null list returns early, so the loading flag keeps its current value.
        val list = notices.value ?: return
        for (item in list) {
            CheckListUtil.setCheckedRecursive(item, false)
        }
        loading.value = false
    }
}
