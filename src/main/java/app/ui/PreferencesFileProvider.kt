/*
 * Supplies the DataStore preferences file from the held context as a no-argument function.
 */
package app.ui

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

class PreferencesFileProvider(
    val context: Context,
) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("")
}
