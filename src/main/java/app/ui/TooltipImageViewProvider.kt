/*
 * Looks up the tooltip image view inside the given view on each call, returning null when it is
 * absent.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.widget.ImageView

class TooltipImageViewProvider(
    private val view: View
) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return view.findViewById(AppResources5.id.tooltip_imageview)
    }
}
