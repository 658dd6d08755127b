/*
 * Renders PointCard with empty text, a fresh MutableLiveData and a no-op callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.MutableLiveData

@Composable
fun LiveTextComposable() {
    val liveData = MutableLiveData<String>()
    PointCard("", liveData, {})
}
