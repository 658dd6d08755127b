package app.ui

import android.view.View

private class OnClickCallbackListener(private val holder: AppCardViewHolder) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v
     * The view that was clicked.
     */
    override fun onClick(v: View?) {
        holder.onItemClick?.invoke()
    }

}
