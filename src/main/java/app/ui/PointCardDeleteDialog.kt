/*
 * Reacts to a nullable boolean result on the point card management screen. True makes the screen's
 * view model refresh its point cards. False shows an alert whose confirm callback runs a reissue
 * action for the same activity.
 */
package app.ui

import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class PointCardDeleteDialog(
    private val activity: PointCardManagementActivity
) : (Boolean?) -> Unit {

    fun onResult(result: Boolean?) {
        // The !! makes a null result throw a NullPointerException, so neither branch runs.
        if (result!!) {
            PointCardManagementActivity.getViewModel(activity).refreshPointCards()
        } else {
            PaycoAlertDialog.showWithCallbacks(
                activity,
                "",
                "",
                false,
                KeyedStringDecoder.decodeStringWithKey(
                    "",
                    (DispatchSeed.get() xor 0x256e).toShort(),
                    (DispatchSeed.get() xor 0x4ae8).toShort()
                ),
                StringDecoder.decodeString(
                    "",
                    (LabelKeySource.value() xor 0x4925).toShort(),
                    (LabelKeySource.value() xor 0x7d0a).toShort()
                ),
                null,
                ConfirmClickCallback(PointCardReissueClickAction(activity))
            )
        }
    }

    /**
     * Lets this object be passed wherever a (Boolean?) -> Unit callback is expected.
     */
    override fun invoke(p1: Boolean?) {
        onResult(p1)
    }
}
