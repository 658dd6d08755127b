package app.ui

import android.view.View
import android.widget.TextView

class DescriptionViewFinder(private val view: View) : () -> TextView? {
    override fun invoke(): TextView? {
        return view.findViewById(
            BankR.id.desc_textview
        )
    }
}
