/*
 * Builds a CameraX PreviewView with the fragment's context, so the fragment must be attached.
 */
package app.ui

import androidx.camera.view.PreviewView

class PreviewViewFactory(private val fragment: QrPaymentFragment) : () -> PreviewView {
    override fun invoke(): PreviewView = PreviewView(fragment.requireContext())
}
