/*
 * Shows a remote image in Compose through Coil 3, in two forms: one hands AsyncImage ready
 * painters for its error and fallback states, the other composes slot content for loading and
 * error with SubcomposeAsyncImage. Both forward Coil's success and error events to optional
 * callbacks that take no arguments. The other helpers draw an empty box with the placeholder
 * background or an empty MaterialTheme.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.rememberAsyncImagePainter

// Drawable used when an image cannot be shown.
@JvmField
val DefaultImageRes = R.drawable.img_default_fallback

@Composable
fun EmptyBox(modifier: Modifier = Modifier) {
    Box(modifier = modifier.placeholderBackground())
}


/**
 * The content lambda is empty, so this installs the theme but composes nothing inside it.
 */
@Composable
fun MaterialThemeWrapper() {

    MaterialTheme { }
}

@Composable
fun MaterialThemeContainer() {

    MaterialTheme { }
}

@Composable
fun EmptyBoxImpl(modifier: Modifier = Modifier) {
    Box(modifier = modifier.placeholderBackground())
}

@Composable
fun AsyncImageWithCallbacks(
    model: String,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    errorRes: Int = DefaultImageRes,
    fallbackRes: Int = DefaultImageRes,
    modifier: Modifier = Modifier,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    // The resource ids are passed as Coil models, so both drawables load through Coil as painters
    // that are remembered across recompositions.
    val fallbackPainter = rememberAsyncImagePainter(model = fallbackRes)
    val errorPainter = rememberAsyncImagePainter(model = errorRes)

    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        error = errorPainter,
        fallback = fallbackPainter,

        onSuccess = {
            onSuccess?.invoke()
        },

        onError = {
            onError?.invoke()
        },

        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

@Composable
fun AsyncImageSimple(
    model: String,
    contentDescription: String? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    resId: Int = DefaultImageRes,
    modifier: Modifier = Modifier,
    onSuccess: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
) {
    // The loading slot is an empty Box with the caller's modifier, so it keeps the same layout
    // while the request runs. The error slot draws resId and passes it only contentScale, not
    // alignment, alpha or colorFilter.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,

        modifier = modifier,
        onSuccess = { onSuccess?.invoke() },
        onError = { onError?.invoke() },

        loading = {
            Box(modifier = modifier) { }
        },

        error = {
            Image(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = modifier,
                contentScale = contentScale
            )
        },

        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}
