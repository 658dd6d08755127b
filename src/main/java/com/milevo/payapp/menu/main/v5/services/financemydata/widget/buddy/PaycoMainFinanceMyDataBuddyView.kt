/*
 * Shows a list of buddy entries in a RecyclerView that collapses to its first entry or expands to
 * all of them, with a toggle row below. Setting buddyInfo replaces the list and refreshes the
 * adapter and toggle, while a toggle click logs the current state, flips the expanded flag and
 * re-filters. The companion functions share state through the view's items, expanded,
 * visibleItems, adapter and binding fields, so the adapter must exist before either runs.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget.buddy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financemydata.buddy.PaycoMainFinanceMyDataBuddy
import app.ui.BuddyClickHandler
import app.ui.BuddyPositionHandler
import app.ui.CipherKey
import app.ui.CipherSalt
import app.ui.ClickLog
import app.ui.DualKeyStringCipher
import app.ui.FinanceMyDataBuddyAdapter
import app.ui.FinanceMyDataBuddyDefaults
import app.ui.FinanceMyDataBuddyInfo
import app.ui.FinanceMyDataBuddyViewBinding
import app.ui.KeyMath
import app.ui.PaycoMainFinanceMyDataListener
import app.ui.StringCipher
import app.ui.ViewVisibility

class PaycoMainFinanceMyDataBuddyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val TAG: String = StringCipher.decode("", (CipherKey.get() xor 0xffffae2a.toInt()).toShort())

        /**
         * Chooses what the adapter receives. An empty list falls back to the default buddies;
         * otherwise it sends every item when expanded, or only the first when collapsed. For
         * example, four collapsed items give a one-element sublist.
         */
        private fun updateItems(view: PaycoMainFinanceMyDataBuddyView) {
            var list: List<PaycoMainFinanceMyDataBuddy>
            // The toggle shows only when there are at least two items. A single item gives 1 - 1 =
            // 0 and hides it.
            val showToggle: Boolean = (if (view.items.isNullOrEmpty()) 0 else view.items.size - 1) > 0
            ViewVisibility.setVisible(view.binding.toggleLayout, showToggle)
            if (view.items.isNullOrEmpty()) {
                list = FinanceMyDataBuddyDefaults.createDefaultBuddies(view.context)
                view.adapter.setBuddyList(list)
                return
            }
            if (view.expanded) {
                list = view.items.subList(0, view.items.size)
            } else {
                list = view.items.subList(0, 1)
            }
            view.visibleItems = list
            view.adapter.setBuddyList(list)
        }

        /**
         * With isClicked false, it only redraws the label and arrow. With true, it first logs,
         * flips expanded and reapplies updateItems, so the label drawn afterwards matches the new
         * state.
         */
        private fun updateToggle(view: PaycoMainFinanceMyDataBuddyView, isClicked: Boolean) {
            if (isClicked) {
                // Sends the click log for the current state before flipping it
                if (view.expanded) {
                    ClickLog.send(StringCipher.decode("", KeyMath.mix(CipherSalt.get(), 20824).toShort()))
                } else {
                    val key = (CipherKey.get() xor 0xffffe45e.toInt()).toShort()
                    val seed = CipherKey.get()
                    ClickLog.send(
                        DualKeyStringCipher.decode(
                            "", key,
                            ((-17674).inv() and seed or (seed.inv() and 0x4509.inv())).toShort()
                        )
                    )
                }
                view.expanded = !view.expanded
                updateItems(view)
            }
            // The arrow is at 180 degrees when expanded and 0 when collapsed. The collapsed label
            // is formatted with the hidden count, so five items give 4.
            if (view.expanded) {
                view.binding.toggleText.text = view.context.getString(2131821677)
                view.binding.toggleArrow.rotation = 180f
            } else {
                val hiddenCount = if (view.items.isNullOrEmpty()) 0 else view.items.size - 1
                view.binding.toggleText.text = view.context.getString(2131821678, hiddenCount)
                view.binding.toggleArrow.rotation = 0f
            }
        }
    }

    private val binding: FinanceMyDataBuddyViewBinding =
        FinanceMyDataBuddyViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This starts empty, so updateItems uses the defaults until buddyInfo is set.
     */
    private var items: List<PaycoMainFinanceMyDataBuddy> = ArrayList()
    private lateinit var adapter: FinanceMyDataBuddyAdapter
    /**
     * When false, only the first item is shown. Only a toggle click changes this flag.
     */
    private var expanded = false
    var buddyInfo: FinanceMyDataBuddyInfo? = null
        set(value) {
            field = value
            // Falls back to the default buddy list when no registered list is available
            items = if (value != null) {
                if (value.hasBuddyList()) {
                    value.buddyList as MutableList<PaycoMainFinanceMyDataBuddy>
                } else {
                    FinanceMyDataBuddyDefaults.createDefaultBuddies(context)
                }
            } else {
                FinanceMyDataBuddyDefaults.createDefaultBuddies(context)
            }

            updateItems(this)
            updateToggle(this, false)
            updateItems(this)
            updateToggle(this, false)
        }
    private var listener: PaycoMainFinanceMyDataListener? = null
    /**
     * This holds the last list updateItems passed to the adapter when items was non-empty.
     */
    private var visibleItems: List<PaycoMainFinanceMyDataBuddy> = ArrayList()

    init {
        binding.toggleLayout.setOnClickListener { updateToggle(this, true) }
        // This must run in init so the lateinit adapter is assigned before the buddyInfo setter or
        // onAttachedToWindow calls updateItems. Otherwise, reading the adapter would throw.
        initRecyclerView()
    }

    fun setPaycoMainFinanceMyDataListener(listener: PaycoMainFinanceMyDataListener?) {
        this.listener = listener
    }

    private fun initRecyclerView() {
        val context: Context = getContext()
        val onBuddyClick = BuddyClickHandler(this)
        val onBuddyPosition = BuddyPositionHandler(this)
        adapter = FinanceMyDataBuddyAdapter(context, onBuddyClick, onBuddyPosition)
        val recyclerView: RecyclerView = binding.recyclerView
        val linearLayoutManager = LinearLayoutManager(recyclerView.getContext())
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach reapplies the list and toggle from the current items and expanded flag.
        updateItems(this)
        updateToggle(this, false)
    }
}
