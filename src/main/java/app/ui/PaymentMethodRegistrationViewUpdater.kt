/*
 * Sets up the payment-method registration screen from a PaymentMethodSelectMethodInfo when called
 * as a one-argument function. Work happens only if the opcode passes a remainder check against a
 * value mixed with MersenneRandom.nextInt(); otherwise the call returns null. The ordinal of the
 * activity's registrationType picks a branch. Ordinals 0 to 2 set the header to a method name, a
 * decoded separator and the signup label, set the specific-method title, and put one of the info's
 * items into the view model's selectedItem. Ordinal 3 shows the general title and layouts.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.payment.method.registration.select.PaymentMethodSelectRegistrationMethodActivity
import com.milevo.payapp.model.payment.method.registration.PaymentMethodSelectMethodInfo

class PaymentMethodRegistrationViewUpdater(
    val activity: PaymentMethodSelectRegistrationMethodActivity
) : Function1<Any?, Any?> {

    /**
     * Passes a fixed opcode with the single argument, so whether the screen changes depends
     * entirely on the guard in update.
     */
    override fun invoke(p1: Any?): Any? {
        return update(1086233, p1)
    }

    /**
     * Forwards the caller's opcode and arguments unchanged; past the guard, the first argument
     * must exist and be a PaymentMethodSelectMethodInfo, or indexing or the cast throws.
     */
    fun dispatch(_opcode: Int, vararg p: Any?): Any? {
        return update(_opcode, *p)
    }

    private fun update(
        _opcode: Int,
        vararg p: Any?
    ): Any? {
        // The divisor depends on MersenneRandom.nextInt(), so the same opcode can pass on one call
        // and fail on another.
        if (_opcode % (0x586c8949 xor MersenneRandom.nextInt()) != 6663) {
            return null
        }
        val p1 = p[0]
        val info = p1 as PaymentMethodSelectMethodInfo
        val ordinal = activity.registrationType.ordinal
        val checkSeed = CheckSeed.value()
        // The key expression is equivalent to checkSeed xor -5456, because -5456 is the bitwise
        // complement of 5455; the separator is shared by the first three branches.
        val separator = TextDecoder.decode("", ((checkSeed or -5456) and (checkSeed.inv() or 5455)).toShort())
        // An ordinal outside 0 to 3 matches no branch, leaves the screen unchanged and still
        // returns Unit.
        when (ordinal) {
            0 -> {
                val title = activity.binding.header
                val methodName = activity.getString(R.string.payment_method_card)
                val signup = activity.getString(R.string.signup)
                title.showTitle(methodName + separator + signup, null)
                activity.binding.titleText.text = activity.getString(
                    R.string.payment_method_registration_sepcific_method_title,
                    activity.getString(R.string.payment_method_card)
                ).toText()
                // The card branch selects the info's main item; the account branch below selects
                // the sub item instead.
                PaymentMethodSelectRegistrationMethodActivity.getViewModel(activity).selectedItem.value = info.mainItem()
            }

            1 -> {
                val title2 = activity.binding.header
                val methodName = activity.getString(R.string.payment_method_account)
                val signup = activity.getString(R.string.signup)
                title2.showTitle(methodName + separator + signup, null)
                activity.binding.titleText.text = String.format(
                    activity.getString(R.string.payment_method_registration_sepcific_method_title),
                    activity.getString(R.string.payment_method_account)
                ).toText()
                PaymentMethodSelectRegistrationMethodActivity.getViewModel(activity).selectedItem.value = info.subItem()
            }

            2 -> {
                val title3 = activity.binding.header
                val methodName = activity.getString(R.string.payment_method_mobile)
                val signup = activity.getString(R.string.signup)
                title3.showTitle(methodName + separator + signup, null)
                activity.binding.titleText.text = String.format(
                    activity.getString(R.string.payment_method_registration_sepcific_method_title),
                    activity.getString(R.string.payment_method_mobile)
                ).toText()
                // The phone item can be null; only a non-null item replaces selectedItem, and
                // otherwise the previous selection stays and a dialog is shown.
                val item = info.phoneItem()
                if (item != null) {
                    PaymentMethodSelectRegistrationMethodActivity.getViewModel(activity).selectedItem.value = item
                } else {
                    // Builds the dialog message code point by code point
                    val mask = MaskSource.value()
                    // By the same complement identity as the separator key, keyA equals mask xor
                    // -5470.
                    val keyA = ((mask or -5470) and (mask.inv() or 5469)).toShort()
                    val keyB = (MaskSource.value() xor -12823).toShort()
                    // The source string's char length bounds its code point count, so the array
                    // cannot overflow.
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val code = reader.next()
                        val mapper = CharMapper.forCode(code)
                        val offset = mapper.toOffset(code)
                        // Each output code point is the mapper's offset for the input plus (index
                        // * keyB xor keyA), so identical inputs at different positions produce
                        // different outputs.
                        codes[index] = mapper.fromOffset(((index * keyB) xor keyA.toInt()) + offset)
                        index++
                    }
                    // Only the first index entries are filled, so the string is built from exactly
                    // those.
                    DialogHelper2.showCancelable(activity, String(codes, 0, index), true)
                }
            }

            3 -> {
                val title4 = activity.binding.header
                title4.showTitle(activity.getString(R.string.payment_method_registration), null)
                activity.binding.titleText.text = activity.getString(R.string.payment_method_registration_nomral_title).toText()
                // Only this branch changes layout visibility; branches 0 to 2 leave normalLayout
                // and phoneLayout as they were.
                activity.binding.normalLayout.visibility = View.VISIBLE
                PaymentMethodSelectRegistrationMethodActivity.getViewModel(activity).selectedItem.value = info.mainItem()
                // The phone section is hidden exactly when the info carries no phoneInfo.
                activity.binding.phoneLayout.visibility = if (info.phoneInfo == null) View.GONE else View.VISIBLE
            }
        }
        // Unit marks that the guard passed, as distinct from the null returned when it fails.
        return Unit
    }
}
