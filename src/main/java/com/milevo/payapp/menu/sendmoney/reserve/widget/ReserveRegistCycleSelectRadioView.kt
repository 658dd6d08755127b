/*
 * A FrameLayout with three cycle options: once, weekly and monthly, each with its own layout and
 * radio. When the view is attached, it disables all three radios and gives each layout a separate
 * click-listener object built around this view. notifySelectedType then enables only the radio
 * that matches the given SelectCyclePeriodType. The selection listener is a public field that can
 * also be set through setOnSelectedTypeListener, and no code in this class invokes it.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.CycleOptionClickListener
import app.ui.CycleSelectRadioBinding
import app.ui.CycleSelectionListener
import app.ui.CycleTypeClickListener
import app.ui.ReserveCycleClickListener
import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType

/**
 *  반복 Radio View
 */
class ReserveRegistCycleSelectRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : FrameLayout(context, attrs, defStyleAttrs) {

    private val binding = CycleSelectRadioBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This runs on every attach, so a re-attach disables all radios again and replaces the
     * listeners, which undoes whatever notifySelectedType last enabled.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.onceRadio.isEnabled = false
        binding.weeklyRadio.isEnabled = false
        binding.monthlyRadio.isEnabled = false
        binding.onceLayout.setOnClickListener(ReserveCycleClickListener(this))
        binding.weeklyLayout.setOnClickListener(CycleOptionClickListener(this))
        binding.monthlyLayout.setOnClickListener(CycleTypeClickListener(this))
    }

    @JvmField
    var onSelectedTypeListener: CycleSelectionListener? = null

    fun setOnSelectedTypeListener(listener: CycleSelectionListener) {
        onSelectedTypeListener = listener
    }

    companion object {
        const val TAG = ""

        // Enables only the radio that matches the selected cycle type
        @JvmStatic
        fun notifySelectedType(self: ReserveRegistCycleSelectRadioView, type: SelectCyclePeriodType) {
            // For example, WEEKLY leaves only weeklyRadio enabled. Any other value falls to else
            // and changes nothing.
            when (type) {
                SelectCyclePeriodType.ONCE -> {
                    with(self) {
                        binding.onceRadio.isEnabled = true
                        binding.weeklyRadio.isEnabled = false
                        binding.monthlyRadio.isEnabled = false
                    }
                }
                SelectCyclePeriodType.WEEKLY -> {
                    with(self) {
                        binding.onceRadio.isEnabled = false
                        binding.weeklyRadio.isEnabled = true
                        binding.monthlyRadio.isEnabled = false
                    }
                }
                SelectCyclePeriodType.MONTHLY -> {
                    with(self) {
                        binding.onceRadio.isEnabled = false
                        binding.weeklyRadio.isEnabled = false
                        binding.monthlyRadio.isEnabled = true
                    }
                }
                else -> {}
            }
        }
    }
}
