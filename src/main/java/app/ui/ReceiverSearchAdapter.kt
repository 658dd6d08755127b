/*
 * Binds searched receiver accounts into list rows, each showing the account number, bank display
 * info, an optional memo and a my-account label. The first row hides its divider. Clicks go
 * through a listener wrapping a selection action built from this adapter and the row's item.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList

class ReceiverSearchAdapter : ReceiverListAdapter2() {
    val label: String = ""

    override fun bindViewHolder(holder: SimpleViewHolder2, position: Int) {
        // Both casts rely on createItemViewHolder's holder type and on every item being a
        // ReceiverSearchMyList; otherwise a ClassCastException is thrown.
        holder as ActionViewHolder2
        val singleReceiver = getItemForPosition(position) as ReceiverSearchMyList
        val receiverListOnClickCallback = ReceiverSelectionAction(this, singleReceiver)
        holder.binding.nameText.text = singleReceiver.receiverAccountNo
        // Visibility is set in both branches because recycled holders would otherwise keep a
        // previous row's state.
        if(position == 0) {
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
        if(singleReceiver.isMyAccount) {
            holder.binding.myAccountLabel.visibility = View.VISIBLE
        } else {
            holder.binding.myAccountLabel.visibility = View.GONE
        }
        if(singleReceiver.memo.isNullOrBlank()) {
            holder.binding.memoText.visibility = View.GONE
        } else {
            holder.binding.memoText.visibility = View.VISIBLE
            holder.binding.memoText.text = singleReceiver.memo
        }
        holder.binding.accountText.text = singleReceiver.bankDisplayInfo.displayAccountInfo
        holder.binding.itemContainer.setOnClickListener(ReceiverClickListener(receiverListOnClickCallback))
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder2 {
        val binding = ReceiverSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActionViewHolder2(binding)
    }
}
