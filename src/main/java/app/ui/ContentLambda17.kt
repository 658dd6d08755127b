/*
 * Re-invokes CameraPreview with the stored callback and flags each time Compose calls it with a
 * composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class CameraPreviewContent(
    val callback: PreviewCallback,
    val changed: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The incoming int is ignored, and bit 0 is set on changed.
        CameraPreview(callback, composer, updateChangedFlags(changed or 1), defaultFlags)
    }
}
