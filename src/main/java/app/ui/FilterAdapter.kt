/*
 * Lists PointCardPeriod entries in a RecyclerView: the adapter overrides and getContext forward to
 * dispatchAdapter, which inflates rows into ClickActionHandler holders, binds each item's name and
 * bolds the row whose name matches selectedItem. The owner sets items and selectedItem directly;
 * each bound row gets a click listener holding its item.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class FilterAdapter(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null counts as an empty list.
     */
    @JvmField
    var items: List<PointCardPeriod>? = null
    @JvmField
    var filter: FinanceListener? = null
    @JvmField
    var selectedItem: PointCardPeriod? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dispatchAdapter(327534, *arrayOf<Any?>(parent, viewType)) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dispatchAdapter(909772, *arrayOf<Any?>(holder, position))
    }

    override fun getItemCount(): Int {
        return dispatchAdapter(642895, *arrayOf<Any?>()) as Int
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchAdapter(i, *os)
    }

    fun getContext(): Context {
        return dispatchAdapter(169854, *arrayOf<Any?>()) as Context
    }

    // The selector is reduced by a runtime-computed modulus to pick the branch.
    private fun dispatchAdapter(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            5 -> return items?.size ?: 0
            22 -> {
                val holder = os[0] as RecyclerView.ViewHolder
                val position = os[1] as Int
                // Any other holder type is left untouched and the method returns null.
                if (holder is ClickActionHandler) {
                    holder.let {
                        // Assumes position lies within the list that getItemCount last reported.
                        val item = items!![position]
                        it.textView.setText(item.name)
                        // Both branches set the typeface because holders are reused; otherwise
                        // bold would linger on a recycled row.
                        if (StringUtils2.sameText((item.name), (it.adapter.selectedItem?.name))) {
                            it.textView.setTypeface(null, Typeface.BOLD)
                        } else {
                            it.textView.setTypeface(null, Typeface.NORMAL)
                        }
                        // A fresh listener per bind captures this row's current item.
                        it.itemView.setOnClickListener(DelegatingClickListener4(it.adapter, item))
                    }
                    return null
                }
            }
            24 -> {
                val parent = os[0] as ViewGroup
                // parent supplies layout params only; RecyclerView attaches the view itself.
                return ClickActionHandler(this, LayoutInflater.from(context).inflate(ResourceIds6.layout.campus_reward_date_filter_item, parent, false))
            }
            34 -> return this.context
        }
        return null
    }

}
