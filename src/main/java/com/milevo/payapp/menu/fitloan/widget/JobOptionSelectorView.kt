/*
 * Shows a job picker row that defaults to the first job of a bound list, opens a selection sheet
 * when tapped, and reports the chosen job to a registered listener. bindJobs must run first. It
 * stores the list and the key that onItemSelected and getMessage use. It also installs the click
 * listener that opens the sheet and assigns bottomSheetDialog. onItemSelected dismisses that
 * sheet, swaps the hint for the chosen label, sends a page-tracking event and notifies the
 * listener. isActive lets callers pick a job by its value string through the same path.
 */
package com.milevo.payapp.menu.fitloan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.DialogType2
import app.ui.Dispatchable5
import app.ui.GaTracker
import app.ui.JobOptionClickListener
import app.ui.JobOptionInput
import app.ui.JobSelectListener
import app.ui.KeyTable
import app.ui.PairedTextDecoder
import app.ui.PaycoAlertDialog
import app.ui.PcgRandom
import app.ui.ResourceIds6
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.SubOptionDatePickerBinding
import app.ui.TextDecoder
import app.ui.ViewStateSource
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.fitloan.model.SelectableJobInfo
import com.milevo.payapp.toast.logger.Log2

class JobOptionSelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ViewStateSource, JobOptionInput {

    val binding: SubOptionDatePickerBinding
    /**
     * Tag for the error log written when bindJobs receives no jobs; built once per view from a
     * seed at construction.
     */
    private val logTag = TextDecoder.decode("", (PcgRandom.seed() xor 0x4c4a).inv().toShort())
    /**
     * Key of the first bound job. It stays null until bindJobs gets a non-empty list, and while it
     * is null onItemSelected neither updates the row nor notifies the listener.
     */
    private var infoKey: String? = null
    private var jobSelectedListener: JobSelectListener? = null
    private var jobList: List<SelectableJobInfo>? = null

    // Assigned by the click listener that opens the bottom sheet
    var bottomSheetDialog: DialogType2? = null

    init {
        binding = SubOptionDatePickerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bindJobs(jobs: List<SelectableJobInfo>?) {
        // Null and empty lists both take the error branch, which leaves any earlier jobList, key
        // and click listener in place.
        if (!jobs.isNullOrEmpty()) {
            jobList = jobs
            // The first job becomes the default: its key, its title and the hint formatted with
            // that title fill the row before any choice is made.
            val selectedJob = jobs[0]

            infoKey = selectedJob.key
            binding.titleText.text = selectedJob.title
            binding.hintText.text = PaycoApplication.instance.getString(
                ResourceIds6.string.fit_loan_selector_bottom_sheet_hint, selectedJob.title
            )

            this.setOnClickListener(JobOptionClickListener(this, selectedJob, jobs))
        } else {
            PaycoAlertDialog.showCancelable(
                context, PaycoApplication.instance.getString(ResourceIds6.string.empty_error), true
            )
            val messageSeed = KeyTable.seed()
            Log2.e.printSend(
                logTag,
                PairedTextDecoder.decode(
                    "", (messageSeed xor 0x75f2).toShort(), (KeyTable.seed() xor 0x659d).toShort()
                )
            )
        }
    }

    fun setOnJobOptionSelectedListener(listener: JobSelectListener) {
        this.jobSelectedListener = listener
    }

    override fun onItemSelected(item: Dispatchable5) {
        // The sheet is dismissed before any check, so it closes even when the item is ignored or
        // unchanged.
        bottomSheetDialog?.dismiss()
        val value = item as? SelectableJobInfo ?: return
        val label = value.getLabel()
        // Choosing the label already shown returns early, so a repeated pick sends no tracking
        // event and no callback.
        if (label == (binding.valueText.text ?: "")) {
            return
        }
        infoKey?.let { key ->
            val pageSeed = (PcgRandom.seed() xor 0xcb91).toShort()
            val pageCursor = StringCursor("")
            val pageCodes = IntArray("".length)
            var pageIndex = 0
            // Builds the tracked page name one code point at a time, combining each with a
            // ShortTable mask and the seed through ShiftStrategy.
            while (pageCursor.hasNext()) {
                val codePoint = pageCursor.next()
                val strategy = ShiftStrategy.of(codePoint)
                val index = strategy.toIndex(codePoint)
                val mask = ShortTable.values[pageIndex % ShortTable.values.size]
                pageCodes[pageIndex] =
                    strategy.fromIndex((mask.toInt() xor (pageSeed + pageSeed + pageIndex)) + index)
                pageIndex++
            }
            GaTracker.trackPage(String(pageCodes, 0, pageIndex))
            binding.hintText.visibility = View.INVISIBLE
            binding.valueText.visibility = View.VISIBLE
            binding.valueText.text = label

            val markerSeed = (SeedProviderT.seed() xor 0xa36b).toShort()
            val markerCursor = StringCursor("")
            val markerCodes = IntArray("".length)
            var markerIndex = 0
            // Builds a marker string the same way but without the table mask; the listener's third
            // argument tells whether the chosen label contains it.
            while (markerCursor.hasNext()) {
                val codePoint = markerCursor.next()
                val strategy = ShiftStrategy.of(codePoint)
                val index = strategy.toIndex(codePoint)
                markerCodes[markerIndex] = strategy.fromIndex(index - (markerSeed + markerSeed + markerIndex))
                markerIndex++
            }
            val containsMarker = label.contains(String(markerCodes, 0, markerIndex))
            jobSelectedListener?.onJobSelected(key, value, containsMarker)
        }
    }

    /**
     * Selects the first job whose value equals the given string and runs the full onItemSelected
     * path. Non-strings, an unbound list or no match return false.
     */
    override fun isActive(value: Any?): Boolean {
        if (value is String) {
            val jobs = jobList
            if (jobs != null) {
                for (job in jobs) {
                    if (value == job.value) {
                        onItemSelected(job)
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun isLoading(): Boolean = false

    /**
     * True exactly when the value text is non-blank, which happens only once a job label has been
     * shown.
     */
    override fun hasError(): Boolean = !binding.valueText.text.isNullOrBlank()

    override fun getMessage(): String = infoKey ?: ""
}
