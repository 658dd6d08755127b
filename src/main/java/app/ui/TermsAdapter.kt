/*
 * Adapter for a list that mixes group headers with service entries, each service listing its
 * terms. getItemTypeKey gives CardGroupHeader items headerViewType and all other items
 * itemViewType. onCreateViewHolder2 builds the matching holder for that type, and
 * onBindViewHolder2 fills it. The separate header and footer hooks create nothing and bind
 * nothing.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.setting.termsnpolicy.supply3rdparty.TermsDetailInfoView

class TermsAdapter : PaymentItemAdapter() {

    var state: AdapterState? = null
    @JvmField
    var selected: Boolean = false
    val label: String
    val headerViewType = 10000
    val itemViewType = 10001
    init {
        // Decodes the label text one code point at a time, shifted by key + index
        val labelKey = (RegisterBank.computeIntHash() xor 0x33bd).toShort()
        val encoded = ""
        // The array is sized to the input length because each pass stores one value, and count
        // marks how many slots are filled.
        val codes = IntArray(encoded.length)
        var count = 0
        val cursor = StringCursor(encoded)
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            // The subtracted shift grows by one per position: the first value uses labelKey, the
            // third uses labelKey + 2.
            codes[count] = strategy.encode(strategy.measure(code) - (labelKey + count))
            count++
        }
        // Only the first count slots become the label.
        label = String(codes, 0, count)
    }

    override fun onBindViewHolder2(
        holder: SimpleViewHolder2,
        position: Int,
    ) {
        when (holder) {
            is BindingViewHolder2 -> {
                // The cast relies on getItemTypeKey: header holders are created only for
                // CardGroupHeader items, so any other item here would throw ClassCastException.
                val item = getItemForPosition(position) as CardGroupHeader
                holder.binding.titleText.text = item.title
            }

            is TermsItemViewHolder -> {
                // Every non-header item is cast to ServiceTerms, and any other type throws.
                val item = getItemForPosition(position) as ServiceTerms
                holder.binding.serviceNameText.text = item.serviceName
                holder.binding.moreButton.setOnClickListener(ActionClickListener10(holder, item))
                // Holders are recycled, so detail views from an earlier binding must be cleared or
                // they would pile up.
                holder.binding.termsContainer.removeAllViews()
                item.terms.forEach { terms ->
                    val infoView = TermsDetailInfoView(holder.binding.root.context)
                    infoView.binding.titleText.text = terms.termsName
                    // Each lambda captures its own terms, so each detail button reports the entry
                    // it was built for.
                    val onDetailClick: () -> Unit = ItemInvokeAction(holder, terms)
                    infoView.binding.detailButton.setOnClickListener { onDetailClick() }
                    holder.binding.termsContainer.addView(infoView)
                }
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder2(
        parent: ViewGroup,
        viewType: Int,
    ): SimpleViewHolder2 = if (viewType == headerViewType) {
            BindingViewHolder2(
                ResizeTransform.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            TermsItemViewHolder(
                TermsLayoutBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                ServiceClickCallback(this),
                TermsClickCallback(this)
            )
        }

    override fun getItemTypeKey(position: Int): Int = when (getItemForPosition(position)) {
            is CardGroupHeader -> headerViewType
            else -> itemViewType
        }

    override fun isHeaderEnabled(): Boolean = false
    override fun isReversed(): Boolean = false
    /**
     * All three selection methods read or write the same selected field.
     */
    fun isSelected(): Boolean = selected
    fun setSelected(selected: Boolean) { this.selected = selected }
    fun updateSelected(selected: Boolean) { this.selected = selected }
    override fun onCreateHeaderViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SimpleViewHolder2? = null
    override fun onCreateFooterViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SimpleViewHolder2? = null
    override fun onBindHeaderViewHolder(
        holder: SimpleViewHolder2,
        position: Int,
    ): Unit = Unit
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int): Unit = Unit
    override fun onBindFooterViewHolder(
        holder: SimpleViewHolder2,
        position: Int,
    ): Unit = Unit
    override fun onRefreshStart(): Unit = Unit
}
