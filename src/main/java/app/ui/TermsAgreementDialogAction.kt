/*
 * Builds a bottom-sheet terms dialog from an AgreementStep on the card change authentication
 * screen. The step title fills a guide text, and each term is added to a TermsAgreementView after
 * its checkOptionYn is rebuilt. Ref holders let the listener and the dialog callback share the
 * dialog and an all-required flag. The submit button starts disabled.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.milevo.payapp.menu.point.card.upgrade.change.PaycoPointCardChangeAuthCardActivity
import com.milevo.payapp.menu.terms.agreement.TermsAgreementView
import kotlin.jvm.internal.Ref

class TermsAgreementDialogAction(private val activity: PaycoPointCardChangeAuthCardActivity) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = dispatch(843633, p1)
    private fun showTermsAgreementDialog(i: Int, vararg args: Any?): Any? {
        when (i % (MersenneRandom.nextInt() xor 0x586c8949)) {
        6663 -> {
            val step = args[0] as AgreementStep
            val activity = activity
            // The listener is built with this holder before the dialog exists, so it sees the
            // dialog once it is assigned below.
            val dialogRef = Ref.ObjectRef<DialogType2>()
            val allRequiredChecked = Ref.BooleanRef()
            val context = activity as Context
            val inflater = LayoutInflater.from(context)
            val layout = ResourceIds6.layout.payco_point_card_issuance_terms_layout
            val contentView = inflater.inflate(layout, null)
            val guideTextView = contentView.findViewById<TextView>(ResourceIds6.id.guide_message_view)
            val termsAgreementView = contentView.findViewById<TermsAgreementView>(ResourceIds6.id.terms_agreement_view)
            guideTextView.text = StringUtils2.formatMessage(step.title)
            termsAgreementView.setOnAllRequiredCheckedChangeListener(CardChangeAuthCallback(dialogRef))
            val termsList = step.termsList
            // Clears old terms first, so that repeated calls do not stack terms in the view.
            termsAgreementView.clearTerms()
            val size = termsList.size
            for (index in 0 until size) {
                val term = termsList[index]
                val seed = SeedProviderT.nextSeed()
                // This is the low 16 bits of seed xor -21376, written as (a or b) and (not a or
                // not b).
                val key = ((seed or -21376) and (seed.inv() or (-21376).inv())).toShort()
                // the option value is kept encoded and rebuilt code point by code point
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is shifted down by key plus its position, so the shift grows
                    // by one per character.
                    codes[length] = codec.fromCode(codec.toCode(codePoint) - (key + length))
                    length++
                }
                term.checkOptionYn = String(codes, 0, length)
                // A term whose rebuilt option matches needSaveAgreeYn, ignoring case, sets the
                // shared flag. The flag is never reset within this loop.
                if (term.checkOptionYn.equals(term.needSaveAgreeYn, ignoreCase = true)) {
                    allRequiredChecked.element = true
                }
                termsAgreementView.addTerm(termsList[index], false)
            }
            val hs = DialogOptions()
            hs.type = DialogType2.DIALOG_TYPE.SUBMIT
            dialogRef.element = BottomSheetDialogFactory.createBottomSheetDefault(context, hs, AuthCardDialogCallback(allRequiredChecked, activity, termsAgreementView), contentView)
            // The button stays disabled until a listener enables it. The ?. chain skips this when
            // the dialog or button is null.
            dialogRef.element?.getButton()?.isEnabled = false
            return Unit
        }
        else -> return null
    }
}

        fun dispatch(i: Int, vararg args: Any?): Any? = showTermsAgreementDialog(i, *args)
    }
