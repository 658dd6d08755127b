/*
 * Declares one callback that reports a chosen job, its text and whether it is selected.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.model.SelectableJobInfo

interface JobSelectListener {
    fun onJobSelected(text: String, jobInfo: SelectableJobInfo, selected: Boolean)
}
