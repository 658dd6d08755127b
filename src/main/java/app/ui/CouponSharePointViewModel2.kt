/*
 * Holds the coupon share point screen's data in Compose state holders. initialize starts two
 * coroutines in viewModelScope and a member profile request whose callback gets this view model.
 * One-off results go out through couponData.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.model.couponsharepoint.CommonLncCouponSharePointHome
import com.ixdatro.payco.login.model.MemberProfileScope
import kotlinx.coroutines.launch

class CouponSharePointViewModel2(
    val dataSource: ApiService2 = ApiService2()
) : BaseViewModel() {

    val title: MutableState<String> = mutableStateOf("")

    @JvmField
    val couponSharePointHome: MutableState<CommonLncCouponSharePointHome?> = mutableStateOf(null)

    /**
     * Only this class can replace the list, but callers can still read and change its contents.
     */
    var items: SnapshotStateList<ExpandableGroup> = mutableStateListOf()
        private set

    @JvmField
    val memberInfo: MutableState<InvoiceInfo?> = mutableStateOf(null)

    @JvmField
    val affiliateUserType: MutableState<AffiliateUserTypes.AFFILIATE_USER_TYPE?> = mutableStateOf(null)

    var couponData = MutableLiveData<ActionEvent3<ActionEvent>?>(null)

    fun initialize(context: Context) {
        viewModelScope.launch {
            loadCoupons(context)
        }
        // progress is raised before the profile request, so loading is already showing while it is
        // pending.
        progress.value = true
        MemberProfileRequester.request(arrayOf(MemberProfileScope.Jl), MemberProfileCallback(this))
        viewModelScope.launch {
            loadCouponHome()
        }
    }

    fun postResult(event: ActionEvent) {
        couponData.postValue(ActionEvent3(event))
    }
    fun getMemberInfo(): InvoiceInfo? = memberInfo.value
    fun getAffiliateUserType(): AffiliateUserTypes.AFFILIATE_USER_TYPE? = affiliateUserType.value
    fun getCouponSharePointHome(): CommonLncCouponSharePointHome? = couponSharePointHome.value

    private fun requestMemberProfile() {
        progress.value = true
        MemberProfileRequester.request(arrayOf(MemberProfileScope.Jl), MemberProfileCallback(this))
    }
    private fun loadCouponHome() {
    }

    private fun loadCoupons(context: Context) {
    }
}
