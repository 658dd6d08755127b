/*
 * Lifecycle callback that binds a camera preview and image analysis when the owner resumes and
 * unbinds every camera use case on any other lifecycle event.
 */
package app.ui

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.google.common.util.concurrent.ListenableFuture

import kotlin.Unit
import kotlin.jvm.functions.Function2

class CameraBindingObserver(
    val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    val lifecycleOwner: LifecycleOwner,
    val cameraSelector: CameraSelector,
    val preview: Preview,
    val imageAnalysis: ImageAnalysis
) : Function2<LifecycleOwner, Lifecycle.Event, Unit> {

    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // get() blocks the calling thread until the provider future completes and rethrows
                // any failure from it.
                val cameraProvider = cameraProviderFuture.get()
                // Binding uses the lifecycleOwner field, not the owner passed to invoke.
                cameraProvider.bindToLifecycle(
                    lifecycleOwner,
                    cameraSelector,
                    preview,
                    imageAnalysis
                )
            }
            else -> {
                // Any other event, including ON_CREATE and ON_PAUSE, unbinds all use cases on the
                // provider, not only the two bound here.
                cameraProviderFuture.get().unbindAll()
            }
        }
    }
}
