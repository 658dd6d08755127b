/*
 * Function object that writes each Int it receives into the wrapped MutableIntState.
 */
package app.ui

import androidx.compose.runtime.MutableIntState

class IntStateSetterLambda(private val intState: MutableIntState) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        intState.intValue = p1
    }
}
