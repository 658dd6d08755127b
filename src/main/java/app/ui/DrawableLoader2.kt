/*
 * Loads a drawable on Dispatchers.IO keyed by cid, or by seed as text when cid is null, then
 * stores it in the Compose state.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadDrawable(state: MutableState<Drawable?>, seed: Int, context: Context, cid: String?) {
    val key = (cid ?: seed.toString())
    val drawable = withContext(Dispatchers.IO) {
        DrawableLoader(context, seed, key).load()
    }
    state.value = drawable
}
