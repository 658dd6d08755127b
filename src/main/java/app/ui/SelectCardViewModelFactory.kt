/*
 * Returns the activity's SelectCardViewModel through ViewModelHelper, using
 * SelectCardViewModelFactoryProducer as the factory; the lookup is repeated on every invoke.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.signed.select.PaycoPointCardSignedUserSelectCardActivity

import kotlin.jvm.internal.Lambda

class SelectCardViewModelFactory(val activity: PaycoPointCardSignedUserSelectCardActivity) : Lambda<SelectCardViewModel>(0), () -> SelectCardViewModel {
    override fun invoke(): SelectCardViewModel {
        return ViewModelHelper.Companion.getViewModel(activity, SelectCardViewModel::class.java, SelectCardViewModelFactoryProducer)
    }
}
