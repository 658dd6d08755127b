/*
 * A suspend edit block that stores the source option's seed UUID, passed through SeedValue, under
 * the seed preference key.
 */
package app.ui

import androidx.datastore.preferences.core.MutablePreferences

class PreferenceWriter(val source: OptionItem) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(pref: MutablePreferences) {
        pref[PreferenceKeys.seedKey] = SeedValue(source.seedUuid).value
    }
}
