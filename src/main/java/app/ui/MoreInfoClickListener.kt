/*
 * Opens the more-info bottom sheet on click. It records a click log, notifies FlowSource, inflates
 * the sheet layout and gives each row its own click listener. The shake mode checkbox is loaded
 * from PaymentPreferences. The row's accessibility description joins a label, fetched by a
 * reflective call on the context, with a state text chosen from that checkbox. The finished view
 * goes to CommonDialogHelper with a listener that forwards menu selections to
 * MoreInfoMenuCallback.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import app.ui.HCQ
import app.ui.QR
import app.ui.TJ
import app.ui.VY
import app.ui.fCQ
import app.ui.CharCodec
import app.ui.QR
import app.ui.CodePointIterator
import app.ui.rCQ
import java.lang.reflect.InvocationTargetException

class MoreInfoClickListener(private val fragment: FlowSource) : View.OnClickListener {
    override fun onClick(v: View?) {
        val logSeed = (QR.lR() xor 0x4485).toShort().toInt()
        val logOffset = (QR.lR() xor 0x4917).toShort().toInt()
        val logCodePoints = IntArray("".length)
        val logReader = CodePointIterator("")
        var logLength = 0
        while (logReader.hasNext()) {
            val codePoint = logReader.next()
            val codec = CharCodec.of(codePoint)
            // Each source code point is raised by the seed, the offset and its index; the array is
            // sized by UTF-16 length, which the number of code points never exceeds.
            logCodePoints[logLength] = codec.fromCode(logSeed + logLength + codec.toCode(codePoint) + logOffset)
            logLength++
        }
        // The click is logged before any view work, so it is sent even if inflation or reflection
        // below throws.
        ClickLogger.sendClickLog(String(logCodePoints, 0, logLength))
        FlowSource.onMoreInfoClick(fragment)
        val context: Context = fragment.requireContext()
        val onMenuSelected = MoreInfoMenuCallback(fragment)

        // The layout is inflated with no parent, so layout params on its root element are not
        // applied; the view is later handed to the dialog helper as the sheet content.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.renewal_offline_payment_more_info_bottom_sheet, null)
        // Each id read here must exist in the layout, because a missing view comes back as null
        // and the first listener call on it throws.
        val paymentSettingLayout = view.findViewById<LinearLayout>(R.id.payment_setting_layout)
        val faqLayout = view.findViewById<LinearLayout>(R.id.faq_layout)
        val guideLayout = view.findViewById<LinearLayout>(R.id.guide_layout)
        val findStoreLayout = view.findViewById<LinearLayout>(R.id.find_store_layout)
        val paymentHistoryLayout = view.findViewById<LinearLayout>(R.id.payment_history_layout)
        val noAuthSettingLayout = view.findViewById<LinearLayout>(R.id.no_auth_setting_layout)
        val shakeModeLayout = view.findViewById<LinearLayout>(R.id.shake_mode_layout)
        val shakeModeSwitch = view.findViewById<AppCompatCheckBox>(R.id.shake_mode_switch_view)
        val cancelPaymentGuideLayout = view.findViewById<LinearLayout>(R.id.cancel_payment_guide_layout)
        val cancelPaymentGuideButtonLayout = view.findViewById<LinearLayout>(R.id.cancel_payment_guide_button_layout)
        val cancelPaymentGuideCloseButton = view.findViewById<ImageView>(R.id.cancel_payment_guide_close_button)

        paymentSettingLayout.setOnClickListener(PaymentSettingClickListener(context))
        faqLayout.setOnClickListener(FaqClickListener(context))
        guideLayout.setOnClickListener(GuideClickListener(context))
        findStoreLayout.setOnClickListener(FindStoreClickListener(context))
        paymentHistoryLayout.setOnClickListener(PaymentHistoryClickListener(context))
        noAuthSettingLayout.setOnClickListener(NoAuthSettingClickListener(context))
        // This listener gets both the switch and its row, so a tap on the row can act on both.
        shakeModeLayout.setOnClickListener(ShakeModeClickListener(shakeModeSwitch, shakeModeLayout, context))
        cancelPaymentGuideLayout.setOnClickListener(CancelPaymentGuideClickListener())
        // The button row and the close button both receive the guide layout; the close button also
        // receives the button row.
        cancelPaymentGuideButtonLayout.setOnClickListener(CancelPaymentGuideButtonClickListener(cancelPaymentGuideLayout))
        cancelPaymentGuideCloseButton.setOnClickListener(
            CancelPaymentGuideCloseClickListener(cancelPaymentGuideLayout, cancelPaymentGuideButtonLayout),
        )
        // This must be set before the state text is chosen below, because that choice reads
        // isChecked.
        shakeModeSwitch.isChecked = PaymentPreferences.getInstance().isShakeModeEnabled()

        // resolves the shake mode label through reflection
        val shakeModeTextId = R.string.offline_payment_more_info_shake_mode
        val classSeed = (QR.lR() xor 0x9d6e).toShort().toInt()
        val classCodePoints = IntArray("".length)
        val classReader = CodePointIterator("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is lowered by three times the seed plus its index, which builds the
            // class name passed to Class.forName.
            classCodePoints[classLength] =
                codec.fromCode(codec.toCode(codePoint) - (classSeed + classSeed + classSeed + classLength))
            classLength++
        }
        // Class.forName and getMethod throw if the name or the method with one int parameter does
        // not resolve, and neither exception is caught here.
        val targetClass = Class.forName(String(classCodePoints, 0, classLength))
        val method = targetClass.getMethod(
            HCQ.QR("", (QR.lR() xor 0x5364).toShort()),
            Int::class.javaPrimitiveType,
        )
        val result: Any?
        try {
            method.isAccessible = true
            // The method is invoked on the context, with the string resource id as its single int
            // argument.
            result = method.invoke(context, shakeModeTextId)
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is unwrapped so the caller sees the exception thrown inside
            // the method; cause!! assumes a cause is present.
            throw e.cause!!
        }
        // This throws ClassCastException if the method returns anything other than a String.
        val shakeModeText = result as String

        val stateText: String
        if (shakeModeSwitch.isChecked) {
            val stateSeed = (QR.lR() xor 0x6a8).toShort().toInt()
            val stateStep = (QR.lR() xor 0x160c).toShort().toInt()
            val stateCodePoints = IntArray("".length)
            val stateReader = CodePointIterator("")
            var stateLength = 0
            while (stateReader.hasNext()) {
                val codePoint = stateReader.next()
                val codec = CharCodec.of(codePoint)
                // For the checked state, each code point is lowered by the seed xored with its
                // index times step.
                stateCodePoints[stateLength] =
                    codec.fromCode(codec.toCode(codePoint) - (stateSeed xor (stateLength * stateStep)))
                stateLength++
            }
            stateText = String(stateCodePoints, 0, stateLength)
        } else {
            stateText = fCQ.Kl(
                "",
                (TJ.lR() xor 0xb1ad).toShort(),
                (TJ.lR() xor 0x8a53).toShort(),
            )
        }
        // The label, a separator and the state text are joined so accessibility services read the
        // row together with the state picked from the checkbox.
        shakeModeLayout.contentDescription =
            shakeModeText + rCQ.ZR("", (VY.lR() xor 0xde5d).toShort()) + stateText

        val options = CommonDialogOptions()
        // The inflated view is passed in as the dialog content, and selections reach the fragment
        // through MoreInfoMenuCallback.
        options.dialogType = DialogType2.DIALOG_TYPE.NONE
        CommonDialogHelper.show(context, options, MoreInfoBottomSheetListener(onMenuSelected), view)
    }
}
