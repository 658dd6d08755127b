package app.ui

import kotlinx.coroutines.CoroutineScope

// Coroutine block that fetches the summary from the lazily created policy repository
fun loadCouponsCoroutine(viewModel: CouponListViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.lazyPolicyRepo.value.fetchSummary()
}
