/*
 * Row holder for a partner member list whose view is member.root. handle returns either the member
 * binding or the optional onSelected callback, chosen by the remainder of i modulo a
 * MersenneRandom-derived value, and null for any other remainder.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.swap.model.PartnerMemberInfo

class PartnerMemberViewHolder(
    val adapter: PartnerAdapter,
    val member: PartnerMember,
    val onSelected: ((PartnerMemberInfo) -> Unit)?,
) : RecyclerView.ViewHolder(member.root) {
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            43 -> {
                return this.member
            }
            44 -> return onSelected
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handle(i, *os)
    }
}
