/*
 * An adapter with one blank full-width view whose height is spaceDp converted to pixels, giving a
 * RecyclerView fixed spacing.
 */
package app.ui

import app.DensityUtil
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SpacerAdapter(private val spaceDp: Float) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = View(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.roundPx(spaceDp)
        )
        return ItemViewHolder28(view)
    }

    /**
     * Nothing to bind, because the view has no content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
