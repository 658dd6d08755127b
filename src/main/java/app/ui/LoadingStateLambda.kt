/*
 * Composable wrapper that passes the MutableLiveData held in the ref to CardTypeSection.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

private class LoadingStateLambda( private val loading: Ref.ObjectRef<MutableLiveData<Boolean>>) {
    @Composable
    operator fun invoke() {
        // The ref is read on each composition, so a reassigned element is picked up.
        CardTypeSection(loading.element)
    }
}
