/*
 * Observer that writes each new string into the reserve registration screen's cycle view title.
 */
package app.ui

import android.graphics.Color
import androidx.lifecycle.Observer
import com.milevo.payapp.menu.sendmoney.reserve.view.SendmoneyReserveRegistActivity

class ReserveRegistObserver3(val activity: SendmoneyReserveRegistActivity) : Observer<String> {
    override fun onChanged(it: String) {
        // The colour is reapplied on every change; Color.parseColor throws
        // IllegalArgumentException if LNCCS.STR0 is not a valid colour.
        activity.binding.cycleView.binding.title.setTextColor(Color.parseColor(LNCCS.STR0))
        activity.binding.cycleView.binding.title.text = it
    }
}
