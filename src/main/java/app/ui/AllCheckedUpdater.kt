/*
 * Sets the owner's allowed value to true only when no required term is unchecked (also true for an
 * empty list), then has the owner refresh its submit state, in that order.
 */
package app.ui

class AllCheckedUpdater(private val owner: PaymentRequestViewModel) {
    fun update() {
        var allChecked = true
        for (index in owner.termsList.indices) {
            if (owner.termsList[index].isRequired() && !owner.termsList[index].isChecked) {
                allChecked = false
            }
        }
        owner.allowed.value = allChecked
        PaymentRequestViewModel.refreshSubmitEnabled(owner)
    }
}
