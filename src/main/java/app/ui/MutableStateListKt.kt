/*
 * Replaces the state's list with a new list holding each element mapped by block.
 */
package app.ui

import androidx.compose.runtime.MutableState

fun <T> MutableState<List<T>>.mapStateList(block: (T) -> T) {
    value = value.map { block(it) }
}
