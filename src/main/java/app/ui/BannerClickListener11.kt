/*
 * Reacts to banner taps by passing the holder's banner to the adapter's click handler, but only
 * when a banner is present and has a non-empty url.
 */
package app.ui

import android.view.View

/** 배너 클릭 */
class BannerClickListener11(val bannerHolder: ShortSsulBannerViewHolder, val bannerCallback: ShortSsulBannerAdapter) : View.OnClickListener
{
    private fun handleClick(_fn: Int, vararg _args: Any?): Any? = when (_fn % (0x586c8949 xor MersenneRandom.nextInt()))
    {
        7872 -> { val holder = bannerHolder; val adapter = bannerCallback; run {
        // A null banner, or a null or empty url, makes the tap do nothing.
        holder.banner?.let { banner -> if (!banner.url.isNullOrEmpty()) ShortSsulBannerAdapter.onClickOf(adapter).invoke(banner) }
    }; null }

        else -> null
    }

    override fun onClick(v: View?) { handleClick(650762, v) }

    fun dispatch(_fn: Int, vararg _args: Any?): Any? = handleClick(_fn, *_args)
}
