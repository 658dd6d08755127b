/*
 * Supplies a CameraSelector that requires the back-facing lens, building a new one through the
 * CameraX builder on each invoke call.
 */
package app.ui

import androidx.camera.core.CameraSelector
import kotlin.jvm.functions.Function0

class BackCameraSelectorProvider : Function0<CameraSelector> {
    override fun invoke(): CameraSelector {
        val lensFacing = CameraSelector.LENS_FACING_BACK
        return CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
    }
}
