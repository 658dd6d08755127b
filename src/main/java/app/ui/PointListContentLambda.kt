/*
 * Composable content lambda that renders PointListContent with the captured items, title and
 * submit-enabled live data, and the confirm and dismiss callbacks.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.MutableLiveData
import kotlin.Unit

class PointListContentLambda(private val items: List<KeyValuePair8>, private val titleText: MutableLiveData<String>, private val submitEnabled: MutableLiveData<Boolean>, private val onConfirm: () -> Unit, private val onDismiss: () -> Unit, private val accentColor: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed flags come from accentColor with bit 0 set, not from the incoming changed
        // argument.
        PointListContent(items, titleText, submitEnabled, onConfirm, onDismiss, composer, updateChangedFlags(accentColor or 1))
    }
}
