/*
 * Builds and shows a bottom-sheet confirmation for an ATM withdrawal each time the scan callback
 * reports a start. It takes the entered charge amount from the activity's binding, and the
 * withdraw info, withdrawal amount and account name from the activity's view model. Each amount is
 * formatted with one shared suffix. The title comes from a method found by reflection, and a click
 * listener receives the activity, the withdraw info and the charge amount.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.point.atmwithdraw.amount.AtmWithdrawInputConfirmDialogView
import com.milevo.payapp.menu.point.atmwithdraw.amount.PointAtmWithdrawAmountActivity
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class AtmWithdrawConfirmLauncher(
    @JvmField val activity: PointAtmWithdrawAmountActivity
) : ScanCallback {
    override fun onStarted() {
        showConfirmDialog()
    }

    // Nothing to do when stopped.
    override fun onStopped() {
    }

    private fun showConfirmDialog() {
        val withdrawInfo = activity.getViewModel().getWithdrawInfo()
        // Throws a NullPointerException if the activity's binding is null when the dialog is
        // requested.
        val binding = activity.binding!!
        val chargeAmount = binding.amountInput.getAmount()
        val context: Context = activity
        val view = AtmWithdrawInputConfirmDialogView(context)
        val myPoint = withdrawInfo.totalAvailableMileage
        val fee = withdrawInfo.feeMileage
        val withdrawAmount = activity.getViewModel().withdrawAmount.toInt()
        val accountLabel = activity.getViewModel().getAccount().displayName
        // The title resource takes a single format argument: the formatted charge amount followed
        // by the suffix.
        val formatArgs = arrayOfNulls<Any>(1)
        val titleText = view.titleText
        val viewContext = view.context
        val titleRes = R.string.point_atm_withdraw_charge_confirm_dialog_title
        val formattedAmount = AmountFormatter.formatObject(chargeAmount)
        val amountSuffix = StringDecoder2.decode("", (CipherSeed.value() xor 0x20a2).toShort())
        formatArgs[0] = formattedAmount + amountSuffix

        // The title text is fetched through a method resolved from encoded names.
        val classKey = (CipherSeed.value() xor 0x2b36).toShort()
        val classChars = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Each code point is moved back within its glyph range by three times the key plus its
            // own position.
            classChars[classLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (classKey + classKey + classKey + classLength))
            classLength++
        }
        // Throws ClassNotFoundException if the decoded name does not resolve to a class.
        val resolvedClass = Class.forName(String(classChars, 0, classLength))

        val methodKey = (MaskSeed.value() xor 0xffffb1a0.toInt()).toShort()
        val methodChars = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Unlike the class name, this shift is added: twice the key plus the position.
            methodChars[methodLength] = mapper.fromIndex(methodKey + methodKey + methodLength + mapper.toIndex(codePoint))
            methodLength++
        }
        // The lookup needs an (int, Object[]) signature, so it throws NoSuchMethodException if no
        // public method with that signature exists.
        val titleMethod: Method = resolvedClass.getMethod(
            String(methodChars, 0, methodLength),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        val title = try {
            titleMethod.isAccessible = true
            titleMethod.invoke(viewContext, titleRes, formatArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method rather than the reflection
            // wrapper.
            throw e.cause!!
        }

        // A non-String result fails the cast with a ClassCastException.
        titleText.text = Stringz.fromHtml(title as String)
        view.myPointText.text = (AmountFormatter.formatObject(myPoint) + amountSuffix)
        view.feeText.text = (AmountFormatter.formatObject(fee) + amountSuffix)
        view.amountText.text = (AmountFormatter.formatObject(withdrawAmount) + amountSuffix)
        view.accountText.text = accountLabel
        // The listener gets the charge amount read at the start, so later edits to the input do
        // not change what is confirmed.
        BottomSheetDialogFactory.createBottomSheetDefault(context, DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, activity.getString(R.string.confirm), activity.getString(R.string.cancel)), WithdrawConfirmClickListener(activity, withdrawInfo, chargeAmount), view)
    }
}
