/*
 * RecyclerView adapter showing one QR payment row: onCreateViewHolder inflates ItemBinding8 into
 * an ItemViewHolder35, and onBindViewHolder passes it the constructor's click listener.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class QrPaymentAdapter constructor(
    private val qrPaymentClickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fixed at one row, so position is always 0.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The cast holds because onCreateViewHolder only creates ItemViewHolder35.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ItemViewHolder35).bind(qrPaymentClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        return ItemViewHolder35(
            ItemBinding8.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
