package app.ui

class ViewVisibilitySetter(private val owner: FinanceHomeFragment) : (Boolean) -> Unit {
    override fun invoke(isDataVisible: Boolean) {
        // Only touch the view while the binding is still attached
        if (!owner.isInvalid() && owner._binding != null) {
            owner.binding.dataLayout.setVisible(isDataVisible)
        }
    }
}
