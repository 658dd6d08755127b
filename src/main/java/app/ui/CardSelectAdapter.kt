/*
 * Shows card thumbnails in a list, each with a check box, and tracks one selected position plus
 * the check box that displays it. Tapping a thumbnail or checking a box updates selectedPosition
 * and reports the item to listener; a new check unchecks the previously remembered box. The
 * RecyclerView hooks and the base-class createItem/bindItem hooks both go through createHolder and
 * bindHolder.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.recyclerview.widget.RecyclerView

class CardSelectAdapter(var context: Context) :
    ItemListAdapter() {

    /**
     * Starts empty; selectedItem indexes into this list, so reading it while the list is empty
     * throws.
     */
    var items3: List<CardItem3> = ArrayList()
    /**
     * Starts at 0, so the first row is checked the first time it is bound.
     */
    var selectedPosition = 0
    /**
     * The box last shown as checked, kept so that checking another box can clear it; set both in
     * bindHolder and in the check listener.
     */
    var selectedCheckBox: CheckBox? = null
    var listener: ResultCallback48? = null

    fun setItems(items: List<CardItem3>) {
        this.items3 = items
    }

    /**
     * A thumbnail tap moves selectedPosition and calls onSelectThumbnail but leaves every check
     * box as it is.
     */
    private inner class CheckedItemClickListener internal constructor(private val mPosition: Int) :
        OnClickListener {
        override fun onClick(view: View) {
            selectedPosition = mPosition

            listener?.onSelectThumbnail(items3[selectedPosition], selectedPosition)
        }

    }

    private inner class ReserveItemCheckListener internal constructor(private val mPosition: Int) :
        OnCheckedChangeListener {

        /**
         * Only a change to checked is handled, so clearing the old box fires this listener with
         * false and does nothing. Example: the row 0 box is checked and the user checks row 2; row
         * 0 is cleared, row 2's box is remembered, and onSelectCheckBox(items3[2], 2) is called.
         */
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                if (selectedCheckBox != null) {
                    selectedCheckBox!!.isChecked = false
                }
                selectedCheckBox = buttonView as CheckBox
                selectedPosition = mPosition
                listener?.onSelectCheckBox(items3[selectedPosition], selectedPosition)
            }
        }

    }

    fun createHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val v: View = inflater.inflate(
            AppResources5.layout.payco_pointcard_select_card_button_list,
            parent, false
        )
        return ThumbnailViewHolder(v)
    }

    fun bindHolder(holder: ThumbnailViewHolder, position: Int) {
        val item: CardItem3 = items3[position]

        // An oval background combined with clipToOutline clips the thumbnail to a circle.
        holder.getThumbnailWrap().background =
            ShapeDrawable(OvalShape())
        holder.thumbnailWrap.clipToOutline = true

        ImageLoader2.getInstance().loadImage(context, holder.thumbnailView, item.thumbImageUrl)

        // Rebinds the remembered box to whichever holder now shows the selected row.
        if (selectedPosition == position) {
            selectedCheckBox = holder.checkBox
        }

        holder.thumbnailWrap.setOnClickListener(CheckedItemClickListener(position))
        // The listener is replaced before isChecked is set, so a recycled holder's old listener
        // never runs with its old position.
        holder.checkBox.setOnCheckedChangeListener(ReserveItemCheckListener(position))
        holder.checkBox.isChecked = selectedPosition == position
    }

    override fun getItemCount(): Int {
        return items3.size
    }

    val selectedItem: CardItem3
        get() = items3[selectedPosition]


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Both bind paths cast to ThumbnailViewHolder, which holds because createHolder builds
        // only that type.
        bindHolder(holder as ThumbnailViewHolder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun bindItem(holder: BaseViewHolder3, position: Int) {
        bindHolder(holder as ThumbnailViewHolder, position)
    }

    override fun createItem(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder3 {
        return createHolder(parent, viewType)
    }
}
