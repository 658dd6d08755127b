package app.ui

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the stored string from [Preferences] (empty when absent) and emits it downstream as an [OptionItem].
 */
class PreferenceMealTicketCollector<T>(@JvmField val delegate: FlowCollector<Any?>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        delegate.emit(
            OptionItem(
                value = PreferenceValue(
                    value[PreferenceKeys.VALUE] ?: ""
                ).value,
            )
        )
    }
}
