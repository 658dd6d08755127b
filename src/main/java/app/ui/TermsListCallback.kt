/*
 * Handles loaded terms data for a payment-method terms screen. It rebuilds the activity's terms
 * view from the incoming list, then sets the progress view, the confirm button and the activity's
 * agreedTerms according to whether any terms arrived. invoke and onTermsLoaded both pass fixed
 * codes through the private dispatcher. The case that handles a code is chosen by that code modulo
 * a seed-derived value.
 */
package app.ui

import com.milevo.payapp.menu.payment.method.registration.appcard.terms.PaymentMethodAppCardTermsActivity
import com.milevo.payapp.model.payment.method.registration.PaymentRegistrationTermsInfo
import kotlin.jvm.internal.Lambda

class TermsListCallback(val activity: PaymentMethodAppCardTermsActivity) : Lambda<Unit>(1), Function1<TermsInfo4, Unit> {
    // The case is picked by the code modulo a value derived from the runtime seed.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // Only case 6663 sets unit. Case 1 does its work but still returns null.
        var unit: Unit? = null
        when (code % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                val termsInfo = args[0] as TermsInfo4
                // Clearing first keeps repeated deliveries from stacking terms on top of earlier
                // ones.
                activity.binding.termsView.clearTerms()
                val termsList = termsInfo.termsList
                // With terms present, the progress view is shown (0 is VISIBLE) and confirm is
                // disabled. With a null or empty list, the view is gone (8 is GONE) and confirm is
                // enabled.
                if (termsList != null && !termsList.isEmpty()) {
                    for (info in termsInfo.termsList) {
                        val view = activity.binding.termsView
                        val prlTermsInfo = PaymentRegistrationTermsInfo().apply {
                            setTermsCode(info.termsCode)
                            setTermsName(info.termsName)
                            setTermsDetailUrl(info.termsDetailUrl)
                            setRequiredAgreeYn(info.requiredAgreeYn)
                            setCurrentAgreeYn(info.currentAgreeYn)
                            // The check-option flag is decoded by IntMath with a key derived from
                            // the dispatch seed.
                            val optionSeed = DispatchSeed.get()
                            setCheckOptionYn(
                                IntMath.decode("",
                                    ((8831.inv() and optionSeed) or (optionSeed.inv() and 0x227f)).toShort()
                                )
                            )
                        }
                        view.addTerm(prlTermsInfo)
                    }
                    activity.binding.progressView.visibility = 0
                    activity.binding.confirmView.setPositiveButtonEnable(false)
                    activity.agreedTerms = ""
                } else {
                    activity.binding.progressView.visibility = 8
                    activity.binding.confirmView.setPositiveButtonEnable(true)
                    activity.agreedTerms = ""
                }
            }
            // This case re-enters dispatch through onTermsLoaded under another code, so both codes
            // must map correctly after the modulo.
            6663 -> {
                onTermsLoaded(args[0] as TermsInfo4)
                unit = Unit
            }
            else -> return null
        }
        return unit
    }

    fun onTermsLoaded(termsInfo: TermsInfo4) {
        dispatch(921881, termsInfo)
    }

    override fun invoke(termsInfo: TermsInfo4): Unit = dispatch(115833, termsInfo) as Unit

    fun dispatchExternal(code: Int, vararg args: Any?): Any? = dispatch(code, *args)
}
