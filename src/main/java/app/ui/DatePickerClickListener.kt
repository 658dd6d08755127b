/*
 * Opens a date picker in a bottom sheet dialog when the bound view is clicked. onClick and
 * dispatch both go through dispatchDatePick, which runs its body only when the code's remainder
 * against 0x586c8949 XORed with MersenneRandom.nextInt() is 7872. The sheet is kept on pickerView
 * and reused on later clicks, and a DatePickedCallback wrapping the picker view is handed to the
 * dialog.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.model.SelectableLoanOptionSubInfo
import com.milevo.payapp.menu.fitloan.widget.SubOptionDatePickerView

class DatePickerClickListener(@JvmField val pickerView: SubOptionDatePickerView, @JvmField val subOptionInfo: SelectableLoanOptionSubInfo) : View.OnClickListener {

    private fun dispatchDatePick(code: Int, vararg args: Any?): Any? {
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View?
                // the picker sheet is built once, on the first click
                if (pickerView.bottomSheet == null) {
                    pickerView.bottomSheet = SubOptionDatePickerView.createBottomSheet(pickerView, subOptionInfo.pickerData())
                    // initPicker runs right after the new sheet is stored on pickerView, so it can
                    // see that sheet.
                    SubOptionDatePickerView.initPicker(pickerView)
                }
                BottomSheetDialogFactory.createBottomSheetDefault(
                    pickerView.context,
                    DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT),
                    DatePickedCallback(pickerView),
                    pickerView.bottomSheet
                )
                null
            }
            else -> null
        }
    }

    override fun onClick(v: View?) {
        dispatchDatePick(298992, v)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchDatePick(code, *args)
}
