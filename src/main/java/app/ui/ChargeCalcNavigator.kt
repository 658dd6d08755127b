/*
 * Declares navigation to the charge screen, either plain or carrying a ChargeCalcAmtRequestModel,
 * on top of ActivityResultHandler.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.point.charge.account.model.ChargeCalcAmtRequestModel

/**
 * A navigator
 */
interface ChargeCalcNavigator: ActivityResultHandler {
    fun openChargeScreen(activity: Activity)
    fun openChargeScreenWithAmount(activity: Activity, request: ChargeCalcAmtRequestModel)
}
