/*
 * A RecyclerView adapter that shows a list of coupon collection banners. Each RecyclerView
 * callback passes a numeric code to handleCall. handleCall picks a branch from the remainder of
 * that code divided by a value computed at runtime. The create branch inflates an item binding and
 * builds a holder wired to the two constructor callbacks. The bind branch gives that holder the
 * banner at the requested position.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerViral

class CouponCollectionBannerAdapter3(
    private val context: Context,
    private val onClickBannerItem: (CouponCollectionBannerBase) -> Unit,
    private val onProcessScheme: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        @JvmField
        val TAG: String = LabelCipher.decode("", (RuntimeSeed.value() xor 0x544c).inv().toShort())
    }

    /**
     * Backs every count and bind and starts empty; getBanners returns this same mutable object, so
     * changes made through it change what the adapter counts and binds.
     */
    private var banners: MutableList<CouponCollectionBannerViral> = mutableListOf()

    // Routes a call code to its handler; the divisor is resolved at runtime.
    private fun handleCall(code: Int, vararg args: Any?): Any? {
        // The caller's code and the runtime value together choose the branch; a remainder that
        // matches no branch returns null.
        when (code % (0x586c8949 xor RuntimeSeed.value())) {
            5 -> {
                // The emptiness check gives 0 for an empty list, the same as banners.size would.
                return if (banners.isNotEmpty()) banners.size else 0
            }
            22 -> {
                val holder = args[0] as BannerViewHolderBase3
                val position = args[1] as Int
                // A position outside banners throws, and the holder must be a
                // CouponBannerViralViewHolder or the cast below fails.
                val banner = banners[position]
                (holder as CouponBannerViralViewHolder).data = banner
            }
            24, 35 -> {
                val parent = args[0] as ViewGroup
                val viewType = args[1] as Int
                // attachToRoot is false because RecyclerView adds the item view itself; viewType
                // is read but never chooses a layout.
                val binding = ItemCouponBannerViralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val context = parent.context
                // The lambdas forward item clicks and scheme strings from the holder to this
                // adapter's constructor callbacks.
                return CouponBannerViralViewHolder(
                    binding,
                    context,
                    { banner -> onClickBannerItem(banner) },
                    { scheme -> onProcessScheme(scheme) }
                )
            }
        }
        return null
    }

    fun createBannerViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolderBase3 {
        return handleCall(436715, parent, viewType) as BannerViewHolderBase3
    }

    fun getBanners(): List<CouponCollectionBannerViral> {
        return banners
    }

    override fun getItemCount(): Int {
        return handleCall(533725) as Int
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        handleCall(424572, holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return handleCall(824864, parent, viewType) as RecyclerView.ViewHolder
    }

    /**
     * Exposes handleCall to outside callers with any code and arguments.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = handleCall(code, *args)
}
