/*
 * Fills a lazy list with home screen items built from one state object, passing the same callbacks
 * to each item that takes them. Items tied to a nullable state field are added only when that
 * field is set. The divider needs both status and company. The five items after those are always
 * added, in a fixed order.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

class HomeListBuilder(
    val state: PaymentInfo2,
    val callbacks: FlowViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { CompositionLocalAccess(state, callbacks) }
        state.status?.let { status -> scope.item { ContentHeader(status, callbacks) } }
        if (state.status != null && state.company != null) {
            scope.item { SectionDivider() }
        }
        state.company?.takeIf { it.isDisplayable() }?.let { company ->
            scope.item { BizCompanyItem(company, callbacks) }
        }
        state.merchant?.let { merchant -> scope.item { StoreSelectorOverlay(merchant, callbacks) } }
        // No item is added when the converted value is zero or less.
        state.unitPrice?.toInt()?.takeIf { it > 0 }?.let { units ->
            scope.item { EventDrivenLifecycleEffect(units, callbacks) }
        }
        scope.item { navigateToHome(state, callbacks) }
        scope.item { launchDetector(state, callbacks) }
        scope.item { openPlaystationPaymentCancel(state, callbacks) }
        scope.item { DetailSection(state, callbacks) }
        scope.item { onCouponRegisterFailed(state, callbacks) }
    }
}
