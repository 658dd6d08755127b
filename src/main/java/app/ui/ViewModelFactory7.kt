/*
 * Creates any requested view model by calling creator, after checking that the stored
 * viewModelClass is a ViewModel subtype; otherwise it throws IllegalArgumentException.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory7(
    @JvmField val viewModelClass: Class<*>,
    @JvmField val creator: () -> ViewModel,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (ViewModel::class.java.isAssignableFrom(viewModelClass)) {
            @Suppress("UNCHECKED_CAST")
            return creator.invoke() as T
        }

        throw IllegalArgumentException(LCQ.VR("", (TJ.lR() xor 0xffff8d2a.toInt()).toShort()))
    }
}
