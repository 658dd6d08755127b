package app.ui

class MealTicketSelectionHandler(val state: MealTicketAdapter2) : SettingsCallback {

    private fun handleSelection(tag: Int, vararg args: Any?): Any? {
        // Operations are selected by the tag's remainder modulo 12130.
        when (tag % 12130) {
            1124 -> {
                state.checked = args[0] as Boolean
            }
            7677 -> {
                val code = args[0] as String
                val isSelected = args[1] as Boolean
                // Only the first category with a matching code is updated.
                state.categoryItems?.firstOrNull { code == it.code }?.isSelected = isSelected
            }
            9054 -> {
                val groupTag = args[0] as Int
                val isSelected = args[1] as Boolean
                // Only the first group with a matching tag is updated.
                state.merchantsItems?.firstOrNull { groupTag == it.groupTag }?.isSelected = isSelected
            }
        }
        return null
    }

    override fun onToggle(checked: Boolean) {
        handleSelection(862354, checked)
    }

    override fun onNamedToggle(name: String, checked: Boolean) {
        handleSelection(650567, name, checked)
    }

    override fun onIndexedToggle(id: Int, enabled: Boolean) {
        handleSelection(955194, id, enabled)
    }

    override fun dispatch(op: Int, vararg args: Any?): Any? = handleSelection(op, *args)
}
