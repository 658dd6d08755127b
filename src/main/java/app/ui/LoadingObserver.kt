package app.ui

import androidx.lifecycle.Observer

class LoadingObserver(val owner: InvoiceRegisterFragment) : Observer<Any?> {
    // Runs the work that belongs to the given event code.
    fun onIsLoadingChanged(flag: Int, vararg payloads: Any?): Any? {
        when (flag % (0x586c8949 xor DispatchKey.value())) {
            7854 /* onChanged() */ -> {
                owner.setEnabled(true)
            }/* onChanged() */
        }
        return null
    }
    // ============ PUBLIC API ============
    override fun onChanged(isLoading: Any?) { onIsLoadingChanged(590_094, isLoading) }
}
