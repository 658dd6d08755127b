/*
 * List item carrying a merchant count, bound to the MERCHANT_COUNT view type.
 */
package app.ui

data class MerchantCount(
    val count: Int
) : ViewItem() {

    override fun getViewType() = InputPresenter.ViewType.MERCHANT_COUNT.viewType
}
