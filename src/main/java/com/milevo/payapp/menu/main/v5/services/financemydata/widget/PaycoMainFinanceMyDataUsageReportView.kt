/*
 * Renders a usage report card with a header (title, subtitle and formatted total), three
 * horizontal bars scaled against the report's maximum amount, and an average marker. Each bar gets
 * an amount label placed inside or beside it, and the average marker gets a label kept within the
 * bar span. Setting usageReport, or attaching the view to a window, rebuilds all of it through
 * refreshContent, which hides the view while no report is set. Amount labels are created on every
 * rebuild and kept in seriesLabels so the next rebuild can remove them first. Bar pixel widths are
 * estimated from the screen width minus a fixed 156dp margin.
 */
package com.milevo.payapp.menu.main.v5.services.financemydata.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.milevo.payapp.R
import com.milevo.payapp.menu.main.v5.services.financemydata.widget.chart.PaycoMainFinanceMyDataUsageReportAverageAmountTextView
import com.milevo.payapp.menu.main.v5.services.financemydata.widget.chart.PaycoMainFinanceMyDataUsageReportSeriesLabelTextView
import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataUsageReport

import app.ui.AmountFormatter
import app.ui.AnimationUtil
import app.ui.DensityHelper
import app.ui.PaycoMainFinanceMyDataListener
import app.ui.SeedProvider
import app.ui.StringCipher
import app.ui.UsageReportViewBinding

import kotlin.math.max

class PaycoMainFinanceMyDataUsageReportView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val STATIC_TEXT = StringCipher.decode("", ((SeedProvider.seed()) xor 0x3a35).toShort())

        const val SERIES_COUNT = 3
        const val MIN_BAR_RATIO = 0.02f
        const val BAR_MARGIN_DP = 156f
    }

    private val binding = UsageReportViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These three lists and the two ConstraintSet lists are index-aligned, so entry i of each
     * belongs to series i, and each holds SERIES_COUNT entries.
     */
    private val labelViews: List<TextView> = listOf(
        binding.firstLabel,
        binding.secondLabel,
        binding.thirdLabel
    )

    private val barLayouts: List<ConstraintLayout> = listOf(
        binding.firstBar,
        binding.secondBar,
        binding.thirdBar
    )

    private val markerViews: List<View> = listOf(
        binding.firstMarker,
        binding.secondMarker,
        binding.thirdMarker
    )

    private val chartConstraints = ConstraintSet()
    /**
     * Holds the amount labels added by the last rebuild, either empty or exactly SERIES_COUNT
     * entries in bar order, because the loop always adds one label per bar.
     */
    private val seriesLabels = mutableListOf<PaycoMainFinanceMyDataUsageReportSeriesLabelTextView>()
    /**
     * One reusable ConstraintSet per bar, re-cloned from that bar's layout before every use, so
     * stale constraints are never applied.
     */
    private val labelConstraints = List(SERIES_COUNT) { ConstraintSet() }
    private val barConstraints = List(SERIES_COUNT) { ConstraintSet() }

    var paycoMainFinanceMyDataListener: PaycoMainFinanceMyDataListener? = null
        set(value) { field = value }

    var usageReport: PaycoMainFinanceMyDataUsageReport? = null
        set(value) {
            // The field is stored before refreshContent runs, so the rebuild reads the new report;
            // assigning null hides the view.
            field = value
            refreshContent()
        }

    init {
        binding.detailButton.setOnClickListener {
            // The click is forwarded only while a listener is set; with no listener it does
            // nothing.
            paycoMainFinanceMyDataListener?.onClickMdBalance()
        }
    }

    private fun refreshContent() {
        val report = usageReport

        // Visibility is updated before the null check, so a cleared report hides the view without
        // touching the old content.
        if (report == null) {
            AnimationUtil.setVisible(this, false)
        } else {
            AnimationUtil.setVisible(this, true)
        }

        report ?: return

        // Header: title / subtitle / total
        binding.titleText.text = report.title
        binding.subtitleText.text = report.subTitle
        binding.totalText.text = AmountFormatter.formatObject(report.totalAmount)

        // Indexes 0 through 2 are read below, so series must hold at least SERIES_COUNT entries.
        val series = report.series

        // Removes the previous rebuild's labels from their bars so repeated calls, such as the
        // setter followed by onAttachedToWindow, do not stack duplicates.
        if (seriesLabels.isNotEmpty()) {
            var i = 0
            while (i < SERIES_COUNT) {
                barLayouts[i].removeView(seriesLabels[i])
                i += 1
            }
            seriesLabels.clear()
        }

        // 막대 + 금액 라벨
        for (i in 0 until SERIES_COUNT) {
            // 카테고리 이름 (항목별 데이터)
            labelViews[i].text = series[i].mLabel

            // % width 비율 계산, 최소값은 MIN_BAR_RATIO
            val ratioRaw = series[i].mAmount.toFloat() / report.maxAmount
            // Clamps tiny amounts so a bar stays visible, for example 10 of a maximum of 1000
            // gives 0.01, which is raised to 0.02, while 300 gives 0.3.
            val ratio = max(ratioRaw, MIN_BAR_RATIO)

            // 막대 길이 지정
            barConstraints[i].clone(barLayouts[i])
            // Percent width is relative to the bar layout, so the marker spans ratio of the
            // available track.
            barConstraints[i].constrainPercentWidth(markerViews[i].id, ratio)
            barConstraints[i].applyTo(barLayouts[i])

            // 이 막대 옆에 금액 텍스트 추가
            val seriesLabel = PaycoMainFinanceMyDataUsageReportSeriesLabelTextView(context)
            // A fresh id is needed because ConstraintSet connects views by id.
            seriesLabel.id = generateViewId()
            seriesLabel.text = AmountFormatter.formatObject(series[i].mAmount)
            barLayouts[i].addView(seriesLabel)
            seriesLabels.add(seriesLabel)

            // 이 라벨의 위치를 constraint set으로 지정
            labelConstraints[i].clone(barLayouts[i])

            // 막대의 픽셀 너비
            val barWidthPx = ((DensityHelper.getScreenWidth(context) -
                    DensityHelper.dpToPx(context, BAR_MARGIN_DP)) * ratio).toInt()

            // at least 기준치 이상이면 막대길이 내부에, 아니면 오른쪽에 보여준다.
            if (barWidthPx > DensityHelper.dpToPx(seriesLabel.context, 12f)
                + seriesLabel.textView.paint.measureText(seriesLabel.text ?: "").toInt()
            ) {
                // The bar is wide enough, so the label's end is pinned to the marker's end inside
                // the bar and drawn in white. With a 1080px screen and 156dp at 3x density
                // (468px), a 0.3 ratio gives 183px, which must exceed 12dp (36px) plus the
                // measured text width.
                labelConstraints[i].connect(
                    seriesLabel.id,
                    ConstraintSet.END,
                    markerViews[i].id,
                    ConstraintSet.END
                )
                labelConstraints[i].connect(
                    seriesLabel.id,
                    ConstraintSet.TOP,
                    markerViews[i].id,
                    ConstraintSet.TOP
                )
                labelConstraints[i].connect(
                    seriesLabel.id,
                    ConstraintSet.BOTTOM,
                    markerViews[i].id,
                    ConstraintSet.BOTTOM
                )
                seriesLabel.setTextColor(ContextCompat.getColor(context, R.color._ffffff))
            } else {
                // The bar is too short, so the label starts at the marker's end, to the right of
                // the bar, in a dark color that stays readable against the background.
                labelConstraints[i].connect(
                    seriesLabel.id,
                    ConstraintSet.START,
                    markerViews[i].id,
                    ConstraintSet.END
                )
                labelConstraints[i].connect(
                    seriesLabel.id,
                    ConstraintSet.TOP,
                    markerViews[i].id,
                    ConstraintSet.TOP
                )
                labelConstraints[i].connect(
                    seriesLabel.id,
                    ConstraintSet.BOTTOM,
                    markerViews[i].id,
                    ConstraintSet.BOTTOM
                )
                seriesLabel.setTextColor(ContextCompat.getColor(context, R.color._212427))
            }

            labelConstraints[i].applyTo(barLayouts[i])
        }

        // average marker
        val avgRatioRaw = report.averageAmount.toFloat() / report.maxAmount
        chartConstraints.clone(binding.chartLayout)
        // Horizontal bias places the average marker at the average's fraction of the chart width,
        // for example 0.4 for 400 of 1000.
        chartConstraints.setHorizontalBias(binding.averageMarker.id, avgRatioRaw)
        chartConstraints.applyTo(binding.chartLayout)

        positionAverageMarker(report.maxAmount, report.averageAmount)
    }

    // 평균 금액 텍스트 레이블 위치 지정
    private fun positionAverageMarker(maxAmount: Long, average: Long) {
        // Clears the previous average label so only one exists after each rebuild.
        if (binding.averageContainer.childCount > 0) {
            binding.averageContainer.removeAllViews()
        }

        val avgLabel = PaycoMainFinanceMyDataUsageReportAverageAmountTextView(
            context
        )
        avgLabel.text = AmountFormatter.formatObject(average)
        binding.averageContainer.addView(avgLabel)

        // bar length
        val averageMarkerWidth = DensityHelper.getScreenWidth(context) -
                DensityHelper.dpToPx(context, BAR_MARGIN_DP * 1f)

        // ratio of average within the same maxAmount
        val ratio = average.toFloat() / maxAmount.toFloat()
        // 라벨 중앙이 평균 위치에 오도록 하되, 막대 양 끝을 벗어나지 않게 한다.
        val avgPositionX = (averageMarkerWidth * ratio).toInt()
        val layoutSpaceWidth = averageMarkerWidth

        val textWidth = avgLabel.textView.paint.measureText(avgLabel.text ?: "").toInt()

        // Assumes the label's params are FrameLayout params after being added to averageContainer.
        val layoutParams = avgLabel.layoutParams as FrameLayout.LayoutParams
        // keep the label within the bar bounds on both edges
        if (avgPositionX < textWidth / 2) {
            layoutParams.leftMargin = 0
            avgLabel.layoutParams = layoutParams
        }
        else if (avgPositionX > layoutSpaceWidth - (textWidth / 2)) {
            layoutParams.leftMargin = layoutSpaceWidth - textWidth
            avgLabel.layoutParams = layoutParams
        }
        else {
            layoutParams.leftMargin = avgPositionX - (textWidth / 2)
            avgLabel.layoutParams = layoutParams
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebuilds again on attach so sizes and positions are recomputed once the view is
        // attached.
        refreshContent()
    }
}
