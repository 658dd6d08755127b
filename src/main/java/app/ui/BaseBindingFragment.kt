/*
 * Lazily builds a view model through createViewModel and, once the view exists, observes its
 * progress and dialog-message LiveData if it is a BaseViewModel2, sending them to a progress
 * dialog and alert dialogs. The observers use viewLifecycleOwner, so they stop when the view is
 * destroyed. Each UI callback returns early while isInvalid is true.
 */
package app.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<VB : ViewBinding, VM : ViewModel> : BindingFragment<VB>(), UiCallback2 {

    /**
     * createViewModel runs only once, on first access.
     */
    val viewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only view models that expose progress and dialog state are observed
        if (viewModel is BaseViewModel2) {
            (viewModel as BaseViewModel2).getProgress().observe(viewLifecycleOwner, FunctionObserver50 { aBoolean -> setVisible(aBoolean) })
            (viewModel as BaseViewModel2).getShowDialogMessage().observe(viewLifecycleOwner, FunctionObserver50 { message -> showDialog(message) })
        }
    }

    final override fun setVisible(visible: Boolean) {
        if (isInvalid)
            return

        if (visible)
            ProgressDialogHelper2.showProgress(activity)
        else
            ProgressDialogHelper2.dismissProgress()
    }

    override fun showDialog(message: String?) {
        if (isInvalid)
            return

        // A null message shows as empty text, and confirming finishes the host activity.
        CommonAlertDialog.show(requireActivity(), message ?: "", onConfirm = { activity?.finish() })
    }

    override fun showMessage(message: String?) {
        if (isInvalid)
            return

        PaycoAlertDialog.show(requireActivity(), message ?: "")
    }
}
