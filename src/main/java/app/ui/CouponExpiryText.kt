/*
 * Turns a coupon's stored timestamps into display text: expiry and usable-period strings,
 * remaining-time counts, and an HTML-styled expiry label chosen by how many minutes remain. Every
 * timestamp is parsed with the YYYYMMDDHHMMSS pattern, with subtitle used as the expiry end and
 * iconName as the period start. Each remaining-time value is measured against the current clock at
 * the moment of the call.
 */
package app.ui

import app.AppResources5
import android.text.Spanned
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.util.date.DateFormat
import java.util.Date

object CouponExpiryText {

    fun getExpiryText(coupon: TimeConstants2): Spanned {
        return coupon.render()
    }

    fun formatExpiryDate(coupon: TimeConstants2): String =
        DateParser.formatDate(coupon.subtitle, DateFormat.YYYYMMDDHHMMSS, DateFormat.M_D_HH_MM)

    fun getRemainingDays(coupon: TimeConstants2): Int {
        return DateParser.diff(
            from = Date(),
            to = DateParser.parseDate(coupon.subtitle, DateFormat.YYYYMMDDHHMMSS),
            type = DateParser.TimeType.DAY,
        )
    }

    fun getRemainingMinutes(coupon: TimeConstants2): Int {
        return DateParser.diff(
            from = Date(),
            to = DateParser.parseDate(coupon.subtitle, DateFormat.YYYYMMDDHHMMSS),
            type = DateParser.TimeType.HOUR,
        )
    }

    /**
     * Fills the localized period format with the start as year, month and day and the end
     * including hour and minute.
     */
    fun formatUsablePeriod(coupon: TimeConstants2): String =
        PaycoApplication.instance.getString(
            AppResources5.string.coupon_box_detail_usable_period_format,
            DateParser.formatDate(coupon.iconName, DateFormat.YYYYMMDDHHMMSS, DateFormat.YYYY_M_D_DOT_SPACE),
            DateParser.formatDate(coupon.subtitle, DateFormat.YYYYMMDDHHMMSS, DateFormat.YYYY_M_D_HH_MM),
        )

    private fun TimeConstants2.render(): Spanned {
        // Counted in minutes from now, so one value decides which of the four formats below is
        // used.
        val remainingMinutes = DateParser.diff(
            from = Date(),
            to = DateParser.parseDate(subtitle, DateFormat.YYYYMMDDHHMMSS),
            type = DateParser.TimeType.MINUTE,
        )
        // Branches are checked in order, so 90 minutes left picks the hour format and 2000
        // minutes, which is under 8640 (six days), picks the five-day format. The hour and day
        // branches fill their format with durationMinutes or seconds rather than remainingMinutes.
        return StringUtils2.fromHtml(
            when {
                remainingMinutes < 60 -> PaycoApplication.instance.getString(
                    AppResources5.string.coupon_box_expiration_remain_minute_format,
                    remainingMinutes,
                )

                remainingMinutes < 1440 -> PaycoApplication.instance.getString(
                    AppResources5.string.coupon_box_expiration_remain_hour_format,
                    durationMinutes,
                )

                remainingMinutes <= 8640 -> PaycoApplication.instance.getString(
                    AppResources5.string.coupon_box_expiration_remain_5days_format,
                    seconds,
                )

                else -> PaycoApplication.instance.getString(
                    AppResources5.string.coupon_box_expiration_remain_days_format,
                    seconds,
                )
            },
        )
    }
}
