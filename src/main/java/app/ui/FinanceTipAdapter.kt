/*
 * Fills a RecyclerView with the finance tip banners held in tipBanners, sending every adapter
 * callback through one private dispatch that picks a branch by remainder. Creating a row inflates
 * ItemBinding6 into a TipViewHolder. Binding runs from onBindViewHolder through bindViewHolder to
 * the branch that hands the banner at that position to the holder. The item count is the size of
 * the list.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.tip.FinanceTipBanner

class FinanceTipAdapter(
        val context: Context,
        val onClickTipItem: (FinanceTipBanner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each count and bind call reads this list directly, so later calls use whatever list was
     * assigned last.
     */
    var tipBanners: List<FinanceTipBanner> = ArrayList()

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            5 -> result = tipBanners.size
            22 -> {
                val view = args[0] as RecyclerView.ViewHolder
                val position = args[1] as Int
                bindViewHolder(view as TipViewHolder, position)
            }
            24 -> {
                val parent = args[0] as ViewGroup
                // The view type is only cast, so every row is built from the same inflated layout.
                args[1] as Int
                val inflater = LayoutInflater.from(context)
                val binding = ItemBinding6.inflate(inflater, parent, false)
                result = TipViewHolder(this, binding)
            }
            35 -> {
                val holder = args[0] as TipViewHolder
                val position = args[1] as Int
                // NO_POSITION (-1) is skipped; any other index outside tipBanners throws from the
                // list lookup.
                if (position != RecyclerView.NO_POSITION) {
                    val tipBanner = tipBanners[position]
                    holder.bind(tipBanner)
                }
            }
            else -> return null
        }
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dispatch(97064, parent, viewType) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dispatch(351792, holder, position)
    }

    fun bindViewHolder(holder: TipViewHolder, position: Int) {
        dispatch(121335, holder, position)
    }

    override fun getItemCount(): Int = dispatch(194085) as Int

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = dispatch(id, *args)

    companion object {
        @JvmField
        val tag = PayloadParser.transformCode("", (RegisterBank.computeIntHash() xor 0x52f3).toShort())
    }
}
