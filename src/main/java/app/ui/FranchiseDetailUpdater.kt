/*
 * Appends one page of merchant results to the franchise detail activity's adapter. It advances the
 * activity's page counter, copies its coordinates into the adapter, and adds a count row and an
 * input row only while the list is still short.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise.FranchiseDetailActivity

class FranchiseDetailUpdater(private val activity: FranchiseDetailActivity) : Function1<PagedMerchantList, kotlin.Unit> {
override fun invoke(response: PagedMerchantList): kotlin.Unit {
activity.page++
activity.adapter.latitude = activity.latitude
activity.adapter.longitude = activity.longitude
// The total-count row sits at index 1 and is added only while the list holds at most one item, so
// later pages do not add it again.
if (activity.adapter.items.size <= 1) {
activity.adapter.items.add(1, MerchantCount(response.pagerInfo.totalCount))
}
if (activity.adapter.items.size <= 2) {
activity.adapter.items.add(2, InputItem2(activity.cachedText))
}
if (response.merchantList.isEmpty()) {
// A page with no merchants adds a placeholder row in their place.
activity.adapter.items.add(EmptyMerchantsItem())
} else {
activity.adapter.items.addAll(response.merchantList)
}

activity.adapter.notifyDataSetChanged()
}
}
