/*
 * Creates a new AllMenuAdapter from the owner's context and presenter on each invoke.
 */
package app.ui

class ModelFactory7(private val owner: AllMenuSectionView) : () -> AllMenuAdapter {
    override fun invoke(): AllMenuAdapter = AllMenuAdapter(owner.context, owner.presenter)
}
