/*
 * Joins the activity's first and second LiveData parts with a decoded separator and stores the
 * result in `resultLiveData`. The incoming string is not read.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class NamedUserCardInfoUpdater(
    val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity
) : (String) -> Unit {

    override fun invoke(p1: String) {
        dispatch(1146883, p1)
    }

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // Both parts are read at call time; through StringBuilder, a null part appends the
                // text "null".
                val first = activity.firstPartLiveData.value
                val second = activity.secondPartLiveData.value
                val seed = SeedSource.nextInt()
                val shift = (seed xor 0x1c36).toShort()
                // Decodes the separator placed between both parts.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val strategy = ShiftStrategy.forCodePoint(codePoint)
                    val decoded = strategy.decode(codePoint)
                    // Keys cycle through ShiftTable by `index % size`, so strings longer than the
                    // table reuse it from the start.
                    val key = ShiftTable.keys[index % ShiftTable.keys.size]
                    // Subtracts `key xor (shift + index)`; for example, with key 3, shift 5 and
                    // index 0, value 20 becomes 20 - 6 = 14.
                    codes[index] = strategy.encode(decoded - (key.toInt() xor (shift + index)))
                    index++
                }
                activity.resultLiveData.value = StringBuilder().append(first).append(String(codes, 0, index)).append(second).toString()
                Unit
            }
            else -> null
        }
    }

    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

}
