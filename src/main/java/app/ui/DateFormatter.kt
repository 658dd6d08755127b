package app.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formatting with pattern and current date.
 */
object DateFormatter {

    /**
     * Formats the current date using the default format locale.
     *
     * @param dateFormat format string (e.g., "yyyy-MM-dd")
     * @return formatted current date string
     */
    fun getCurrentDate(dateFormat: String): String =
        SimpleDateFormat(dateFormat, Locale.getDefault(Locale.Category.FORMAT)).format(Date())
}
