/*
 * Takes a list and, only while the activity's model reports the SHOP collection state, installs it
 * as the adapter's banners and refreshes every row; in any other state the list is dropped.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity

class CollectionListUpdater(private val activity: BenefitStandaloneCollectionActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val list = p1 as List<Any>?
        val state = BenefitStandaloneCollectionActivity.model(activity).collectionLiveData.value
        if (state == BenefitCollectionState.COUPON_COLLECTION.SHOP) {
            activity.adapter.run {
                banners = list as List<Any>
                notifyDataSetChanged()
            }
        }
    }
}
