package app.ui

internal class FamilyViewModelFactory : () -> FamilyViewModel {
    override fun invoke(): FamilyViewModel = FamilyViewModel()
}
