/*
 * Zero-argument function that builds an IntegratedSearchCollectionViewModel from the popup
 * activity's extraTitle, collection and searchQuery.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchMorePopupActivity
import kotlin.jvm.internal.Lambda

class SearchMorePopupArgsFactory(val activity: PaycoIntegratedSearchMorePopupActivity) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // Reads the activity's values at each call, so every invoke returns a new view model.
        return IntegratedSearchCollectionViewModel(activity.extraTitle, activity.collection, activity.searchQuery, 0)
    }

}
