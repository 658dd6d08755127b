/*
 * Gson model of a targeted coupon response: total count, first-level categories, an agreement flag
 * and a collection list. Reads and writes of totalCount, the agreement flag and collection
 * emptiness go through dispatch, which reduces the event id by a seed-derived divisor; the
 * category and collection setters assign directly.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory

class TargetCouponResponse {
    @SerializedName("totalCount")
    private var totalCount: Int = 0

    @SerializedName("level1CategoryList")
    private var level1Categories: List<TargetCouponCategory> = emptyList()

    // Default value decoded from an encoded literal
    @SerializedName("targetEventServiceAgreeYn")
    private var targetEventAgreeYn: String = run {
        val salt = SaltProvider.nextInt()
        val seed = ((salt or 0x13a0) and (salt.inv() or 5024.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val strategy = ShiftStrategy.forCode(code)
            val measured = strategy.measure(code)
            val key = ShiftTable.keys[index % ShiftTable.keys.size]
            val doubled = seed + seed
            // Each code point mixes a repeating key from ShiftTable, XORed with twice the seed
            // plus the position, with the measured input code.
            codes[index] = strategy.transform((key.toInt() xor (doubled + index)) + measured)
            index++
        }
        String(codes, 0, index)
    }

    @SerializedName("collectionList")
    private var collections: List<CollectionEntry> = emptyList()

    fun getTargetEventAgreeYn(): String = dispatch(655022) as String

    fun getLevel1Categories(): List<TargetCouponCategory> = level1Categories

    fun hasCollections(): Boolean = dispatch(1164483) as Boolean

    fun dispatch(eventId: Int, vararg data: Any?): Any? {
        // Cases 2 and 3 return values; cases 6 and 7 assign from the first argument and fall
        // through to return null.
        when (eventId % (0x586c8949 xor Seed2.nextInt())) {
            2 -> return targetEventAgreeYn
            // True only when at least one collection entry is present.
            3 -> return collections.isNotEmpty()
            6 -> targetEventAgreeYn = data[0] as String
            7 -> totalCount = data[0] as Int
        }

        return null
    }

    fun setTotalCount(value: Int) {
        dispatch(424557, value)
    }

    fun setTargetEventAgreeYn(value: String) {
        dispatch(497336, value)
    }

    fun setLevel1Categories(list: List<TargetCouponCategory>) {
        level1Categories = list
    }

    fun setCollections(list: List<CollectionEntry>) {
        collections = list
    }
}
