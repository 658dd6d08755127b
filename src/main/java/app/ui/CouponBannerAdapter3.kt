/*
 * Renders coupon ad product banners in a RecyclerView. Every RecyclerView callback, and
 * createBannerHolder, forwards a command number and its arguments to dispatchAdapter, which picks
 * a case from that number. The view-creation cases inflate BannerViewHolder8 and wrap it in a
 * CouponSearchBannerHolder that gets a BannerClickLogger2 built on this adapter. The bind case
 * hands banners[position] to that holder. The banners list is the shared state: counting and
 * binding both read it, so it must be filled before the list is shown.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdProductBanner

// 통합검색 배너 상품 리스트를 RecyclerView로 렌더링하는 어댑터
class CouponBannerAdapter3(
    private val context: Context,
    val onBannerClick: (IntegratedSearchCollectionCouponAdProductBanner) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty. Binding reads it by position, so every position RecyclerView asks for must lie
     * within its size, or the lookup throws.
     */
    internal var banners: List<IntegratedSearchCollectionCouponAdProductBanner> = ArrayList()

    private fun dispatchAdapter(
        cmdId: Int,
        vararg rawArgs: Any?,
    ): Any? {
        // The remainder of cmdId over a divisor mixed with MersenneRandom.nextInt() selects the
        // case. A remainder that has no case gives null.
        return when (cmdId % (0x586c8949 xor MersenneRandom.nextInt())) {

            // cmdId = 24: onCreateViewHolder(parent, viewType) 의 실제 구현
            24 -> {
                val parent = rawArgs[0] as ViewGroup

                // Passing false keeps the inflated view unattached, because RecyclerView attaches
                // item views itself.
                val binding = BannerViewHolder8.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return CouponSearchBannerHolder(
                    binding,
                    parent.context,
                    BannerClickLogger2(this),  // onBannerClick 콜백 제공
                )
            }

            // cmdId = 22: onBindViewHolder(holder, position) 의 실제 구현
            22 -> {
                // The holder must really be a CouponSearchBannerHolder, since it is cast first to
                // ItemViewHolder29 and then to CouponSearchBannerHolder.
                val holder = rawArgs[0] as ItemViewHolder29
                val position = rawArgs[1] as Int

                val banner = banners[position]          // banners 리스트에서 해당 아이템 꺼냄
                (holder as CouponSearchBannerHolder).setBanner(banner)  // 바인딩 위임

                return null
            }

            // cmdId = 5: getItemCount() 의 실제 구현
            5 -> {
                // The isNotEmpty check yields the same number as size alone: an empty list returns
                // 0, and a list of three returns 3.
                return if (banners.isNotEmpty()) banners.size else 0
            }

            // cmdId = 35: createBannerHolder(parent, viewType) 의 실제 구현
            35 -> {
                val parent = rawArgs[0] as ViewGroup
                val viewType = rawArgs[1] as Int

                val binding = BannerViewHolder8.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return CouponSearchBannerHolder(
                    binding,
                    parent.context,
                    BannerClickLogger2(this),  // onBannerClick 콜백 제공
                )
            }

            else -> null
        }
    }

    fun createBannerHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder29 {
        return dispatchAdapter(448845, parent, viewType) as ItemViewHolder29
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return dispatchAdapter(1176634, parent, viewType) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        dispatchAdapter(376052, holder, position)
    }

    override fun getItemCount(): Int {
        return dispatchAdapter(60655) as Int
    }

    fun dispatch(cmdId: Int, vararg rawArgs: Any?): Any? {
        return dispatchAdapter(cmdId, *rawArgs)
    }

    companion object {
        val LABEL = CertificateUtil.decodeStringA(
            "",
            (RegisterBank.computeIntHash() xor 0x4ccd).toShort(),
        )
    }
}
