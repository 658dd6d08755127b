/*
 * Copies each emitted time string into the max-error dialog's time text when both are non-null.
 */
package app.ui

import androidx.lifecycle.Observer

class TimeTextObserver(private val holder: ReceiverAccountInputFragment) : Observer<String> {
    override fun onChanged(time: String) {
        holder.maxErrorDialog?.timeText?.text = time
    }
}
