package app.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class ClosePanelClickListener(
    private val weightDrawable: LinearLayout,
    private val closeBtn: ImageView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        weightDrawable.visibility = View.GONE
        closeBtn.visibility = View.GONE
    }
}
