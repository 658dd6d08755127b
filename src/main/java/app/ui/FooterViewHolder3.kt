/*
 * View holder for a list footer that looks up a progress bar and its wrapper view in the item
 * layout. Its setters replace those references without changing the layout.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import android.widget.ProgressBar

class FooterViewHolder3(itemView: View) : SimpleViewHolder2(itemView) {
    @JvmField
    var footerProgress: ProgressBar
    @JvmField
    var footerProgressWrap: View

    init {
        footerProgressWrap = itemView.findViewById(R.id.footerProgressWrap)
        footerProgress = itemView.findViewById(R.id.footerProgress)
    }

    fun setProgressBar(progressBar: ProgressBar) {
        this.footerProgress = progressBar
    }

    fun getProgressBar(): ProgressBar {
        return footerProgress
    }

    fun setFooterView(mFooterView: View) {
        this.footerProgressWrap = mFooterView
    }
}
