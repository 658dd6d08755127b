/*
 * Row holder that looks up the show-history button once, when the holder is built, and exposes it.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ShowHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val showHistoryButton: View = itemView.findViewById(R.id.show_history_button)

    fun getShowHistoryButton(): View = showHistoryButton
}
