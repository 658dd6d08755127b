/*
 * Function object that builds a new FamilyViewModel on every call.
 */
package app.ui

object FamilyViewModelFactory : () -> FamilyViewModel {
    override fun invoke(): FamilyViewModel = FamilyViewModel()
}
