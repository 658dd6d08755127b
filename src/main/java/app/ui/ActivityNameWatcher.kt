/*
 * Keeps the naming screen's label in step with its input field: on each text change the label
 * shows the typed text, or the screen's initial shortcut name when the input is null or blank. The
 * other two callbacks do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import com.milevo.payapp.homewidget.v2.OfflinePaymentShortcutNamingActivity

class ActivityNameWatcher(val activity: OfflinePaymentShortcutNamingActivity) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The text is read again from the binding, not from s. Each binding!! throws a
        // NullPointerException if the binding is null.
        val currentText = activity.binding!!.input.getInputText()
        if (currentText == null || currentText.isBlank() == true) {
            activity.binding!!.label.text = OfflinePaymentShortcutNamingActivity.getInitialShortcutName(activity)
        } else {
            activity.binding!!.label.text = activity.binding!!.input.getInputText().toString()
        }
    }

}
