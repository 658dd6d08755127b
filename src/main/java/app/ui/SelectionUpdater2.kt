/*
 * Maps a family account to a copy whose isChecked is true only when its easyPaymentPgSeq equals
 * targetId. That matching copy is also stored as the view model's selectedOption.
 */
package app.ui

private class SelectionUpdater2(
    private val targetId: Long,
    private val viewModel: AuthResultHandler,
) : (FamilyAccountInfo) -> FamilyAccountInfo {
    override fun invoke(hgk: FamilyAccountInfo): FamilyAccountInfo {
        return when (targetId == hgk.easyPaymentPgSeq) {
            true -> hgk.copy(isChecked = true).also { viewModel.selectedOption.value = it }

            false -> hgk.copy(isChecked = false)
        }
    }
}
