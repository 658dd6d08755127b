/*
 * Each invoke builds a new BannerAdapter from the holder's appContext and a BannerClickListener
 * for that holder.
 */
package app.ui

class StateFactory(private val owner: IntegratedSearchPartnerHolder) : Function0<BannerAdapter> {

    fun newState(): BannerAdapter {
        return BannerAdapter(owner.appContext, BannerClickListener(owner))
    }

    override fun invoke(): BannerAdapter = newState()
}
