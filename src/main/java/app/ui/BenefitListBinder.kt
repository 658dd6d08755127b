/*
 * Builds one BenefitView per benefit entry and appends each to the activity's binding container,
 * in list order. invoke passes the list to route, which selects the building branch from the
 * remainder of the call code.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.menu.PointCardBenefitActivity
import com.milevo.payapp.menu.point.card.configuration.widget.BenefitView

internal class BenefitListBinder(
    private val activity: PointCardBenefitActivity
): Function1<List<BenefitDetail>?, Any?> {
    override fun invoke(benefits: List<BenefitDetail>?): Any? = route(1146883, benefits)

    @Suppress("UNCHECKED_CAST")
    private fun route(methodCode: Int, vararg args: Any?): Any? = when (methodCode % (0x586c8949 xor DispatchSeed.value())) {
        6663 -> {
            // A null list adds nothing, and the branch still returns Unit.
            val benefitDataList = args[0] as List<BenefitDetail>?
            benefitDataList?.forEach { benefitData ->
                BenefitView(activity).apply {
                    setData(activity, benefitData)
                    // Only an entry whose first index is the last one loses its divider, because
                    // indexOf returns the first equal element. With [a, b, a], the final a reports
                    // index 0, so every view keeps its divider.
                    if (benefitDataList.indexOf(benefitData) == benefitDataList.size - 1) {
                        setDivideLine(false)
                    }
                    // Views are appended in iteration order after any views the container already
                    // holds.
                    PointCardBenefitActivity.getBinding(activity).container.addView(this)
                }
            }
            Unit
        }
        else -> null
    }

    fun dispatch(methodCode: Int, vararg args: Any?): Any? = route(methodCode, *args)

}
