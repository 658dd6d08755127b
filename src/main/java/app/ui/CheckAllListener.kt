/*
 * Recomputes the all-agreed flag from the required agreement items whenever a checkbox changes,
 * then reports completion and a selection description to an optional callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class CheckAllListener(private val allChecked: MutableState<Boolean>,
                       val onResult: ((Boolean, String) -> Unit)?,
                       val items2: State<List<AgreementItemBase>>) : (Boolean) -> Unit {
    /**
    * 필수 항목이 모두 체크되었는지에 따라 전체 동의 상태를 갱신하고 결과를 전달
    */
    override fun invoke(checked: Boolean) {
        val requiredItems = AgreementItems.items(items2).filter { it.isRequired() }
        // With no required items, all() returns true, so the flag is set.
        allChecked.value = requiredItems.all { it.isChecked }
        if (AgreementItems.isComplete(AgreementItems.items(items2))) {
            onResult?.invoke(true, AgreementItems.describeSelection(AgreementItems.items(items2)))
        } else {
            onResult?.invoke(false, "")
        }
    }

    /**
     * Only a remainder of 6663 runs invoke and returns Unit; any other id returns null.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor SwitchKey.value())) {
            6663 -> {
                invoke(args[0] as Boolean)
                Unit
            }
            else -> null
        }
    }
}
