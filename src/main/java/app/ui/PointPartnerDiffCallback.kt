package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.toast.logger.Log2

/**
 * [DiffUtil] callback for partner lists; compares partners by equality and their contents by partner code and
 * checked state, logging each content comparison of two partners. Items that are not both partners count as the same.
 */
class PointPartnerDiffCallback : DiffUtil.ItemCallback<Any>()
{
    private fun dispatchCompare(i: Int, vararg os: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        1 -> { val a = os[0] as ViewItem; val b = os[1] as ViewItem; if (a is PointPartner && b is PointPartner) a == b else true }
        2 -> { val a = os[0] as ViewItem; val b = os[1] as ViewItem; val same = !(a is PointPartner && b is PointPartner) || (a.partnerPointTypeCode == b.partnerPointTypeCode && a.checked == b.checked); if (a is PointPartner && b is PointPartner) Log2.d.print("", TextCipher.decode("", (CipherSeed.value() xor 0xd13).toShort(), (CipherSeed.value() xor 0x55ad).toShort()) + a.partnerPointTypeName + "" + a.checked + "" + b.partnerPointTypeName + "" + b.checked + ""); same }
        else -> null
    }


    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean  = dispatchCompare(679281,oldItem, newItem) as Boolean

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = dispatchCompare(351772,oldItem, newItem) as Boolean

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCompare(i, *os)

}
