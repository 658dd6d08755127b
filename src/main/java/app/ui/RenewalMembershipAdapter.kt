/*
 * Shows saved cards for membership renewal plus one trailing "add" row, and tracks a single
 * selected card. getItemViewType returns layout ids as view types, and onCreateViewHolder inflates
 * that id directly, choosing MembershipViewHolder2 for the add row and MembershipViewHolder
 * otherwise. bindItem either wires the add row to onAddClick or fills a card row's color, title
 * and image and installs a selection callback. Selection state is shared through selectedPosition,
 * selectedItem and currentHolder, which that callback updates so that one bound row at a time is
 * shown checked.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class RenewalMembershipAdapter(ctx: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<CreditCardInfo> = ArrayList()
    var onItemClick: ((CreditCardInfo) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    /**
     * Starts at 0, so the first card is drawn as checked before any tap, while selectedItem stays
     * null until a row is tapped.
     */
    var selectedPosition: Int = 0
    var selectedItem: CreditCardInfo? = null
    /**
     * Holder currently drawn as checked; bindItem sets it when binding the selected position, and
     * each tap replaces it.
     */
    var currentHolder : MembershipViewHolder? = null
    private var context = ctx


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == R.layout.renewal_offline_payment_memebership_add_item) {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            MembershipViewHolder2(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            MembershipViewHolder(view)
        }
    }

    fun bindItem(holder: ReserveItemViewHolder, position: Int) {
        when(holder) {
            is MembershipViewHolder2-> {
                holder.setClickHandler {
                    onAddClick?.invoke()
                }
            }

            else -> {
                val holder = holder as MembershipViewHolder
                val item = items[position]
                val context = this.context
                val isSelected = position == selectedPosition

                // Holders are reused, so everything optional is hidden first and each branch below
                // re-shows only what its card needs.
                holder.checkLayout.visibility = View.GONE
                holder.titleImage.visibility = View.GONE
                holder.customTitle.visibility = View.GONE

                holder.cardName = item.displayName ?: ""

                // When the card type matches the decoded key, the formatted name is always shown
                // and no image is loaded.
                if(item.cardType == TextDecoder.decodeWithKey("", (((-27240).inv() and MaskSource.getSeedInt().also { seed -> maskSeed = seed }) or (maskSeed.inv() and 0x6a67.inv())).toShort())) {
                    holder.cardView.setCardBackgroundColor(Color.parseColor(item.cardColor))
                    holder.customTitle.text = DisplayTextUtil.format(item.displayName)
                    holder.customTitle.visibility = View.VISIBLE
                }
                else {
                    // 카드배경 색상
                    holder.cardView.setCardBackgroundColor(Color.parseColor(item.cardColor))
                    // 카드이미지 주소값이 없을때
                    if (item.cardBiImageUrl.isNullOrEmpty()) {
                        // 카드 이름 있을때
                        if (!item.displayName.isNullOrEmpty()) {
                            holder.customTitle.text = DisplayTextUtil.format(item.displayName)
                            holder.customTitle.visibility = View.VISIBLE
                        }
                    }
                    // 카드이미지 주소값 있을때
                    else {
                        ImageLoadManager.getInstance()
                            .loadImage(context, holder.titleImage, item.cardBiImageUrl)
                        holder.titleImage.visibility = View.VISIBLE
                    }
                }

                holder.setChecked(isSelected)

                // The listener calls whatever onSelect holds at click time, so it runs the
                // callback assigned a few lines below.
                holder.cardView.setOnClickListener {
                    holder.onSelect?.invoke()
                }

                if (position == selectedPosition) {
                    currentHolder = holder
                }

                // The callback captures this position and holder. With cards at 0 and 1 and 0
                // selected, tapping 1 sets selectedPosition to 1, unchecks row 0's holder, checks
                // row 1's and passes card 1 to onItemClick.
                holder.onSelect = {
                    selectedPosition = position
                    selectedItem = items[selectedPosition]
                    currentHolder?.setChecked(false)               // 🔹 이전 체크 해제
                    currentHolder = holder               // 🔹 현재 체크 저장
                    currentHolder?.setChecked(true)
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    // holds the seed read once for the card type key
    private var maskSeed: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is cast to ReserveItemViewHolder, so both holder types created above must
        // extend it.
        bindItem(holder as ReserveItemViewHolder, position)
    }

    override fun getItemCount(): Int {
        // one extra row for the "add" item
        return items.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, which onCreateViewHolder inflates as is.
        return if (position == items.size) R.layout.renewal_offline_payment_memebership_add_item else R.layout.renewal_offline_payment_memebership_item_list
    }
}
