/*
 * Shows a full-screen back-camera preview in Compose by hosting a view built by CameraBinder,
 * while lifecycle events from the current owner go to a CameraBindingObserver. Both receive the
 * same remembered camera provider future, selector, Preview and ImageAnalysis, so the two paths
 * act on one set of objects.
 */
package app.ui

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun CameraPreview(
    // AndroidView factory에 전달되는 viewModel instance
    viewModel: BaseViewModel2 = viewModel()
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered so every recomposition and both consumers share one provider future instead of
    // requesting a new one.
    val cameraProviderFuture = remember { ProcessCameraProvider.getInstance(context) }

    val previewView = remember { PreviewView(context) }
    val preview = remember { Preview.Builder().build() }
    val cameraController = remember { LifecycleCameraController(context) }
    val cameraSelector = remember {
        CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }
    // ImageAnalysis with builder defaults, given to both the observer and the binder.
    val imageAnalysis = remember { ImageAnalysis.Builder().build() }

    // Lifecycle 이벤트를 CameraBindingObserver로 전달
    LifecycleEffect(lifecycleOwner = lifecycleOwner,
        CameraBindingObserver(
            cameraProviderFuture,
            lifecycleOwner,
            cameraSelector,
            preview,
            imageAnalysis
        )
    )

    // AndroidView calls the factory with a Context when it creates the view; CameraBinder also
    // gets the view model and the controller and PreviewView, which the observer does not get.
    AndroidView(
        factory =
            CameraBinder(
                context = context,
                lifecycleOwner = lifecycleOwner,
                cameraProviderFuture = cameraProviderFuture,
                previewView = previewView,
                preview = preview,
                cameraController = cameraController,
                cameraSelector = cameraSelector,
                imageAnalysis = imageAnalysis,
                viewModel = viewModel
            ),
        modifier = Modifier.fillMaxSize()
    )
}


@Composable
fun LifecycleEffect(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    // The effect restarts only when lifecycleOwner changes; its body and disposal come from
    // LifecycleEffectLambda.
    DisposableEffect(lifecycleOwner, LifecycleEffectLambda(lifecycleOwner, onEvent))
}
