/*
 * Exposes view-model state shared by the screens that extend this class: a progress flag, a dialog
 * request and an overridable dispatch hook.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel() {

    companion object {
        const val RES_CODE_MVVM_BASE_DIALOG_DEFAULT = -160104
    }

    /**
     * The public getters below return these same instances, so observers and callers read and
     * write one shared LiveData per property.
     */
    private val _progress = MutableLiveData<Boolean>()
    val progress: MutableLiveData<Boolean>
        get() = _progress

    private val _showDialogMessage = MutableLiveData<ConfirmRequest>()
    val showDialogMessage: MutableLiveData<ConfirmRequest>
        get() = _showDialogMessage

    /**
     * Returns null unless a subclass overrides it; arguments are ignored here.
     */
    open fun dispatch(i: Int, vararg args: Any?): Any? {
        return null
    }
}
