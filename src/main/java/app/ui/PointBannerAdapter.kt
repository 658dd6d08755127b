/*
 * Adapts a list of point collection banners for a RecyclerView. When accessibility is off and
 * there are two or more banners, it reports Int.MAX_VALUE items and folds each position back onto
 * the list with a modulo, so the strip repeats. Each holder loads the banner image at the view's
 * current size, tags the root with the banner id and forwards debounced clicks to onClickItem with
 * the id and merchant name. Callers fill the public banners list.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

class PointBannerAdapter(
    val context: Context,
    private val onClickItem: (String, String) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    companion object{
        // Stored encoded and decoded at class load
        @JvmField
        val TAG: String = run {
            // Each code point gets the cycling KeyTable entry xor (2 * seed + index) added.
            val seed = (SeedKey.value() xor 0x1f1d).toShort().toInt()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var length = 0
            while (iterator.hasMore()) {
                val codePoint = iterator.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val mask = KeyTable.table[length % KeyTable.table.size].toInt() xor (seed + seed + length)
                codes[length] = codec.fromValue(mask + codec.toValue(codePoint))
                length++
            }
            String(codes, 0, length)
        }
    }
    val banners = mutableListOf<PointCollectionBanner>()
    fun getBanners(): List<PointCollectionBanner> = banners
    override fun getItemCount(): Int {
        // With accessibility on, the true count is reported. Otherwise zero or one banner reports
        // its size and does not repeat, while two or more report Int.MAX_VALUE.
        return if (AccessibilityChecker.isAccessibilityEnabled(context)) {
            banners.size
        } else {
            if (banners.size <= 1) banners.size else Int.MAX_VALUE
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as PointCollectionBannerViewHolder, position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PointCollectionBannerViewHolder(PointBannerBinding.inflate(inflater, parent, false))
    }
    fun bindItem(holder: PointCollectionBannerViewHolder, position: Int) {
        // Returning early on -1 (RecyclerView.NO_POSITION) or an empty list keeps the modulo below
        // from dividing by zero.
        if (position == -1 || banners.size <= 0) return
        if (AccessibilityChecker.isAccessibilityEnabled(context)) {
            // Direct indexing is in range here because the count reported in this mode equals the
            // list size.
            holder.bind(banners[position])
        } else {
            // With 3 banners, position 7 maps to index 1.
            val bannerIndex = (position % banners.size)
            holder.bind(banners[bannerIndex])
        }
    }
    fun dispatch(code: Int, vararg args: Any?): Any? {
        // Codes 22 and 35 both bind an item; code 5 returns the item count, and other codes return
        // null.
        return when (code % (0x586c8949 xor DispatchKey.value())) {
            5 -> itemCount
            22 -> {
                bindItem(args[0] as PointCollectionBannerViewHolder, args[1] as Int)
                null
            }
            24 -> onCreateViewHolder(args[0] as ViewGroup, args[1] as Int)
            35 -> {
                bindItem(args[0] as PointCollectionBannerViewHolder, args[1] as Int)
                null
            }
            else -> null
        }
    }
    inner class PointCollectionBannerViewHolder(private val binding: PointBannerBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(data: PointCollectionBanner){
            with(binding){
                // Before the view is laid out, width and height are both 0 when the URL is
                // requested.
                imgBanner.setImageURI(data.getImageUrl(imgBanner.width, imgBanner.height))
                // The root's tag holds the bound banner's id, so a recycled holder reflects its
                // latest bind.
                root.tag = data.getId()
                root.setOnClickDebounceListener {
                    onClickItem.invoke(data.getId(), data.getMerchantName())
                }
            }
        }
    }
}
