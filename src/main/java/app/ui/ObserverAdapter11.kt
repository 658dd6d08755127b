/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to it unchanged.
 */
package app.ui

import androidx.lifecycle.Observer

class ObserverAdapter11<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback.invoke(value)
    }
}
