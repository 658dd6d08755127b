/*
 * Connects a camera controller, preview and QR analyzer to one PreviewView and binds the camera to
 * a lifecycle. As a Function1 from Context to PreviewView, it works as a view factory: each invoke
 * sets up and binds the camera, then returns the same view.
 */
package app.ui

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat

class CameraBinder(
    private val controller: LifecycleCameraController,
    private val selector: CameraSelector,
    private val previewView: PreviewView,
    private val preview: Preview,
    private val imageAnalysis: ImageAnalysis,
    private val context: Context,
    private val cameraFuture: com.google.common.util.concurrent.ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider>,
    private val listener: BaseViewModel2,
    private val owner: androidx.lifecycle.LifecycleOwner
) : Function1<Context, PreviewView> {

    override fun invoke(ctx: Context): PreviewView {
        controller.cameraSelector = selector
        previewView.controller = controller
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // Analysis runs on the main thread. The QR analyzer shares the listener between its unbind
        // callback and its web navigator.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(ctx), QrCodeAnalyzer(context,
            CameraUnbindCallback(cameraFuture, listener), WebNavigator(listener, ctx)
        ))
        // get() blocks until the camera provider is ready. A failure here is only logged, so the
        // preview view is still returned.
        runCatching { cameraFuture.get().bindToLifecycle(owner, selector, preview, imageAnalysis) }.onFailure {
            Log.e("", "" + it.localizedMessage, it)
        }
        return previewView
    }
}
