/*
 * Posts the home's family sequence to the view model as a FamilySeqHolder, or zero when home is
 * null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class FamilySeqUpdateLambda(@JvmField val viewModel: PointFamilyViewModel2) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val home = viewModel.home

        viewModel.postResult(FamilySeqHolder(home?.familySeq ?: 0L))
    }
}
