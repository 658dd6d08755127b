/*
 * Tells DiffUtil how to compare PartnerMemberInfo entries. areItemsTheSame and areContentsTheSame
 * both route through compare with a command number. Case 2 matches items by partnerIdKey, and case
 * 1 compares whole objects with equals.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo

// 파트너 멤버 diff 비교 콜백
class PartnerMemberDiffCallback : DiffUtil.ItemCallback<PartnerMemberInfo>() {
    private fun compare(cmdId: Int, vararg rawArgs: Any?): Any? {
        return when (cmdId % (0x586c8949 xor MersenneRandom.nextInt())) {
            // 아이템 동일 여부 (partnerIdKey 기준)
            2 -> {
                val oldItem = rawArgs[0] as PartnerMemberInfo
                val newItem = rawArgs[1] as PartnerMemberInfo
                // Two entries with equal partnerIdKey but other fields that differ count as the
                // same item whose content changed. DiffUtil then updates that row in place instead
                // of removing it and inserting a new one.
                oldItem.partnerIdKey == newItem.partnerIdKey
            }
            // 콘텐츠 동일 여부 (전체 데이터 equals)
            1 -> {
                val oldItem = rawArgs[0] as PartnerMemberInfo
                val newItem = rawArgs[1] as PartnerMemberInfo
                oldItem == newItem
            }
            else -> null
        }
    }

    override fun areItemsTheSame(oldItem: PartnerMemberInfo, newItem: PartnerMemberInfo): Boolean {
        return compare(497332, oldItem, newItem) as Boolean
    }

    override fun areContentsTheSame(oldItem: PartnerMemberInfo, newItem: PartnerMemberInfo): Boolean {
        return compare(776321, oldItem, newItem) as Boolean
    }

    fun dispatch(cmdId: Int, vararg rawArgs: Any?): Any? {
        return compare(cmdId, *rawArgs)
    }
}
