/*
 * Composable wrapper that passes the item list, query and loading LiveData to PointListContent,
 * along with two callbacks.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref

internal class PointFamilyScreenContent(
    private val items: List<KeyValuePair8>,
    private val query: MutableLiveData<String>,
    private val loading: MutableLiveData<Boolean>,
    private val navigation: BottomSheetListener,
    private val selectedItem: Ref.ObjectRef<DialogType2>,
) {
    @Composable
    fun Content() {
        // Both callbacks get the same navigation listener and Ref object, so a value one writes to
        // the Ref is seen by the other.
        PointListContent(
            items,
            query,
            loading,
            NegativeDismissAction(navigation, selectedItem),
            PositiveClickLambda(navigation, selectedItem),
        )
    }
}
