/*
 * Supplies a Preferences DataStore through Dagger, built by PreferenceDataStoreFactory with the
 * file location from PreferencesFileProvider over the application context. provideDataStore goes
 * through a numbered selector and casts its result.
 */
package app.ui

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Module that provides the preferences [DataStore].
 */
@Module
class DataStoreModule {

    private fun createDataStore(context: Context): DataStore<Preferences> =
        PreferenceDataStoreFactory.create(produceFile = PreferencesFileProvider(context))

    @Provides
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> {
        @Suppress("UNCHECKED_CAST")
        return resolve(1103831, context) as DataStore<Preferences>
    }

    /**
     * Remainder 1 expects a Context as the first argument. Every other remainder returns null.
     */
    private fun resolve(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor DispatchKey.value())) {
        1 -> createDataStore(os[0] as Context)
        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = resolve(i, *os)

    companion object {
        // Decoded once when the companion initializes, with a seed from ModuleKey.value() xor
        // 0x1571 narrowed to Short.
        @JvmField
        val NAME: String = StringCipher.decode("", (ModuleKey.value() xor 0x1571).toShort())
    }
}
