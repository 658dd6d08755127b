/*
 * Passes each string on to the owning adapter's current onSchemeClick handler.
 */
package app.ui

internal class StringCallbackAction2(
    private val owner: CouponCollectionBannerAdapter5
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        owner.onSchemeClick.invoke(text)
    }
}
