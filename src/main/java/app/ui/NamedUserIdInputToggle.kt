/*
 * Zero-argument action that closes the ID type selector and moves input to the field that matches
 * the activity's current card type. It chooses between the card number field and the ID field.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.card.compose.PaycoPointCardIssuanceIdCardType
import com.milevo.payapp.menu.point.card.issuance.nameduser.userid.PaycoPointCardIssuanceNamedUserInputIdActivity
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NamedUserIdInputToggle(
    private val activity: PaycoPointCardIssuanceNamedUserInputIdActivity
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        dispatch(1183272)
    }

    // Member calls are routed here by their code.
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.current())) {
            6662 -> {
                // Residence and alien registration cards use the separate card number field.
                val cond = (activity.cardTypeLiveData.value == PaycoPointCardIssuanceIdCardType.RESIDENCE_CARD) or
                    (activity.cardTypeLiveData.value == PaycoPointCardIssuanceIdCardType.ALIEN_REGISTRATION_CARD)
                // A null card type, or any type other than those two, takes the else branch. That
                // branch leaves the visibility of the default input group and the card number
                // field unchanged.
                if (cond) {
                    // The selector is dismissed in both branches before the target field is passed
                    // to handleViewClick.
                    activity.binding.typeSelector.dismiss()
                    activity.binding.defaultInputGroup.visibility = View.GONE
                    activity.binding.cardNumberEditText.visibility = View.VISIBLE

                    PaycoPointCardIssuanceNamedUserInputIdActivity.handleViewClick(activity, activity.binding.cardNumberEditText)
                } else {
                    activity.binding.typeSelector.dismiss()
                    PaycoPointCardIssuanceNamedUserInputIdActivity.handleViewClick(activity, activity.binding.idEditText)
                }
                // Returning Unit marks the handled case; unmatched codes return null, so invoke
                // then does nothing.
                return Unit
            }
            else -> return null
        }
    }

    fun invokeById(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)

}
