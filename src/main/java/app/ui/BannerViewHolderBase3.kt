/*
 * RecyclerView holder base whose dispatch hook returns null unless a subclass overrides it.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BannerViewHolderBase3(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun dispatch(i: Int, vararg args: Any?): Any? = null
}
