/*
 * Supplies the loading slot for a Coil SubcomposeAsyncImage, ignoring the scope and loading state
 * and drawing a Placeholder with the stored modifier.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

class ImageLoadingComposable(public val modifier: Modifier) :
    @Composable (SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading) -> Unit {

    @Composable
    public override operator fun invoke(scope: SubcomposeAsyncImageScope, loading: AsyncImagePainter.State.Loading) {
        Placeholder(modifier)
    }
}
