/*
 * Holds two tab names as a Gson value, with each field exposed under its own JSON name. Its
 * getters, equals, hashCode and toString all go through one dispatchState switch, keyed by a
 * remainder against a mask mixed with MersenneRandom.nextInt().
 */
package app.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SelectedTabState(
    @Expose @SerializedName("selectedTab") val selectedTab: String,
    @Expose @SerializedName("selectedPersonalizedTab") val selectedPersonalizedTab: String,
) {
    private fun dispatchState(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> { selectedTab }
            2 -> { selectedPersonalizedTab }
            3 -> { selectedPersonalizedTab }
            4 -> { selectedTab }
            10768 -> {
                // Builds the text by appending decoded pieces around the two field values. The
                // final piece is decoded one code point at a time, with a shift that grows by one
                // per position.
                val builder = StringBuilder(ShortKeyDecoder.decode("",
                        (KeyMaskSource.value() xor 0xffffeda7.toInt()).toShort())).append(selectedTab)
                val builder1 = builder.append(PairKeyDecoder.decode("",
                        (ShiftMaskSource.value() xor 0x2369).toShort(), (ShiftMaskSource.value() xor 0x719).toShort()))
                    .append(selectedPersonalizedTab)
                val shift = (TailMaskSource.value() xor 0x5d9).toShort()
                val offset = (TailMaskSource.value() xor 0x2abc).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val code = iterator.next()
                    val mapper = CharMapper.of(code)
                    codes[count] = mapper.fromIndex(mapper.toIndex(code) - (shift + count) - offset)
                    count++
                }
                builder1.append(String(codes, 0, count)).toString()
            }
            2794 -> {
                val o = os[0]
                // A value is equal to itself first. Otherwise it must be a SelectedTabState whose
                // two fields match under String equality.
                if (this === o) return true
                if (o !is SelectedTabState) return false

                if (selectedTab != o.selectedTab) return false
                if (selectedPersonalizedTab != o.selectedPersonalizedTab) return false

                return true
            }
            6430 -> {
                // Uses the usual 31-multiplier combine. For "a" and "b", this gives 31 * 97 + 98 =
                // 3105, so swapping the two fields changes the hash.
                var result = selectedTab.hashCode()
                result = 31 * result + selectedPersonalizedTab.hashCode()
                result
            }
            else -> null
        }
    }

    /**
     * The cast assumes the chosen case returns a Boolean. A case that yields null or a String
     * fails the cast.
     */
    override fun equals(other: Any?): Boolean { return dispatchState(1094494, other) as Boolean }
    override fun hashCode(): Int { return dispatchState(1037480) as Int }
    override fun toString(): String { return dispatchState(1114598) as String }

    fun getSelectedTabName(): String { return dispatchState(618632) as String }
    fun getSelectedPersonalizedTabName(): String { return dispatchState(230474) as String }
    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchState(i, *os) }
}
