/*
 * Builds the bottom-sheet setting dialog for OfflinePaymentFragment2: it inflates the setting
 * layout, fills its texts through reflective string lookups on the Context, wires the checkbox row
 * and button bar, and stores the created dialog in the fragment's session config object. invoke,
 * showSettingDialog and dispatchCall all route into dispatchBuildView, whose two branches do the
 * same work and differ only in how class and method names are assembled. The Context comes from
 * fragment.requireContext(), so a call must happen while the fragment is attached.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import com.ixdatro.payco.pds.views.toggle.ToggleImageView
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * A Kotlin Lambda of arity one, so an instance can be passed wherever a one-argument function
 * taking the dialog target is expected; fragment is the only state it holds.
 */
class NoAuthSettingViewBuilder(@JvmField val fragment: OfflinePaymentFragment2) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Called through the Function1 interface; the argument must be a NoAuthSettingTarget, or the
     * cast in the chosen branch throws ClassCastException.
     */
    override fun invoke(dialog: Any?): Any? {
        return dispatchBuildView(1013453, dialog)
    }

    /**
     * Typed entry that discards the result and goes through the same branch selection as invoke.
     */
    fun showSettingDialog(dialog: NoAuthSettingTarget) {
        dispatchBuildView(691411, dialog)
    }

    /**
     * Exposes the dispatcher with any op, so other code can reach either branch directly.
     */
    public fun dispatchCall(op: Int, vararg args: Any?): Any? {
        return dispatchBuildView(op, *args)
    }

    /**
     * Both branches return after storing the dialog, branch 1 with null and branch 6663 with Unit,
     * and invoke hands that value back to its caller.
     */
    private fun dispatchBuildView(op: Int, vararg args: Any?): Any? {
        // The case is the remainder of op by a value mixed from MersenneRandom.nextInt(), so the
        // branch reached follows that generator; any other remainder returns null with no view
        // built.
        when (op % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val dialog = args[0] as NoAuthSettingTarget
                // response is the fragment's session config; it is passed to the button listener
                // and receives the finished dialog at the end, so it is shared between this
                // builder and those callbacks.
                val response = OfflinePaymentFragment2.getSessionConfig(fragment)
                val context: Context = fragment.requireContext()
                // Both callbacks capture the fragment, and NoAuthSettingSelectedCallback also
                // captures the target, so they can act after this method has returned.
                val onDeny = NoAuthSettingSelectedCallback(fragment, dialog)
                val onAllow = NoAuthSettingDismissCallback(fragment)
                // Inflated with a null parent, so the view is attached to no hierarchy until the
                // bottom sheet takes it.
                val settingView = LayoutInflater.from(context).inflate(R.layout.offline_payment_no_auth_setting_layout, null) as View
                val descriptionView = settingView.findViewById<TextView>(R.id.description_view)
                val checkBoxLayout = settingView.findViewById<LinearLayout>(R.id.check_box_layout)
                val toggleImageView = settingView.findViewById<ToggleImageView>(R.id.toggle_image_view)
                val buttonBar = settingView.findViewById<BottomActionButtonBar>(R.id.button_bar)
                // The toggle starts unchecked, and the accessibility text built below uses the
                // unchecked state string to match this start.
                toggleImageView.setChecked(false)

                // String resources are read through reflection; class and method names are decoded at runtime.
                val titleClassKey = (CipherSeed.nextInt() xor 0x7cd4).toShort()
                // Each key is a seed value xored with a constant and cut to 16 bits by toShort; in
                // the sums below it is widened back to Int, so the arithmetic itself does not wrap
                // at 16 bits.
                val titleClassShift = (CipherSeed.nextInt() xor 0x5e89).toShort()
                val titleClassCodes = IntArray("".length)
                val titleClassChars = CodePointIterator("")
                var titleClassLength = 0
                // Each code point is classified by ShiftStrategy.forCode, measured, shifted by a
                // position-dependent amount and transformed back; at index 2 the subtracted amount
                // is titleClassKey plus 2, and titleClassShift is then added.
                while (titleClassChars.hasNext()) {
                    val codePoint = titleClassChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    titleClassCodes[titleClassLength] = strategy.transform(strategy.measure(codePoint) - (titleClassKey + titleClassLength) + titleClassShift)
                    titleClassLength++
                }
                // Class.forName throws ClassNotFoundException if the assembled name does not
                // resolve, which ends the build before any dialog is created.
                val titleClass = Class.forName(String(titleClassCodes, 0, titleClassLength))
                val titleMethodKey = (MaskSeed.nextInt() xor 0x491e).toShort()
                val titleMethodStep = (MaskSeed.nextInt() xor 0x1e8a).toShort()
                val titleMethodCodes = IntArray("".length)
                val titleMethodChars = CodePointIterator("")
                var titleMethodLength = 0
                while (titleMethodChars.hasNext()) {
                    val codePoint = titleMethodChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    titleMethodCodes[titleMethodLength] = strategy.transform(((titleMethodLength * titleMethodStep) xor titleMethodKey.toInt()) + strategy.measure(codePoint))
                    titleMethodLength++
                }
                // Looked up with one primitive int parameter, because the resource id passed below
                // is an Int.
                val titleMethod = titleClass.getMethod(String(titleMethodCodes, 0, titleMethodLength), Int::class.javaPrimitiveType)
                // isAccessible is set before invoke; an InvocationTargetException is unwrapped so
                // the exception thrown inside the target method reaches the caller as it was.
                val title = (try {
                    titleMethod.isAccessible = true
                    // Invoked with the Context as receiver and the message resource id; the result
                    // is cast to String? and may be null.
                    titleMethod.invoke(context, R.string.offline_payment_no_auth_setting_message)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String?

                val stateClassKey = (ShiftSeed.nextInt() xor 0x4b39).inv().toShort()
                // The hex constant is above Int range, so it is a Long literal, and toInt keeps
                // its low 32 bits before the xor.
                val stateClassStep = (ShiftSeed.nextInt() xor 0xfffff0e5.toInt()).toShort()
                val stateClassCodes = IntArray("".length)
                val stateClassChars = CodePointIterator("")
                var stateClassLength = 0
                while (stateClassChars.hasNext()) {
                    val codePoint = stateClassChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    // The table index wraps with the modulo, so names longer than
                    // ShortTable.values reuse its entries from the start.
                    val tableValue = ShortTable.values[stateClassLength % ShortTable.values.size].toInt()
                    stateClassCodes[stateClassLength] = strategy.transform(strategy.measure(codePoint) - (tableValue xor (stateClassLength * stateClassStep + stateClassKey)))
                    stateClassLength++
                }
                val stateClass = Class.forName(String(stateClassCodes, 0, stateClassLength))
                val stateMethodKey = (XorSeed.nextInt() xor 0xffffb33a.toInt()).toShort()
                val stateMethodStep = (XorSeed.nextInt() xor 0xffff924b.toInt()).toShort()
                val stateMethodCodes = IntArray("".length)
                val stateMethodChars = CodePointIterator("")
                var stateMethodLength = 0
                while (stateMethodChars.hasNext()) {
                    val codePoint = stateMethodChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    val tableValue = ShortTable.values[stateMethodLength % ShortTable.values.size].toInt()
                    // The table value is xored with twice the key plus the index times the step
                    // and then added, where the class-name loop subtracted its mix instead.
                    stateMethodCodes[stateMethodLength] = strategy.transform((tableValue xor (stateMethodKey + stateMethodKey + stateMethodLength * stateMethodStep)) + strategy.measure(codePoint))
                    stateMethodLength++
                }
                val stateMethod = stateClass.getMethod(String(stateMethodCodes, 0, stateMethodLength), Int::class.javaPrimitiveType)
                val stateDescription = (try {
                    stateMethod.isAccessible = true
                    // Uses a string from PdsResources rather than the app's R, the one for a
                    // checkbox in its unchecked state.
                    stateMethod.invoke(context, PdsResources.string.pds_checkbox_unchecked_accessibility)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String?

                val separatorKey = (MersenneRandom.nextInt() xor 0x410a).inv().toShort()
                val separatorCodes = IntArray("".length)
                val separatorChars = CodePointIterator("")
                var separatorLength = 0
                while (separatorChars.hasNext()) {
                    val codePoint = separatorChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    // The separator's shift xors the key with the index instead of adding the
                    // index.
                    separatorCodes[separatorLength] = strategy.transform(strategy.measure(codePoint) - (separatorKey.toInt() xor separatorLength))
                    separatorLength++
                }
                // The text reads title, separator, then state; with a null title or state,
                // Kotlin's String?.plus inserts the text null in its place.
                checkBoxLayout.contentDescription = title + String(separatorCodes, 0, separatorLength) + stateDescription
                // The row, not the toggle, is the click target; its listener receives the toggle,
                // the row and the context.
                checkBoxLayout.setOnClickListener(ToggleCheckboxClickListener(toggleImageView, checkBoxLayout, context))

                val descriptionClassFirst = MaskSeed.nextInt()
                val descriptionClassSecond = MaskSeed.nextInt()
                // PairKeyDecoder takes two keys, each from its own MaskSeed draw, taken in this
                // order.
                val descriptionClass = Class.forName(PairKeyDecoder.decode("", (descriptionClassFirst xor 0x1e33).toShort(), (descriptionClassSecond xor 0x1e9e).toShort()))
                val descriptionMethodSeed = CipherSeed.nextInt()
                // SingleKeyDecoder needs just one key, drawn from CipherSeed.
                val descriptionMethod = descriptionClass.getMethod(SingleKeyDecoder.decode("", (descriptionMethodSeed xor 0x5e7f).toShort()), Int::class.javaPrimitiveType)
                val description = (try {
                    descriptionMethod.isAccessible = true
                    descriptionMethod.invoke(context, R.string.offline_payment_no_auth_setting_description)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String?
                descriptionView.setText(Html.fromHtml(description))
                // The listener is given the toggle, NoAuthSettingSelectedCallback and response, so
                // its handling can read the toggle and reach the shared config.
                buttonBar.setOnBottomActionButtonListener(ConfirmDialogListener5(toggleImageView, onDeny, response))

                val createDialog = DialogOptions()
                // DIALOG_TYPE.NONE is set on fresh DialogOptions before they are handed to the
                // factory.
                createDialog.dialogType = DialogType2.DIALOG_TYPE.NONE
                // The setting view becomes the sheet content, and BottomSheetListener wraps
                // NoAuthSettingDismissCallback; the result is kept on response.dialog.
                response.dialog = BottomSheetDialogFactory.createBottomSheetDefault(context, createDialog, BottomSheetListener(onAllow), settingView)
                return null
            }
            // Same steps as branch 1; only the key sources and per-character formulas differ, so a
            // layout or listener change must be made in both branches.
            6663 -> {
                val dialog = args[0] as NoAuthSettingTarget
                val response = OfflinePaymentFragment2.getSessionConfig(fragment)
                val context: Context = fragment.requireContext()
                val onDeny = NoAuthSettingSelectedCallback(fragment, dialog)
                val onAllow = NoAuthSettingDismissCallback(fragment)
                val settingView = LayoutInflater.from(context).inflate(R.layout.offline_payment_no_auth_setting_layout, null) as View
                val descriptionView = settingView.findViewById<TextView>(R.id.description_view)
                val checkBoxLayout = settingView.findViewById<LinearLayout>(R.id.check_box_layout)
                val toggleImageView = settingView.findViewById<ToggleImageView>(R.id.toggle_image_view)
                val buttonBar = settingView.findViewById<BottomActionButtonBar>(R.id.button_bar)
                toggleImageView.setChecked(false)

                // String resources are read through reflection; class and method names are decoded at runtime.
                val titleClassKey = (OffsetSeed.nextInt() xor 0x39d9).toShort()
                val titleClassShift = (OffsetSeed.nextInt() xor 0x45b3).toShort()
                val titleClassCodes = IntArray("".length)
                val titleClassChars = CodePointIterator("")
                var titleClassLength = 0
                while (titleClassChars.hasNext()) {
                    val codePoint = titleClassChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    // Key and index are added to the measured value and the shift subtracted, the
                    // reverse signs of branch 1's title-class loop.
                    titleClassCodes[titleClassLength] = strategy.transform(titleClassKey + titleClassLength + strategy.measure(codePoint) - titleClassShift)
                    titleClassLength++
                }
                val titleClass = Class.forName(String(titleClassCodes, 0, titleClassLength))
                // ShiftDecoder builds the method name from a single MaskSeed-derived key.
                val titleMethod = titleClass.getMethod(ShiftDecoder.decode("", (MaskSeed.nextInt() xor 0x357a).toShort()), Int::class.javaPrimitiveType)
                val title = (try {
                    titleMethod.isAccessible = true
                    titleMethod.invoke(context, R.string.offline_payment_no_auth_setting_message)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String?

                val stateClassKey = (MaskSeed.nextInt() xor 0x55db).toShort()
                val stateClassCodes = IntArray("".length)
                val stateClassChars = CodePointIterator("")
                var stateClassLength = 0
                while (stateClassChars.hasNext()) {
                    val codePoint = stateClassChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    // The subtracted amount is three times the key plus the index, e.g. index 1
                    // removes 3 × key + 1.
                    stateClassCodes[stateClassLength] = strategy.transform(strategy.measure(codePoint) - (stateClassKey + stateClassKey + stateClassKey + stateClassLength))
                    stateClassLength++
                }
                val stateClass = Class.forName(String(stateClassCodes, 0, stateClassLength))
                val stateMethodKey = (CipherSeed.nextInt() xor 0x108d).toShort()
                val stateMethodCodes = IntArray("".length)
                val stateMethodChars = CodePointIterator("")
                var stateMethodLength = 0
                while (stateMethodChars.hasNext()) {
                    val codePoint = stateMethodChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    // Twice the key plus the index is added to each measured value.
                    stateMethodCodes[stateMethodLength] = strategy.transform(stateMethodKey + stateMethodKey + stateMethodLength + strategy.measure(codePoint))
                    stateMethodLength++
                }
                val stateMethod = stateClass.getMethod(String(stateMethodCodes, 0, stateMethodLength), Int::class.javaPrimitiveType)
                val stateDescription = (try {
                    stateMethod.isAccessible = true
                    stateMethod.invoke(context, PdsResources.string.pds_checkbox_unchecked_accessibility)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String?

                val separatorFirst = MersenneRandom.nextInt()
                val separatorSecond = MersenneRandom.nextInt()
                // The separator comes from MaskDecoder with two keys from MersenneRandom draws,
                // the first bit-inverted with inv before truncation.
                checkBoxLayout.contentDescription = title + MaskDecoder.decode("", (separatorFirst xor 0x34e1).inv().toShort(), (separatorSecond xor 0xffffda29.toInt()).toShort()) + stateDescription
                checkBoxLayout.setOnClickListener(ToggleCheckboxClickListener(toggleImageView, checkBoxLayout, context))

                val descriptionClassKey = (ShiftSeed.nextInt() xor 0x1595).inv().toShort()
                val descriptionClassShift = (ShiftSeed.nextInt() xor 0x6d5a).inv().toShort()
                val descriptionClassCodes = IntArray("".length)
                val descriptionClassChars = CodePointIterator("")
                var descriptionClassLength = 0
                while (descriptionClassChars.hasNext()) {
                    val codePoint = descriptionClassChars.next()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    // Both key and shift are subtracted here, each having been bit-inverted with
                    // inv before truncation.
                    descriptionClassCodes[descriptionClassLength] = strategy.transform(strategy.measure(codePoint) - (descriptionClassKey + descriptionClassLength) - descriptionClassShift)
                    descriptionClassLength++
                }
                val descriptionClass = Class.forName(String(descriptionClassCodes, 0, descriptionClassLength))
                // OffsetDecoder's key comes from a third ShiftSeed draw, after the two used for
                // the class name.
                val descriptionMethod = descriptionClass.getMethod(OffsetDecoder.decode("", (ShiftSeed.nextInt() xor 0xffffeaa6.toInt()).toShort()), Int::class.javaPrimitiveType)
                val description = (try {
                    descriptionMethod.isAccessible = true
                    descriptionMethod.invoke(context, R.string.offline_payment_no_auth_setting_description)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }) as String?
                descriptionView.setText(Html.fromHtml(description))
                buttonBar.setOnBottomActionButtonListener(ConfirmDialogListener5(toggleImageView, onDeny, response))

                val createDialog = DialogOptions()
                createDialog.dialogType = DialogType2.DIALOG_TYPE.NONE
                response.dialog = BottomSheetDialogFactory.createBottomSheetDefault(context, createDialog, BottomSheetListener(onAllow), settingView)
                // Unlike branch 1, this branch returns Unit, so invoke yields Unit rather than
                // null.
                return Unit
            }
            else -> return null
        }
    }

}
