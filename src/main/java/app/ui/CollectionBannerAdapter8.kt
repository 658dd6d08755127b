/*
 * Feeds a RecyclerView with coupon ad banners, choosing a holder layout for each banner's kind.
 * Every adapter callback and public helper forwards to dispatchInternal with a fixed operation
 * number. The branch taken is the remainder of that number against a divisor mixed with
 * DispatchKey.nextInt(). The banner list is the shared state: setBanners replaces it and forces a
 * full refresh, while the count, view type and bind branches read it. Holder creation and binding
 * must map kinds to holders the same way, or the casts in the bind branch fail.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.collections.banners.IntegratedSearchCollectionCouponAdBanner
import java.util.ArrayList

class CollectionBannerAdapter8(
    val context: Context,
    val onClickBannerItem: (IntegratedSearchCollectionCouponAdBanner) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as an empty list; setBanners swaps in the caller's list by reference, and the code
     * here never changes it in place.
     */
    private var banners: List<IntegratedSearchCollectionCouponAdBanner>? = ArrayList<IntegratedSearchCollectionCouponAdBanner>()

    // Routes a call to its handler by operation code
    private fun dispatchInternal(i: Int, vararg parameters: Any): Any? {
        var result: Any? = null
        // The divisor depends on DispatchKey.nextInt(), so the case a code reaches is fixed only
        // at runtime; an unmatched remainder falls through to return null.
        when (i % (0x586c8949 xor DispatchKey.nextInt())) {
            5 -> {
                // Gives 0 for a null or empty list, otherwise the list size.
                return if (banners != null && !banners!!.isEmpty()) banners!!.size else 0
            }
            7 -> {
                val position = parameters[0] as Int
                // Position -1 maps to the NONE code. An out-of-range index or a null collection
                // banner throws inside the try, and that also yields NONE, which later gets a
                // blank holder.
                return if (position == -1) BannerKind.COLLECTION_BANNER.NONE.getCollectionBannerCode() else if (banners != null && !banners!!.isEmpty()) try {
                    banners!![position].getCollectionBanner()!!.getCollectionBannerCode()
                } catch (e: Exception) {
                    BannerKind.COLLECTION_BANNER.NONE.getCollectionBannerCode()
                } else BannerKind.COLLECTION_BANNER.NONE.getCollectionBannerCode()
            }
            22 -> {
                val holder = parameters[0] as RecyclerView.ViewHolder
                val position = parameters[1] as Int
                // Narrows to ItemViewHolder29 first, so any holder RecyclerView hands in must be
                // that type or a subtype.
                bindBannerViewHolder(holder as ItemViewHolder29, position)
            }
            24 -> {
                val parent = parameters[0] as ViewGroup
                val viewType = parameters[1] as Int
                val result: RecyclerView.ViewHolder
                // Unresolved or NONE codes get a bare View holder, so such a banner takes up an
                // empty slot instead of failing.
                when (BannerKind.COLLECTION_BANNER.fromCollectionBannerCode(viewType)) {
                    BannerKind.COLLECTION_BANNER.SINGLE_IMAGE -> result = CouponBannerHolder4(
                        SingleImageCouponBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        parent.getContext(),
                        { onClickBannerItem(it) }
                    )
                    // NATIVE and AROUND_ME share the native layout and holder class.
                    BannerKind.COLLECTION_BANNER.NATIVE, BannerKind.COLLECTION_BANNER.AROUND_ME -> result = CouponBannerViewHolder4(
                        NativeCouponBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        parent.getContext(),
                        { onClickBannerItem(it) }
                    )
                    else -> result = ItemViewHolder29(View(parent.getContext()))
                }
                return result
            }
            35 -> {
                val holder = parameters[0] as ItemViewHolder29
                val position = parameters[1] as Int
                // The kind is taken from the position's view type, not from the holder. The cast
                // holds only when the holder was created for that same kind; for example, a
                // SINGLE_IMAGE banner must have gone through the CouponBannerHolder4 branch.
                when (BannerKind.COLLECTION_BANNER.fromCollectionBannerCode(getItemViewType(position))) {
                    BannerKind.COLLECTION_BANNER.SINGLE_IMAGE -> (holder as CouponBannerHolder4).setBanner(banners!![position])
                    BannerKind.COLLECTION_BANNER.NATIVE, BannerKind.COLLECTION_BANNER.AROUND_ME -> (holder as CouponBannerViewHolder4).setBanner(banners!![position])
                    else -> {}
                }
            }
            36 -> {
                val parent = parameters[0] as ViewGroup
                val viewType = parameters[1] as Int
                val banner = BannerKind.COLLECTION_BANNER.fromCollectionBannerCode(viewType)
                // Builds holders with the same kind-to-holder mapping as the creation branch
                // above, with the case order swapped.
                when (banner) {
                    BannerKind.COLLECTION_BANNER.AROUND_ME, BannerKind.COLLECTION_BANNER.NATIVE -> result = CouponBannerViewHolder4(
                        NativeCouponBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        parent.getContext(),
                        { onClickBannerItem(it) }
                    )
                    BannerKind.COLLECTION_BANNER.SINGLE_IMAGE -> result = CouponBannerHolder4(
                        SingleImageCouponBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                        parent.getContext(),
                        { onClickBannerItem(it) }
                    )
                    else -> result = ItemViewHolder29(View(parent.getContext()))
                }
                return result
            }
        }
        return null
    }

    /**
     * Signals a whole-list change because no diff is computed.
     */
    fun setBanners(banners: List<IntegratedSearchCollectionCouponAdBanner>) {
        this.banners = banners
        notifyDataSetChanged()
    }

    fun createBannerViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder29 {
        // The cast needs the branch reached to return a holder.
        return dispatchInternal( 327546, parent, viewType) as ItemViewHolder29
    }

    fun getBanners(): List<IntegratedSearchCollectionCouponAdBanner>? {
        return banners
    }

    fun bindBannerViewHolder(holder: ItemViewHolder29, position: Int) {
        dispatchInternal( 133465, holder, position)
    }

    override fun getItemCount(): Int {
        // Relies on the branch reached returning an Int count.
        return dispatchInternal( 412425) as Int
    }

    override fun getItemViewType(position: Int): Int {
        return dispatchInternal( 72787, position) as Int
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dispatchInternal( 946162, holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dispatchInternal( 194104, parent, viewType) as RecyclerView.ViewHolder
    }

    /**
     * Lets callers pass their own code and arguments; the argument types must match the casts in
     * the chosen branch.
     */
    fun dispatch(i: Int, vararg parameters: Any): Any? {
        return dispatchInternal(i, *parameters)
    }

    companion object {
        @JvmField
        val TAG: String

        // Decodes the tag text when the class is loaded
        init {
            val offsetKey = TagKey.value()
            // offset and step come from TagKey values masked with fixed numbers; code point n is
            // shifted by offset xor (n * step).
            val offset = (offsetKey xor -9519).toShort()
            val stepKey = TagKey.value()
            val step = (stepKey xor -32083).toShort()
            // The array is sized by the source's char count, which is never smaller than its
            // number of code points.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is converted to a code by its own codec, shifted, and converted
                // back; at index 2 the shift is offset xor (2 * step).
                val code = codec.toCode(codePoint)
                val mask = offset.toInt() xor (length * step)
                codes[length] = codec.fromCode(mask + code)
                length++
            }
            // Only the first length entries make up TAG.
            TAG = String(codes, 0, length)
        }
    }
}
