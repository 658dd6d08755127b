package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo

/**
 * List of the members a point swap can be exported to; exactly one row is checked,
 * and a tap reports the chosen member through [onItemClick].
 */
class PartnerAdapter(val onItemClick: ((PartnerMemberInfo) -> Unit)?) :
    ListAdapter<PartnerMemberInfo, PartnerMemberViewHolder>(createDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerMemberViewHolder {
        val binding = PartnerMember.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartnerMemberViewHolder(this, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: PartnerMemberViewHolder, position: Int) {
        val member = getItem(position)
        holder.member.idText.text = member.getDisplayIdKeyText()
        holder.member.radioButton.isChecked = member.checked
        holder.member.root.setOnClickListener(PartnerMemberClickListener(this, member))
    }

    companion object {
        @JvmStatic
        fun createDiffCallback(): DiffUtil.ItemCallback<PartnerMemberInfo> = PartnerMemberDiffCallback()
    }
}
