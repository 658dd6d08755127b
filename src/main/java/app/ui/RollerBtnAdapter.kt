/*
 * Shows CampusMainRollerBtn items in a RecyclerView through ListAdapter, which diffs submitted
 * lists with CampusRollerBtnDiffCallback. Each row inflates a CampusRollerBtnBinding, loads the
 * item's imageUrl into icon, sets titleText, and attaches a RollerButtonClickListener2 built from
 * this adapter and the row's model. Because the listener gets the adapter itself, the handler in
 * onClickItem can be swapped after construction.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.campus.models.CampusMainRollerBtn

class RollerBtnAdapter(
    var onClickItem: ((String, String) -> Unit)? = null
) : ListAdapter<CampusMainRollerBtn, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Replaces the stored handler; passing null clears it.
     */
    fun setOnClickDeviceItem(onClickItem: ((deviceId: String, oldName: String) -> Unit)?) {
        this.onClickItem = onClickItem
    }

    fun getOnClickDeviceItem(): ((String, String) -> Unit)? = onClickItem

    inner class RollerBtnViewHolder(
        private val binding: CampusRollerBtnBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the model for the given position at bind time, so the click listener captures that
         * model.
         */
        fun bind(position: Int) {
            val model = getItem(position)
            with(binding) {
                ImageLoader2.getInstance()
                    .loadImage(
                        rootLayout.context,
                        icon,
                        model.imageUrl
                    )
                titleText.text = model.title
                rootLayout.setOnClickListener(RollerButtonClickListener2(this@RollerBtnAdapter, model))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CampusRollerBtnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RollerBtnViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns RollerBtnViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RollerBtnViewHolder).bind(position)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CampusMainRollerBtn> = CampusRollerBtnDiffCallback()
    }

}
