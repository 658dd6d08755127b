/*
 * Handles the result of a permission request made for a web file chooser. If every permission is
 * granted, it either starts camera capture or opens the activity's file chooser. If any permission
 * is denied, it cancels the pending chooser so the web page is not left waiting.
 */
package app.ui

import android.webkit.WebChromeClient
import com.milevo.payapp.menu.point.offerwall.conet.OfferwallConetWebViewActivity

class FileChooserHandler3(
    val params: WebChromeClient.FileChooserParams?,
    val activity: OfferwallConetWebViewActivity
) : PermissionCallback6 {

    override fun onAllPermissionGranted() {
        when {
            // Capture is checked before mode. A null params fails both checks and reaches the
            // false branch.
            params?.isCaptureEnabled == true -> {
                val imageFile = ImageCaptureHelper.createImageFile()
                activity.cameraImageFile = imageFile
                // Capture starts only if an image file was created. If creation returns null,
                // cameraImageFile is set to null and nothing is launched.
                imageFile?.let { ImageCaptureHelper.startCapture(activity, it) }
            }

            // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, so multiple selection passes true.
            params?.mode == 1 -> {
                OfferwallConetWebViewActivity.launchFileChooser(activity, true)
            }

            else -> {
                OfferwallConetWebViewActivity.launchFileChooser(activity, false)
            }
        }
    }

    override fun onPermissionDenied(deniedPermissions: Array<String>) {
        OfferwallConetWebViewActivity.cancelFileChooser(activity)
    }
}
