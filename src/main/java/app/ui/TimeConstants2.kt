/*
 * Contract for a timed item that exposes display text, duration values and an HTML-formatted body,
 * plus shared minute constants.
 */
package app.ui

import android.text.Spanned

interface TimeConstants2 {

    val label: String
    val durationMinutes: Int
    val seconds: Int

    val iconName: String
    val subtitle: String

    val htmlText: Spanned
    val title: String

    fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any?

    companion object {
        const val MINUTES_PER_HOUR = 60
        // 60 * 24 = 1440 minutes.
        const val MINUTES_PER_DAY = MINUTES_PER_HOUR * 24
        // 1440 * 6 = 8640.
        const val TICKS_PER_DAY = MINUTES_PER_DAY * 6
    }
}
