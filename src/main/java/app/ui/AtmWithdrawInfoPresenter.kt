/*
 * Parses a JSON response into the overseas ATM withdrawal info and shows it in the activity's
 * views. A two-part pair fills the limit fields, and the line list supplies a title plus list
 * items. Any exception is reported to NeloReporter under the activity's tag.
 */
package app.ui

import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.point.atmwithdraw.oversea.PointAtmWithdrawOverSeaInfoActivity

class AtmWithdrawInfoPresenter(private val activity: PointAtmWithdrawOverSeaInfoActivity) : StringResultListener {
    override fun showInfo(apiResponseString: String) {
        try {
            val pointAtmWithdrawInfo =
                JsonConverter.fromJson(
                    apiResponseString,
                    PointAtmWithdrawResponse::class.java
                ).pointAtmWithdrawOverseaInfo
            val withdrawLimitInfo = pointAtmWithdrawInfo.pair
            // The pair is read by position, so a pair with fewer than two entries throws and
            // reaches the outer catch.
            val withdrawLimitTitle = withdrawLimitInfo[0]
            val withdrawLimitValue = withdrawLimitInfo[1]
            try {
                with(activity.binding) {
                    firstValue.text = withdrawLimitTitle
                    secondValue.text = withdrawLimitValue
                    val lineList = pointAtmWithdrawInfo.lines
                    // removeAt mutates the parsed list, so only the remaining lines reach the list
                    // view; an empty list throws here after the limit fields are already set.
                    val lineTitle = lineList.removeAt(0)
                    lineListView.addItems(lineList.toList())
                    titleView.text = lineTitle
                }
            } catch (exception: Exception) {
                NeloReporter.reportTo(
                    activity.tag,
                    NeloThrowableEnum.PAYCO,
                    "",
                    exception
                )
            }
        } catch (exception: Exception) {
            NeloReporter.reportTo(
                activity.tag,
                NeloThrowableEnum.PAYCO,
                "",
                exception
            )
        }
    }
}
