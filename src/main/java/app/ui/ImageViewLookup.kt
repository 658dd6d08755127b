/*
 * Looks up an ImageView by fixed resource id inside the wrapped view, returning null when no child
 * has that id.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ImageView

class ImageViewLookup(private val view: View) : Function0<ImageView?> {
    override fun invoke(): ImageView? {
        return view.findViewById<ImageView>(R.id.point_history_list_v2_filter_dialog_recycler_main_item_check)
    }
}
