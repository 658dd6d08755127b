/*
 * Handles the two buttons of the reserve date dialog shown by the start/end tab activity. Each
 * button callback sends a fixed code to handle, and the remainder selects a branch. One branch
 * only finishes the activity. The other logs the current tab, then either advances the pager when
 * on the start tab or, from the end tab, returns both selected dates as parcelable extras and
 * finishes. Every string key used here is rebuilt at run time by a per-character loop, and each
 * loop uses its own key arithmetic.
 */
package app.ui

import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveStartEndTabActivity

class ReserveDateCallback(@JvmField val activity: SendmoneyReserveStartEndTabActivity) : DialogButtonListener2 {

    // Runs the action selected by the given code
    private fun handle(i: Int, vararg args: Any?): Any? {
        // Each code is reduced by a divisor built from SwitchKey. Any remainder other than the
        // listed cases returns null without doing anything.
        when (i % (0x586c8949 xor SwitchKey.get())) {
            7877 -> activity.finish()
            7879 -> {
                val activity = this.activity
                val tabEventName = activity.tabEventName
                val logArgs = arrayOf<Any?>(activity.currentTab)

                // Decode the log format character by character
                val formatKey = (SwitchKey.get() xor -15861).toShort()
                val formatChars = IntArray("".length)
                val formatReader = CodePointReader("")
                var formatLength = 0
                while (formatReader.hasNext()) {
                    val codePoint = formatReader.next()
                    val mapper = CharMapper.of(codePoint)
                    formatChars[formatLength] = mapper.fromCode(mapper.toCode(codePoint) - (3 * formatKey + formatLength))
                    formatLength++
                }
                // The warning is tagged with the activity's tab event name, and the current tab is
                // formatted into the rebuilt pattern.
                ErrorLogger.warnf(tabEventName, String(formatChars, 0, formatLength), *logArgs)

                // From the start tab, the pager moves with animation to index 1 instead of
                // closing, so the end date is picked next.
                if (activity.currentTab == ReserveDateTabs.TabType.START_DATE_TAB) {
                    activity.binding.viewPager.setCurrentItem(1, true)
                } else {
                    // Each result bundles the yyyymmdd value, the formatted date and the not-set
                    // flag, all read from the activity at click time.
                    val selectDateResult = SendmoneyReserveStartEndTabActivity.SelectDateResult(
                        activity.startYyyymmdd, activity.startFormatDate, activity.startDateNotSet
                    )
                    val selectDateResult2 = SendmoneyReserveStartEndTabActivity.SelectDateResult(
                        activity.endYyyymmdd, activity.endFormatDate, activity.endDateNotSet
                    )
                    val intent = Intent()

                    // Decode the key of the start date extra
                    val startMask = (DecodeKey.get() xor 0x4b9f).toShort()
                    val startStep = (DecodeKey.get() xor 0x4855).toShort()
                    val startChars = IntArray("".length)
                    val startReader = CodePointReader("")
                    var startLength = 0
                    while (startReader.hasNext()) {
                        val codePoint = startReader.next()
                        val mapper = CharMapper.of(codePoint)
                        startChars[startLength] =
                            mapper.fromCode(mapper.toCode(codePoint) - (startMask.toInt() xor (startLength * startStep)))
                        startLength++
                    }
                    intent.putExtra(String(startChars, 0, startLength), selectDateResult as Parcelable)

                    // Decode the key of the end date extra
                    val endOffset = (DecodeKey.get() xor 0x4106).toShort()
                    val endShift = (DecodeKey.get() xor 0x3956).toShort()
                    val endChars = IntArray("".length)
                    val endReader = CodePointReader("")
                    var endLength = 0
                    while (endReader.hasNext()) {
                        val codePoint = endReader.next()
                        val mapper = CharMapper.of(codePoint)
                        endChars[endLength] = mapper.fromCode(mapper.toCode(codePoint) - (endOffset + endLength) - endShift)
                        endLength++
                    }
                    intent.putExtra(String(endChars, 0, endLength), selectDateResult2 as Parcelable)

                    // -1 is Activity.RESULT_OK, so the caller receives the two date extras only on
                    // this path. finish() then returns control to the caller.
                    activity.setResult(-1, intent)
                    activity.finish()
                }
            }
            else -> return null
        }
        return null
    }

    override fun onClickNegativeButton() {
        handle(614377)
    }

    override fun onClickPositiveButton() {
        handle(493079)
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
