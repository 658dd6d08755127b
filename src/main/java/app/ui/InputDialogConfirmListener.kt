/*
 * Confirm-button handler for a two-field input dialog. It copies both edit texts into their
 * LiveData, notifies the optional listener, then dismisses the dialog held in the shared
 * reference.
 */
package app.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.milevo.payapp.widget.BackPressedEditText
import kotlin.jvm.internal.Ref

internal class InputDialogConfirmListener(
    private val nameLiveData: MutableLiveData<String>,
    private val nameEditText: BackPressedEditText,
    private val dataLiveData: MutableLiveData<String>,
    private val dataEditText: BackPressedEditText,
    private val callback: BottomSheetListener?,
    private val dialogRef: Ref.ObjectRef<DialogType2?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        nameLiveData.setValue(nameEditText.getEditableText().toString())
        dataLiveData.setValue(dataEditText.getEditableText().toString())
        // Both values are set before the callback runs, so the positive-button handler sees the
        // text just entered.
        callback?.onClickPositiveButton()
        // The reference is read at click time, so any dialog stored in it after this listener was
        // built is dismissed; a null reference skips dismissal.
        val dialog = dialogRef.element
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
