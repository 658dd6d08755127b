/*
 * Formats a picked date two ways, once for an API and once for display, and passes both with the
 * view model's tab type to its tab listener. The patterns are rebuilt from code points before each
 * use.
 */
package app.ui

import com.milevo.payapp.widget.picker.datepicker.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar

public class DateSelectListener(private val viewModel: CouponUi) : DatePickerListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
        val tabType = viewModel.tabType
        val calendar = Calendar.getInstance().apply {
            // Clearing first zeroes the time fields, so the output depends only on the picked
            // date.
            clear()
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, day)
        }
        // Both date patterns are stored encoded and decoded at runtime.
        val patternKey = (KeyShift.get() xor 0x3e9f).toShort()
        val patternStep = (KeyShift.get() xor 0x48a5).toShort()
        // Sized by UTF-16 length, which is never below the code-point count, so indexing by
        // patternLength stays in range.
        val patternCodePoints = IntArray("".length)
        val patternReader = CodePointReader("")
        var patternLength = 0
        while (patternReader.hasNext()) {
            val codePoint = patternReader.next()
            val codec = GlyphCodec.of(codePoint)
            // Infix xor binds looser than *, so the position times the step is xored with the key.
            val mask = patternLength * patternStep xor patternKey.toInt()
            patternCodePoints[patternLength] = codec.encode(mask + codec.decode(codePoint))
            patternLength++
        }
        val apiDateFormat = SimpleDateFormat(
            String(patternCodePoints, 0, patternLength),
        ).format(calendar.time)
        val displayDateFormat = SimpleDateFormat(
            StringDecoder.decode(
                "",
                (KeySeed.get() xor 0x2dab).inv().toShort(),
                (KeySeed.get() xor -21253).toShort(),
            ),
        ).format(calendar.time)
        val tabListener = viewModel.tabListener
        tabListener.onTabChanged(apiDateFormat, displayDateFormat, tabType)
    }
}
