/*
 * Adapts a plain lambda into a LiveData Observer by forwarding each changed value.
 */
package app.ui

import androidx.lifecycle.Observer

class FunctionObserver31 <T>(private val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        callback(value)
    }
}
