/*
 * A form row that shows a title and lets the user choose a date from a bottom-sheet picker, then
 * displays it as formatted text. setupInfo must run first: it stores the value code, fills the
 * title and placeholder, builds the sheet with this view as its date listener, and seeds today's
 * date. Picker moves only update selectedDate through onDateChanged. applyDate commits a date: it
 * refreshes the text, syncs the sheet and reports year, month and day to the listener. dispatch
 * maps integer request codes onto these same methods.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo
import com.milevo.payapp.util.date.DateFormat
import com.milevo.payapp.widget.picker.datepicker.BottomSheetDatePickerView
import com.milevo.payapp.widget.picker.datepicker.DatePicker

import app.ui.ApkCertLoader
import app.ui.ByteUtils4
import app.ui.CalendarDate
import app.ui.DateParser
import app.ui.DatePickerClickListener
import app.ui.DatePickerListener
import app.ui.EventSink3
import app.ui.PayloadCodec
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.SubOptionDatePickerBinding
import app.ui.TwoKeyDecoder
import app.ui.ViewStateSource
import app.DensityUtil
import java.util.Calendar
import java.util.Date

class SubOptionDatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewStateSource, DatePickerListener {

    private val binding: SubOptionDatePickerBinding
    /**
     * Month is stored 1-based, unlike Calendar.MONTH.
     */
    private var selectedDate: CalendarDate? = null
    private var selectedValue: String? = null
    private var optionListener: EventSink3? = null
    /**
     * Stays null until setupInfo builds the sheet, so the sheet calls made through it are skipped
     * before then.
     */
    var bottomSheet: BottomSheetDatePickerView? = null

    companion object {
        fun createBottomSheet(
            view: SubOptionDatePickerView,
            title: String,
        ): BottomSheetDatePickerView {
            val dateSheet = BottomSheetDatePickerView(view.context)
            // The parse result is force-unwrapped, so a null result throws here. The allowed range
            // runs from this date to the moment the sheet is built.
            val minDate = DateParser.parse(
                TwoKeyDecoder.decode(
                    "",
                    (SeedProviderT.getSeedValue() xor -9173).toShort(),
                    (SeedProviderT.getSeedValue() xor -2310).toShort()
                ),
                DateFormat.YYYY_MM_DD
            )!!
            dateSheet.setMinDate(minDate)
            val currentDate = Date()
            dateSheet.setMaxDate(currentDate)

            val hintTitle = PaycoApplication.instance.getString(
                ResourceIds6.string.fit_loan_selector_input_hint, title
            )
            dateSheet.headerView.hintText.text = hintTitle
            // Registering this view routes picker changes to onDateChanged.
            dateSheet.setOnDateChangedListener(view)
            return dateSheet
        }

        fun initPicker(view: SubOptionDatePickerView) {

            val cal = Calendar.getInstance()
            val year = cal.get(Calendar.YEAR)
            val month = cal.get(Calendar.MONTH)
            val day = cal.get(Calendar.DAY_OF_MONTH)

            // Calendar months start at 0, so March comes back as 2 and is stored as 3. No text is
            // shown yet, so isFilled stays false.
            view.selectedDate = CalendarDate(
                year,
                month + 1,
                day,
            )
        }

        private fun updateDisplay(view: SubOptionDatePickerView) {
            // Does nothing until some date has been stored.
            val date = view.selectedDate ?: return

            // Showing the value text is what makes isFilled return true from now on.
            view.binding.placeholderText.visibility = View.INVISIBLE
            view.binding.valueText.visibility = View.VISIBLE

            val formattedDate = PaycoApplication.instance.getString(
                ResourceIds6.string.fit_loan_selector_input_date,
                date.year, date.month, date.day
            )
            view.binding.valueText.text = formattedDate

            val calendar = Calendar.getInstance()
            // Converts back to a 0-based month: a stored 3 becomes 2, which is March.
            calendar.set(date.year, date.month - 1, date.day)
            view.bottomSheet?.setDate(calendar.time)

            // Event keys are stored encoded and decoded at runtime
            view.optionListener?.onEvent(PayloadCodec.decodeStringWithKey("", (SeedGenerator.getCachedInt() xor 0x6a49).toShort()), date.year)
            // The month sent here is the 1-based stored value.
            view.optionListener?.onEvent(ApkCertLoader.decodeString("", (SeedProviderT.getSeedValue() xor -31585).toShort()), date.month)
            view.optionListener?.onEvent(ByteUtils4.decodeText("", (SecureSeed.randomInt() xor 0x5060).toShort()), date.day)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated layout directly to this FrameLayout.
        binding = SubOptionDatePickerBinding.inflate(inflater, this, true)
    }

    override fun setupInfo(subInfo: SelectableLoanOptionSubInfo) {
        selectedValue = subInfo.valueCode
        binding.titleText.text = subInfo.title
        binding.placeholderText.text = PaycoApplication.instance.getString(
            ResourceIds6.string.fit_loan_selector_input_hint, subInfo.title
        )
        // Builds a fresh sheet each call, replacing any earlier one.
        bottomSheet = createBottomSheet(this, subInfo.title)
        initPicker(this)

        setOnClickListener(DatePickerClickListener(this, subInfo))
    }

    override fun setTopMargin(topMarginDp: Float) {
        val params = binding.container.layoutParams as ConstraintLayout.LayoutParams
        // The dp value becomes the container's height, not a margin, rounded to pixels.
        params.height = DensityUtil.roundPx(topMarginDp)
        binding.container.layoutParams = params
        binding.container.visibility = View.VISIBLE
    }

    override fun hasPendingSelection(): Boolean {
        // Always false for this row.
        return false
    }

    override fun getSelectedValue(): String {
        // Empty before setupInfo has run.
        return selectedValue ?: ""
    }

    override fun isFilled(): Boolean {
        val inputText = binding.valueText.text
        return !inputText.isNullOrBlank()
    }

    override fun applyDate(date: Any?): Boolean {
        // Any other argument, including null, leaves the state unchanged.
        if (date !is CalendarDate) return false
        selectedDate = date
        updateDisplay(this)
        return true
    }

    override fun setOnSubOptionSelectedListener(listener: EventSink3) {
        optionListener = listener
    }

    override fun onDateChanged(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Only records the picked date; nothing is displayed or reported until applyDate runs.
        selectedDate = CalendarDate(year, month + 1, dayOfMonth)
    }

    // Request codes are reduced modulo 12130 before being matched
    override fun dispatch(request: Int, vararg args: Any?): Any? = when (request % 12130) {
        // For example, 12510 % 12130 is 380. Because Kotlin's % keeps the sign, negative codes
        // give negative remainders, so none of these branches match them and they return null. The
        // other branches cast their arguments and throw if the types don't match.
        380 -> applyDate(args[0])
        837 -> hasPendingSelection()
        1205 -> isFilled()
        2898 -> getSelectedValue()
        7042 -> {
            onDateChanged(args[0] as DatePicker?, args[1] as Int, args[2] as Int, args[3] as Int)
            null
        }
        10150 -> {
            setOnSubOptionSelectedListener(args[0] as EventSink3)
            null
        }
        10321 -> {
            setTopMargin(args[0] as Float)
            null
        }
        10392 -> {
            setupInfo(args[0] as SelectableLoanOptionSubInfo)
            null
        }
        else -> null
    }
}
