/*
 * Sets the invoice activity as the documents presenter of each InvoiceReceivedFragment as it
 * attaches to the fragment manager, and leaves every other fragment unchanged.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.milevo.payapp.menu.invoice.main.view.InvoiceMainActivity

class InvoiceFragmentAttachListener(private val activity: InvoiceMainActivity) :
    FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        when (fragment) {
            is InvoiceReceivedFragment -> fragment.documentsPresenter = activity
            else -> {}
        }
    }
}
