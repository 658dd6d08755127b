/*
 * Opens a bottom sheet for editing a card alias when clicked, and fills it with the text of the
 * first card-number input field. onClick and dispatch both go through handleClick. handleClick
 * builds the sheet only when the id's remainder by a divisor computed at run time is 7872, and
 * returns null otherwise. The new dialog reaches the sheet's listeners through a reference holder
 * that is filled after those listeners are attached.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo

import com.milevo.payapp.menu.payment.method.card.registration.PaymentMethodCardRegistrationActivity
import com.milevo.payapp.widget.BackPressedEditText
import com.milevo.payapp.widget.edittext.InputUnderLineView

import kotlin.jvm.internal.Ref

class AliasBottomSheetClickListener(
    @JvmField val activity: PaymentMethodCardRegistrationActivity
) : View.OnClickListener {

    /**
     * Extra args, including the clicked view, are never read, and both branches return null.
     */
    private fun handleClick(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                // Any active popup is finished before the sheet opens, and then the activity's
                // keyboard and input focus are cleared.
                if (PaymentMethodCardRegistrationActivity.hasActivePopup(activity)) {
                    PaymentMethodCardRegistrationActivity.getActivePopup(activity).finish()
                }
                PaymentMethodCardRegistrationActivity.hideSoftKeyboard(activity)
                PaymentMethodCardRegistrationActivity.clearInputFocus(activity)

                // The holder starts empty and goes to the back-press and editor-action listeners,
                // which are wired before the dialog exists; it is filled with the dialog further
                // down.
                val dialogRef = Ref.ObjectRef<DialogType2>()

                val inflate = LayoutInflater.from(activity).inflate(
                    resourceIds6.layout.payment_method_card_registration_alias_bottom_sheet, null
                )
                val editText = inflate.findViewById<View>(resourceIds6.id.input_alias_view) as BackPressedEditText
                val underLineView = inflate.findViewById<View>(resourceIds6.id.input_alias_under_line_view) as InputUnderLineView

                // The alias field starts with the text of the first view in the card-number input,
                // so that input must have at least one view.
                editText.setText(
                    PaymentMethodCardRegistrationActivity.getCardNumberInput(activity).getInputViews()[0].text
                )
                editText.onFocusChangeListener = CardRegistrationFocusListener(underLineView)
                editText.setOnBackPressListener(CardRegistrationAction2(editText, dialogRef))
                editText.addTextChangedListener(StripTextWatcher(editText))
                // The keyboard's Done action goes to CardRegistrationEditorListener, which gets
                // the activity, the field and the dialog holder.
                editText.imeOptions = EditorInfo.IME_ACTION_DONE
                editText.setOnEditorActionListener(CardRegistrationEditorListener(activity, editText, dialogRef))

                val dialogOptions = DialogOptions()
                dialogOptions.dialogType = DialogType2.DIALOG_TYPE.NONE
                // The dialog type is NONE and the dismiss listener keeps the field; the returned
                // dialog is stored in dialogRef for the listeners wired above.
                dialogRef.element = BottomSheetDialogFactory.createBottomSheetDefault(
                    activity, dialogOptions,
                    DialogDismissListener3(editText) as BottomSheetListener, inflate
                )

                // The dialog's window may be null, in which case no soft input mode is applied.
                val window = dialogRef.element!!.window
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                val window2 = dialogRef.element!!.window
                window2?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                return null
            }
            else -> return null
        }
    }

    override fun onClick(view: View) {
        // A click passes the fixed id 1075312 along with the view.
        handleClick(1075312, view)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handleClick(id, *args)
    }
}
