/*
 * Formats a date chosen in the picker and hands the string to the result listener, rebuilding the
 * format pattern from stored code points at runtime.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.widget.ReserveRegistCycleDateOneTimeView
import com.milevo.payapp.widget.picker.datepicker.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar

// 선택한 날짜를 포맷해 리스너에 전달
class DatePickerAdapter(
    val view: ReserveRegistCycleDateOneTimeView,
    val listener: DataResultListener
) : DatePickerListener {
    override fun onDateSet(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        // clear() resets time fields, so the formatted moment is midnight of the chosen date;
        // month stays zero-based as Calendar expects.
        calendar.clear()
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // 인코딩된 날짜 포맷 문자열을 런타임 키로 복원
        val key = (KeySource.value() xor -2888).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by three times the key plus its index, e.g. key 5 at
            // index 2 subtracts 17.
            codes[count] = codec.encode(codec.decode(codePoint) - (key + key + key + count))
            count++
        }
        val formatter = SimpleDateFormat(String(codes, 0, count))
        listener.onDataReceived(formatter.format(calendar.time))
    }
}
