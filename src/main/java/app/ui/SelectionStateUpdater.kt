/*
 * Click callback that marks every option whose code equals the clicked option's code as selected
 * and clears the rest. It builds a fresh list of copies and assigns it to the shared state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.toMutableStateList

/**
 * 누른 항목과 code 가 같은 항목만 selected=true 로 매핑하는 콜백.
 */
class SelectionStateUpdater(
    @JvmField val itemsState: MutableState<List<LabeledOption>>,
) : Function1<LabeledOption, Unit> {
    override fun invoke(p1: LabeledOption) {
        dispatch(
            358433,
            p1,
        )
    }

    fun dispatch(
        _opq: Int,
        vararg _args: Any?,
    ): Any? {
        when (_opq % (0x586C8949 xor SeedGenerator.getCachedInt())) {
            6663 -> {
                val clicked = _args[0] as LabeledOption

                // Every item is copied rather than mutated; if several items share the clicked
                // code, all of them end up selected.
                val newItems =
                    itemsState.value.map { item ->
                        if (item.code ==
                            clicked.code
                        ) {
                            item.copy(selected = true)
                        } else {
                            item.copy(selected = false)
                        }
                    }.toMutableStateList()
                // Replacing the state value with the new list lets readers of itemsState see the
                // new selection.
                itemsState.value = newItems
                return Unit
            }

            else -> return null
        }
    }
}
