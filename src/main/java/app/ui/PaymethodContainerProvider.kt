/*
 * Looks up the paymethod container inside the wrapped view on every call, returning null if
 * absent.
 */
package app.ui

import android.view.View
import android.widget.LinearLayout

class PaymethodContainerProvider(private val view: View) : () -> LinearLayout? {
    override fun invoke(): LinearLayout? {
        return view.findViewById(ResourceIds6.id.paymethod_container)
    }
}
