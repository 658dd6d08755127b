/*
 * Renders a finance usage report as a card with a title, a total, up to three horizontal bars and
 * an average marker placed along the chart. Assigning userReport or attaching the view to a window
 * runs the companion refresh. Refresh decides visibility, fills the texts, resizes each bar
 * through its own ConstraintSet and moves the average indicator by horizontal bias. Several
 * display strings come from resource ids passed to a method found by reflection on the view's
 * context, with class and method names produced at runtime from seed values. Each refresh also
 * registers a ReportLayoutListener on the chart layout with the average-to-maximum ratio.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.userreport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintSet

import app.ui.AmountFormatter
import app.ui.AmountText
import app.AppResources5
import app.ui.BannerListener4
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.DensityUtil
import app.ui.FinanceHomeUserReportBinding
import app.ui.MersenneRandom
import app.ui.PcgRandom
import app.ui.RegisterBank
import app.ui.ReportLayoutListener
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedSource
import app.ui.ShortTable
import app.ui.StringCodec
import app.ui.StringDecoder
import app.ui.StringDecryptor
import app.ui.StringDescrambler
import app.ui.StringUnmasker
import app.ui.StringUnscrambler
import com.dranerio.samlib.TextCodec
import app.ui.TextDecoder
import app.ui.TextUnmasker
import app.ui.TextUnscrambler
import app.ui.UsageReportClickListener
import app.ui.UserReportClickListener
import app.ui.ViewVisibility

import com.milevo.payapp.model.home.financev2.usagereport.FinanceHomeUserReport
import com.milevo.payapp.model.home.financev2.usagereport.UserReportChartData

import java.lang.reflect.InvocationTargetException

class FinanceHomeUserReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true adds the report layout as children of this LinearLayout, so
     * the binding must exist before the row lists below read from it.
     */
    val binding: FinanceHomeUserReportBinding =
        FinanceHomeUserReportBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The four row lists are parallel: index i in each names the label, bar container, bar fill
     * and amount of the same series row, and each list holds exactly three entries.
     */
    private val labelViews = listOf(binding.seriesLabel1, binding.seriesLabel2, binding.seriesLabel3)
    private val barLayouts = listOf(binding.seriesBarLayout1, binding.seriesBarLayout2, binding.seriesBarLayout3)
    private val barFills = listOf(binding.seriesBar1, binding.seriesBar2, binding.seriesBar3)
    private val amountViews = listOf(binding.seriesAmount1, binding.seriesAmount2, binding.seriesAmount3)

    /**
     * One ConstraintSet per bar container is kept and reused, since refresh clones the current
     * constraints into it each time before changing the width.
     */
    private val barConstraintSets = listOf(ConstraintSet(), ConstraintSet(), ConstraintSet())
    /**
     * Reused for the chart layout to set the average indicator's horizontal bias.
     */
    private val biasConstraints = ConstraintSet()

    var eventListener: BannerListener4? = null
    /**
     * The setter stores the value first and then refreshes, because refresh reads userReport back
     * from the view rather than taking it as an argument.
     */
    var userReport: FinanceHomeUserReport? = null
        set(value) {
            field = value
            refresh(this)
        }

    /**
     * Both click listeners receive this view so their handlers can reach its state.
     */
    init {
        binding.usageReportLayout.setOnClickListener(UsageReportClickListener(this))
        binding.userReportButton.setOnClickListener(UserReportClickListener(this))
    }

    /**
     * Refreshing on attach redraws with whatever report was assigned while the view was detached.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh(this)
    }

    /**
     * The ratio is value divided by total as a float, for example 30 of 120 gives 0.25, and it is
     * handed to a ReportLayoutListener that runs on the chart layout's next global layout pass.
     */
    private fun animateBars(total: Long, value: Long) {
        val ratio = value.toFloat() / total
        binding.chartLayout.viewTreeObserver.addOnGlobalLayoutListener(ReportLayoutListener(this, ratio))
    }

    companion object {
        /**
         * Matches the three rows held in the parallel row lists.
         */
        const val MAX_SERIES = 3
        /**
         * Floor for a bar's width percentage, so small amounts still show a visible bar.
         */
        const val MIN_BAR_RATIO = 0.1f

        @JvmField
        val CONSTANT_TEXT: String

        /**
         * Runs once when the companion is first initialized, so CONSTANT_TEXT stays fixed after
         * that.
         */
        init {
            val seed = SeedGenerator.getCachedInt()
            val seed1 = SeedGenerator.getCachedInt()
            CONSTANT_TEXT = StringDecoder.decode(
                "",
                (seed xor 0x1cb3.inv()).toShort(),
                (seed1 xor 0xffff9d12.toInt()).toShort(),
            )
        }

        @JvmStatic
        fun refresh(view: FinanceHomeUserReportView) {
            val report = view.userReport
            // With no report the whole card is hidden and nothing else is touched, so earlier
            // texts remain in the child views.
            if (report == null) {
                ViewVisibility.setVisible(view, false)
                return
            }
            // A report can be shown when it has either usage data or induce info; with neither,
            // the card is hidden.
            if (report.usageReport == null && view.userReport?.induceInfo == null) {
                ViewVisibility.setVisible(view, false)
                return
            }
            ViewVisibility.setVisible(view, true)
            // The warning view follows hasWarning, which counts as false if the report is missing.
            ViewVisibility.setVisible(view.binding.warningView, view.userReport?.hasWarning() ?: false)
            val data: UserReportChartData? = view.userReport?.usageReport
            // A report holding only induceInfo stops here, leaving the card visible with just the
            // warning state updated and the chart untouched.
            if (data == null) {
                return
            }

            val separator = StringDecryptor.decode(
                "",
                (RegisterBank.getCachedInt() xor 0x6e8e).toShort(),
                (RegisterBank.getCachedInt() xor 0x4dac).toShort(),
            )
            // Only the part of the title before the first separator is kept; if the separator is
            // absent, split returns the whole title as its single element.
            val titlePrefix = data.title.split(separator).first()

            // Resource strings are resolved reflectively on the context, with class and method names decoded at runtime.
            val titleClass = Class.forName(
                StringDecoder.decode(
                    "",
                    (RegisterBank.getCachedInt() xor 0x78ce).toShort(),
                    (RegisterBank.getCachedInt() xor 0x61c6).toShort(),
                )
            )
            val titleKey = (SecureSeed.getCachedInt() xor 0x700).toShort()
            val titleCodes = IntArray("".length)
            val titleIterator = CodePointIterator("")
            var titleLength = 0
            // Builds the method name one code point at a time: each code is measured by its
            // CharCodec, offset by the key xor the current position, and transformed back, so the
            // same character yields different codes at different positions.
            while (titleIterator.hasMore()) {
                val code = titleIterator.nextCode()
                val codec = CharCodec.forCode(code)
                titleCodes[titleLength] = codec.transform((titleKey.toInt() xor titleLength) + codec.measure(code))
                titleLength++
            }
            // The method is looked up by name with one Int parameter and invoked on the context
            // with the title resource id; its result is cast to String.
            val titleMethod = titleClass.getMethod(String(titleCodes, 0, titleLength), Int::class.java)
            val titleResult = try {
                titleMethod.isAccessible = true
                titleMethod.invoke(view.context, AppResources5.string.finance_home_user_report_title)
            } catch (e: InvocationTargetException) {
                // Unwrapping InvocationTargetException rethrows the exception raised inside the
                // invoked method, so callers see that exception instead of the reflection wrapper.
                throw e.cause!!
            }
            val titleSuffix = titleResult as String
            // The usage layout's accessibility text is the title prefix followed by the resource
            // string.
            view.binding.usageReportLayout.contentDescription = titlePrefix + titleSuffix

            // The format arguments are the title prefix and the formatted total, passed as the
            // array argument to a method that takes an Int and an Object array.
            val totalFormatArgs = arrayOf<Any?>(
                data.title.split(separator).first(),
                AmountFormatter.formatValue(data.totalAmount),
            )
            val totalClassSeed = SeedProvider.getCachedInt()
            val totalClass = Class.forName(TextDecoder.decode("", (totalClassSeed xor 0x598a.inv()).toShort()))
            val totalKey = (MersenneRandom.getCachedInt() xor 0xfffffe6c.toInt()).toShort()
            val totalCodes = IntArray("".length)
            val totalIterator = CodePointIterator("")
            var totalLength = 0
            // Here the offset is subtracted: twice the key plus the position is taken from each
            // measured code before it is transformed.
            while (totalIterator.hasMore()) {
                val code = totalIterator.nextCode()
                val codec = CharCodec.forCode(code)
                val doubledKey = totalKey + totalKey
                totalCodes[totalLength] = codec.transform(codec.measure(code) - (doubledKey + totalLength))
                totalLength++
            }
            val totalMethod = totalClass.getMethod(
                String(totalCodes, 0, totalLength),
                Int::class.java,
                Array<Any>::class.java,
            )
            val totalResult = try {
                totalMethod.isAccessible = true
                totalMethod.invoke(
                    view.context,
                    AppResources5.string.finance_home_usage_report_total_expenses_amount,
                    totalFormatArgs,
                )
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // This resource string is used only as the content description; the visible text is
            // set just below from the formatted total and unit.
            view.binding.totalAmountText.contentDescription = totalResult as String
            view.binding.titleText.text = data.title
            val totalText = AmountFormatter.formatValue(data.totalAmount)
            val unitSeed = SeedSource.getCachedInt()
            // The same unit string is reused for the total, every series amount and the average
            // label argument.
            val unit = TextUnmasker.decode("", (unitSeed xor 0x2661.inv()).toShort())
            view.binding.totalAmountText.text = AmountText.withUnit(totalText, unit)

            val series = data.series
            val size = series.size
            // Each index i must have a row in the three-element lists, so series is expected to
            // hold at most MAX_SERIES entries; rows at or beyond series.size keep their previous
            // content.
            for (i in 0 until size) {
                view.labelViews[i].text = series[i].label
                view.amountViews[i].text =
                    AmountText.withUnit(AmountFormatter.formatValue(series[i].amount), unit)
                val maxAmount = data.maxAmount
                // The width share is the amount over data.maxAmount, raised to at least
                // MIN_BAR_RATIO; for example 5 of 100 gives 0.05 and is shown as 0.1, while 60 of
                // 100 stays 0.6.
                val ratio = Math.max(series[i].amount.toFloat() / maxAmount, MIN_BAR_RATIO)
                // Cloning from the live container first keeps all of its other constraints, so
                // applyTo changes only the fill's width rules.
                view.barConstraintSets[i].clone(view.barLayouts[i])
                // The minimum width is whatever DensityUtil.roundPx returns for 14.0f, and it
                // holds alongside the percent width.
                view.barConstraintSets[i].constrainMinWidth(view.barFills[i].id, DensityUtil.roundPx(14.0f))
                view.barConstraintSets[i].constrainPercentWidth(view.barFills[i].id, ratio)
                view.barConstraintSets[i].applyTo(view.barLayouts[i])
            }

            val averageFormatArgs = arrayOf<Any?>(
                AmountText.withUnit(AmountFormatter.formatValue(data.averageAmount), unit)
            )
            val averageClass = Class.forName(
                StringUnscrambler.decode("", (RegisterBank.getCachedInt() xor 0x7ccc).toShort())
            )
            // The average method name uses two keys: the position-dependent key is subtracted and
            // a fixed shift is added to each measured code.
            val averageKey = (PcgRandom.getCachedInt() xor 0x4ad0).toShort()
            val averageShift = (PcgRandom.getCachedInt() xor 0x1941).toShort()
            val averageCodes = IntArray("".length)
            val averageIterator = CodePointIterator("")
            var averageLength = 0
            while (averageIterator.hasMore()) {
                val code = averageIterator.nextCode()
                val codec = CharCodec.forCode(code)
                val shifted = codec.measure(code) - (averageKey + averageLength)
                averageCodes[averageLength] = codec.transform(shifted + averageShift)
                averageLength++
            }
            val averageMethod = averageClass.getMethod(
                String(averageCodes, 0, averageLength),
                Int::class.java,
                Array<Any>::class.java,
            )
            val averageResult = try {
                averageMethod.isAccessible = true
                averageMethod.invoke(
                    view.context,
                    AppResources5.string.finance_home_user_report_average_label,
                    averageFormatArgs,
                )
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // requestLayout follows the text change so the label is measured again with its new
            // content.
            view.binding.averageLabelText.text = averageResult as String
            view.binding.averageLabelText.requestLayout()

            val biasMax = data.maxAmount
            // The indicator's horizontal bias is average over maximum; for example 40 of 100
            // places it at bias 0.4 within its constraints.
            val bias = data.averageAmount.toFloat() / biasMax
            view.biasConstraints.clone(view.binding.chartLayout)
            view.biasConstraints.setHorizontalBias(view.binding.averageIndicator.id, bias)
            view.biasConstraints.applyTo(view.binding.chartLayout)

            val layoutMax = data.maxAmount
            val layoutRatio = data.averageAmount.toFloat() / layoutMax
            // The listener gets the view and the same average ratio, and it runs on the chart
            // layout's next global layout pass.
            view.binding.chartLayout.viewTreeObserver
                .addOnGlobalLayoutListener(ReportLayoutListener(view, layoutRatio))

            // Accessibility description: every series entry followed by the average label.
            val summaryLayout = view.binding.seriesSummaryLayout
            var summary = ""
            // Each item adds, in order, its label, a joining string, its amount with unit and a
            // trailing string to summary.
            for (item in data.seriesItems) {
                val label = item.label
                val amountText = AmountFormatter.formatValue(item.amount)
                val unitSeedA = PcgRandom.getCachedInt()
                val unitSeedB = PcgRandom.getCachedInt()
                val itemAmount = AmountText.withUnit(
                    amountText,
                    StringDescrambler.decode(
                        "",
                        (unitSeedA xor 0x5ac7).toShort(),
                        (unitSeedB xor 0x3fa2).toShort(),
                    ),
                )
                val builder = StringBuilder().append(label)
                val joinKey = (MersenneRandom.getCachedInt() xor 0xffffaf90.toInt()).toShort()
                val joinSeed = MersenneRandom.getCachedInt()
                val itemBuilder = builder
                    .append(StringCodec.decode("", joinKey, (joinSeed xor 0x21d1.inv()).toShort()))
                    .append(itemAmount)
                // The trailing text mixes twice endKey plus position times endStep with a
                // ShortTable value, then adds that result to each measured code.
                val endKey = (SeedGenerator.getCachedInt() xor 0xffffd729.toInt()).toShort()
                val endStep = (SeedGenerator.getCachedInt() xor 0xffff9802.toInt()).toShort()
                val endCodes = IntArray("".length)
                val endIterator = CodePointIterator("")
                var endLength = 0
                while (endIterator.hasMore()) {
                    val code = endIterator.nextCode()
                    val codec = CharCodec.forCode(code)
                    // The modulo cycles through the table, so positions past its end wrap back to
                    // its start.
                    val tableValue = ShortTable.values[endLength % ShortTable.values.size]
                    val mixed = (endKey + endKey + endLength * endStep) xor tableValue.toInt()
                    endCodes[endLength] = codec.transform(mixed + codec.measure(code))
                    endLength++
                }
                // summary is rebuilt by concatenation, so an empty seriesItems leaves it empty and
                // the description holds only the average text.
                summary = summary + itemBuilder.append(String(endCodes, 0, endLength)).toString()
            }

            // The average is formatted again here with its own unit string, separate from the
            // earlier average label argument.
            val summaryAverage = AmountFormatter.formatValue(data.averageAmount)
            val summaryUnitSeed = SeedGenerator.getCachedInt()
            val summaryFormatArgs = arrayOf<Any?>(
                AmountText.withUnit(
                    summaryAverage,
                    StringUnmasker.decode("", (summaryUnitSeed xor 0xffffd1d0.toInt()).toShort()),
                )
            )
            val summaryClassSeedA = SecureSeed.getCachedInt()
            val summaryClassSeedB = SecureSeed.getCachedInt()
            val summaryClass = Class.forName(
                TextUnscrambler.decode(
                    "",
                    (summaryClassSeedA xor 0xb80).toShort(),
                    (summaryClassSeedB xor 0x33e7).toShort(),
                )
            )
            val summaryMethodSeed = SeedGenerator.getCachedInt()
            // This lookup gets the method name from a single decode call instead of the
            // per-code-point loop, but keeps the same Int and Object array parameter types.
            val summaryMethod = summaryClass.getMethod(
                TextCodec.decode("", (summaryMethodSeed xor 0x5b39.inv()).toShort()),
                Int::class.java,
                Array<Any>::class.java,
            )
            val summaryResult = try {
                summaryMethod.isAccessible = true
                summaryMethod.invoke(
                    view.context,
                    AppResources5.string.finance_home_user_report_average_label,
                    summaryFormatArgs,
                )
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The summary layout's description is all item texts followed by the average label
            // from the same resource id used for averageLabelText.
            summaryLayout.contentDescription = summary + (summaryResult as String)
        }
    }
}
