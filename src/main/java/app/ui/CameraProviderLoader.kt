/*
 * Lazily supplies the CameraX provider future for the fragment's context.
 */
package app.ui

import androidx.camera.lifecycle.ProcessCameraProvider

import com.google.common.util.concurrent.ListenableFuture

/**
 * Obtains the [ProcessCameraProvider] future for the fragment's context.
 */
class CameraProviderLoader(@JvmField val fragment: QrPaymentFragment) : () -> ListenableFuture<ProcessCameraProvider> {

    override fun invoke(): ListenableFuture<ProcessCameraProvider> {
        // requireContext throws when the fragment is detached, so call this only while it is
        // attached.
        return ProcessCameraProvider.getInstance(fragment.requireContext())
    }
}
