/*
 * Any click makes both the given layout and the image visible, whichever view was clicked.
 */
package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class ShowOnClickListener(private val layout: LinearLayout, private val imageView: ImageView) : View.OnClickListener {
    override fun onClick(v: View) {
        layout.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
    }
}
