/*
 * Builds a new camera controller from the fragment's context on each call; requireContext throws
 * if the fragment is detached.
 */
package app.ui

import androidx.camera.view.LifecycleCameraController

class CameraControllerProvider(private val fragment: QrPaymentFragment) : () -> LifecycleCameraController {
    override fun invoke(): LifecycleCameraController {
        return LifecycleCameraController(fragment.requireContext())
    }
}
