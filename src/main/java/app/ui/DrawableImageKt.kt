/*
 * Loads a drawable resource off the main thread, then draws it on a Compose Canvas once it is
 * available.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun DrawableImage(modifier: Modifier, resId: Int, alpha: Float = 1f, colorFilter: ColorFilter? = null, blendMode: BlendMode = DrawScope.DefaultBlendMode, contentDescription: String? = null) {
    val context = LocalContext.current
    // Keeps the loaded drawable across recompositions; it stays null until loading finishes, so
    // nothing is drawn before then.
    var state by remember { mutableStateOf<Drawable?>(null) }
    // Keyed on resId, so a new id cancels the running load and starts another, while plain
    // recomposition does not reload.
    LaunchedEffect(resId) { state = DrawableLoader(resId, context, contentDescription) }
    state?.let { drawable ->
        Canvas(modifier = modifier, onDraw = DrawableImageDrawer(drawable, alpha, colorFilter, blendMode))
    }
}

/**
 * Runs the KeyboardActionAppBar lookup on the IO dispatcher so the load does not block
 * composition; a null result leaves the image blank.
 */
suspend fun DrawableLoader(resId: Int, context: Context, resourceName: String?): Drawable? = withContext(Dispatchers.IO) { KeyboardActionAppBar(context, resId, resourceName) }
