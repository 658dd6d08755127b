/*
 * Callback that casts its argument to a Long and hands it to SelectedIdUpdater through
 * mapStateList on the family account list state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

class ListStateUpdater(val listState: Ref.ObjectRef<MutableState<List<FamilyAccountInfo>>>) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // A null or non-numeric argument throws here; an Int 3 becomes 3L.
        val longVal = (obj as Number).toLong()
        listState.element.mapStateList(SelectedIdUpdater(longVal))
    }
    
    fun onValueChanged(longVal: Long) {
        listState.element.mapStateList(SelectedIdUpdater(longVal))
    }
}
