/*
 * Builds a terms agreement bottom sheet for one agreement step on the card change activity. It
 * inflates the terms layout, shows the step title, and fills the terms view with the step's terms.
 * It also records whether any term's save flag matches the decoded check option. The submit
 * dialog's confirm action receives that flag, the activity and the terms view. The dialog's button
 * starts disabled, and CardChangeAuthCallback2 shares the reference that holds the dialog.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView
import com.milevo.payapp.menu.welfarepoint.card.upgrade.change.WelfarePointCardChangeAuthCardActivity
import kotlin.jvm.internal.Ref

class TermsDialogLambda2(
    @JvmField val activity: WelfarePointCardChangeAuthCardActivity
) : Function1<AgreementStep?, Unit> {

    // Routes an action id to its body; the modulus key is supplied at runtime.
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchKey.value())) {
            6663 -> {
                // A null step throws here before any view is built.
                val item = (args[0] as AgreementStep?)!!
                // The reference is handed to the checked-change callback while still empty, and it
                // is filled only once the dialog is created below.
                val ref = Ref.ObjectRef<DialogType2>()
                // The flag starts false and only turns true; one matching term is enough.
                val hasCheckedOption = Ref.BooleanRef()
                val context: Context = activity
                val inflater = LayoutInflater.from(context)
                val layoutId = AppResources5.layout.payco_point_card_issuance_terms_layout
                var button: Button? = null
                // The layout is inflated without a parent, so the dialog factory receives it as a
                // standalone content view.
                val contentView = inflater.inflate(layoutId, null)
                val guideMessageView = contentView.findViewById<TextView>(AppResources5.id.guide_message_view)
                val termsAgreementView: TermsAgreementView =
                    contentView.findViewById(AppResources5.id.terms_agreement_view)
                guideMessageView.text = StringUtils2.formatText(item.title)
                termsAgreementView.setOnAllRequiredCheckedChangeListener(CardChangeAuthCallback2(ref))
                val termsList = item.termsList
                // The view is cleared first so it shows only this step's terms.
                termsAgreementView.clearTerms()
                val termCount = termsList.size
                for (index in 0 until termCount) {
                    val term = termsList[index]
                    val seed = SeedGenerator.getCachedInt()
                    // A new check option is decoded with a fresh seed for each term and written
                    // onto that term before it is added.
                    val checkOption = ShiftStringDecoder.decodeWithShift("", (seed xor 0x6ff2).toShort())
                    term.checkOptionYn = checkOption
                    // The match ignores case, so values that differ only in letter case still
                    // count.
                    if (checkOption.equals(term.needSaveAgreeYn, ignoreCase = true)) {
                        hasCheckedOption.element = true
                    }
                    termsAgreementView.addTerm(termsList[index], false)
                }
                val options = DialogOptions()
                options.dialogType = DialogType2.DIALOG_TYPE.SUBMIT
                ref.element = BottomSheetDialogFactory.createBottomSheetDefault(
                    context,
                    options,
                    TermsDialogConfirmAction(hasCheckedOption, activity, termsAgreementView),
                    contentView
                )
                // If the factory returns no dialog, button stays null and the disabling below is
                // skipped.
                val dialog = ref.element
                if (dialog != null) {
                    button = dialog.getButton()
                }
                // Submit starts disabled, and no other line here enables it again.
                button?.isEnabled = false
                return Unit
            }
            else -> return null
        }
    }

    /**
     * invoke passes a fixed id, so the runtime dispatch key decides whether the dialog branch
     * runs.
     */
    override fun invoke(item: AgreementStep?) {
        handle(601033, item)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
