/*
 * Holds one gift-receiver row. setPerson stores the person and writes its receiver name into
 * nameView, and getPerson returns the stored person. Both go through dispatch, whose branch
 * depends on MersenneRandom. Construction wires a click listener on clickArea with this holder and
 * the adapter.
 */
package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.giftshop.GiftReceiverPerson

class GiftReceiverViewHolder(private val listener: GiftReceiverAdapter2?, binding: GiftReceiverItemBinding) :
    RecyclerView.ViewHolder(binding.rootView) {

    private val nameView: TextView = binding.nameText
    private var person: GiftReceiverPerson? = null

    fun getPerson(): GiftReceiverPerson? = dispatch(594413) as GiftReceiverPerson?

    fun setPerson(value: GiftReceiverPerson?) {
        dispatch(24304, value)
    }

    fun dispatch(actionId: Int, vararg args: Any?): Any? {
        when (actionId % (0x586c8949 xor MersenneRandom.nextInt())) {
            44 -> {
                person = args[0] as GiftReceiverPerson?
                person?.let { nameView.text = it.getReceiverName() }
            }
            43 -> return person
        }
        return null
    }

    init {
        binding.clickArea.setOnClickListener(GiftReceiverClickListener3(this, listener))
    }
}
