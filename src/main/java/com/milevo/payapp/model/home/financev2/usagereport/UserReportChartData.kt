/*
 * Holds a Parcelable, Gson-mapped chart report with a title, a total, a url and a list of series.
 * Its helpers derive the chart's top value, the integer average of the series amounts, and a label
 * that joins the formatted total with a decoded suffix.
 */
package com.milevo.payapp.model.home.financev2.usagereport

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import app.ui.AmountFormatter
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.SeedProvider
import app.ui.TextFormatter2 as TextUtil

@Parcelize
data class UserReportChartData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("totalAmount")
    val totalAmount: Long = 0,
    @SerializedName("url")
    val url: String = "",
    @SerializedName("series")
    val series: List<UserReportSeries> = arrayListOf()
) : Parcelable {
    fun hasTitle(): Boolean {
        return title.isEmpty().not()
    }

    /**
     * Needs a non-empty series. The peak gets 5% headroom, so 1000 becomes 1050, and a peak of
     * zero falls back to 1000.
     */
    fun getMaxAmount(): Long {
        var max: Long = series.maxOf { it.amount }

        if (max == 0L) {
            max = 1000
        } else {
            max = (max * 1.05F).toLong()
        }

        return max
    }

    /**
     * Integer division truncates, so amounts 10 and 15 average 12. An empty series divides by
     * zero.
     */
    fun getAverageAmount(): Long {
        return series.sumOf { it.amount } / series.size
    }

    fun getAmountLabel(): String {
        val formattedTotal = AmountFormatter.formatObject(totalAmount)

        // Decodes the suffix appended to the formatted total
        val shift = (SeedProvider.getSeedInt() xor 0xffffcc60.toInt()).toShort()
        val seed = SeedProvider.getSeedInt()
        val offset = ((seed or 0xffffc110.toInt()) and (seed.inv() or (-16112).inv())).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        // Each code point is lowered by shift plus its index and by offset, then rebuilt through
        // its codec.
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCode(codePoint)
            codes[index] = codec.transform(codec.measure(codePoint) - (shift + index) - offset)
            index++
        }
        val suffix = String(codes, 0, index)

        return TextUtil.concat(formattedTotal, suffix)
    }

}
