/*
 * RecyclerView adapter for nearby stores. Each row shows the store name, an optional address, the
 * distance from a reference coordinate, and tag chips. bindStore and the RecyclerView overrides
 * all forward to dispatchJ, which picks a branch from the remainder of a request id modulo a value
 * derived from KeyProvider.seed(). setStores supplies both the reference position and the data,
 * then refreshes every row. Binding errors are not thrown; they are reported through ErrorLogger
 * under a tag decoded at bind time.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData

class StoreListAdapter(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list owned by the adapter. setStores refills this same instance rather than
     * replacing it.
     */
    @JvmField
    var stores: MutableList<NearbyStoreListData.Store> = mutableListOf()
    /**
     * Reference latitude for row distances. It is 0.0 until setStores replaces it, and it may be
     * set to null.
     */
    @JvmField
    var latitude: Double? = 0.0
    @JvmField
    var longitude: Double? = 0.0

    /**
     * Fills one row. It is reached from the onBindViewHolder branch after the holder is cast to
     * MenuItemViewHolder.
     */
    fun bindStore(holder: MenuItemViewHolder, position: Int) { dispatchJ(24_294, holder, position) }
    override fun getItemCount(): Int = dispatchJ(24_265) as Int
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { dispatchJ(218_362, holder, position) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = dispatchJ(946_164, parent, viewType) as RecyclerView.ViewHolder

    /** 거리 계산용 기준 좌표와 목록 설정 */
    fun setStores(lat: Double?, lng: Double?, list: List<NearbyStoreListData.Store>) {
        latitude = lat
        longitude = lng
        // Clear plus addAll keep the same list instance. notifyDataSetChanged rebinds every
        // visible row because the whole content may have changed.
        stores.clear(); stores.addAll(list); notifyDataSetChanged()
    }

    companion object {
        /**
         * Decoded once when the companion is initialized. Each code point is shifted back within
         * its GlyphMapper range by its position xor a key derived from PrimarySeed.
         */
        @JvmField
        val TAG: String = run {
            val seed = PrimarySeed.value()
            val key = (seed xor 0x74B0).inv().toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMapper.of(codePoint)
                codePoints[length] = glyph.fromIndex(glyph.toIndex(codePoint) - (length xor key.toInt()))
                length++
            }
            String(codePoints, 0, length)
        }
    }

    // 요청 번호에 따라 각 멤버의 동작을 수행
    fun dispatchJ(id: Int, vararg args: Any?): Any? {
        // Which public method reaches which branch depends on this divisor. Any other remainder
        // returns null.
        return when (id % (0x586c8949 xor KeyProvider.seed())) {
            // Item count is the current size of stores.
            5 -> {
                stores.size
            }
            // Bind request. The holder must be a MenuItemViewHolder created by the create branch.
            22 -> {
                val holder = args[0] as RecyclerView.ViewHolder
                val position = args[1] as Int
                bindStore(
                    holder = holder as MenuItemViewHolder,
                    position = position
                )
                null
            }
            24 -> {
                val parent = args[0] as ViewGroup
                val viewType = args[1] as Int
                // The row is inflated without attaching it to parent, because RecyclerView
                // attaches it itself. Every row uses this one layout whatever the viewType.
                val binding = StoreItemBinding.inflate(LayoutInflater.from(context), parent, false)
                MenuItemViewHolder(
                    adapter = this,
                    binding = binding
                )
            }
            34 -> {
                val holder = args[0] as MenuItemViewHolder
                val position = args[1] as Int
                // 인코딩된 로그 태그 복원
                val tagSeed = TagSeed.value()
                val tagKey = (tagSeed xor 0x5668).inv().toShort()
                val tagCodePoints = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val codePoint = tagReader.next()
                    val glyph = GlyphMapper.of(codePoint)
                    // Each step subtracts the position plus key, xor a ShiftTable entry picked
                    // cyclically. For example, position 5 with a four-entry table uses entry 1.
                    val shift = ShiftTable.values[tagLength % ShiftTable.values.size].toInt()
                    val offset = tagKey + tagLength
                    tagCodePoints[tagLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (offset xor shift))
                    tagLength++
                }
                val logTag = String(tagCodePoints, 0, tagLength)
                try {
                    // A holder already detached from the adapter is left unbound, and nothing is
                    // logged.
                    if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return null

                    val store = stores[position]
                    holder.titleText.text = store.displayName()

                    // The address shows only when it is non-null and not blank. Otherwise the
                    // subtitle is hidden, so a recycled row does not keep an old address.
                    store.address?.takeIf { it.isNotBlank() }?.let {
                        holder.subtitleText.text = store.address
                        holder.subtitleText.visibility = android.view.View.VISIBLE
                    } ?: run {
                        holder.subtitleText.visibility = android.view.View.GONE
                    }

                    // Distance appears only when both the reference point and the store point pass
                    // isValidCoordinate. Otherwise the detail text is hidden.
                    if (ConstantsHolder.instance.isValidCoordinate(latitude, longitude) && ConstantsHolder.instance.isValidCoordinate(store.latitude(), store.longitude())) {
                        holder.detailText.text = ConstantsHolder.instance.formatDistance(latitude!!, longitude!!, store.latitude(), store.longitude())
                        holder.detailText.visibility = android.view.View.VISIBLE
                    } else {
                        holder.detailText.visibility = android.view.View.GONE
                    }

                    val tagList = store.tagList
                    if (tagList.isNullOrEmpty()) {
                        holder.container.visibility = android.view.View.GONE
                    } else {
                        // Chips from a previously bound store are removed before new ones are
                        // added, since holders are reused.
                        holder.container.removeAllViews()

                        store.tagList!!.forEach { tag ->
                            val tagBinding = TagItemBinding.inflate(LayoutInflater.from(context), holder.container as ViewGroup, false)
                            val chip = tagBinding.root
                            chip.text = tag
                            holder.container.addView(chip)
                        }
                        holder.container.visibility = android.view.View.VISIBLE
                    }

                    // A store with a detail scheme gets a click listener. Without one, the row is
                    // made unclickable and the store is reported to ErrorLogger.
                    if (!store.detailScheme.isNullOrBlank()) {
                        holder.itemView.setOnClickListener(StoreClickListener(this, store))
                    } else {
                        val prefixSeed = PrimarySeed.value()
                        val prefixKey = (prefixSeed xor -7255).toShort()
                        val prefixCodePoints = IntArray("".length)
                        val prefixReader = CodePointReader("")
                        var prefixLength = 0
                        while (prefixReader.hasNext()) {
                            val codePoint = prefixReader.next()
                            val glyph = GlyphMapper.of(codePoint)
                            // Each code point of the prefix is shifted back by three times the key
                            // plus its position.
                            prefixCodePoints[prefixLength] = glyph.fromIndex(glyph.toIndex(codePoint) - (prefixKey * 3 + prefixLength))
                            prefixLength++
                        }
                        val errorMsg = StringBuilder().append(String(prefixCodePoints, 0, prefixLength)).append(store).toString()
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.STORE_V2, errorMsg)
                        // Clearing the listener stops a reused row from still opening the previous
                        // store.
                        holder.itemView.setOnClickListener(null)
                    }
                } catch (e: Exception) {
                    // Any exception during binding stops here and is reported with its cause, so
                    // the row may stay partly filled.
                    val message = e.message
                    val causeSeed = MessageSeed.value()
                    val causeKey = (causeSeed xor 0x4888).toShort()
                    val causeCodePoints = IntArray("".length)
                    val causeReader = CodePointReader("")
                    var causeLength = 0
                    while (causeReader.hasNext()) {
                        val codePoint = causeReader.next()
                        val glyph = GlyphMapper.of(codePoint)
                        // Unlike the other decoding loops, this one adds twice the key plus the
                        // position instead of subtracting.
                        causeCodePoints[causeLength] = glyph.fromIndex(glyph.toIndex(codePoint) + causeKey * 2 + causeLength)
                        causeLength++
                    }
                    val errorMsg2 = String(causeCodePoints, 0, causeLength) + message
                    ErrorLogger.reportWithCause(logTag, NeloThrowableEnum.STORE_V2, errorMsg2, e)
                }
                // The bind branch always returns null; only the count and create branches produce
                // values.
                null
            }
            else -> null
        }
    }
}
