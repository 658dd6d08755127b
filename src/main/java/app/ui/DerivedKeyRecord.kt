/*
 * Holds a tcId and a derived key string that Gson maps through the SerializedName keys on the
 * private fields. Code reads and writes them through the public wrapper properties or through
 * numeric ids in dispatch and dispatchStatic.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * tcId와 파생 키를 담는 데이터
 */
data class DerivedKeyRecord(
    @SerializedName("tcId")
    private var tcId: Int = 0,
    @SerializedName("derivedKey")
    private var derivedKey: String = "",
) {
    var tcIdValue: Int
        get() = tcId
        set(value) {
            tcId = value
        }

    var derivedKeyText: String
        get() = derivedKey
        set(value) {
            derivedKey = value
        }

    // 번호로 멤버를 호출한다
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RuntimeKey.value())) {
        // Ids 1 and 4 both read tcId, and ids 2 and 3 both read derivedKey; the setters at 5 and 6
        // cast args[0] and return null.
        1, 4 -> tcId
        2, 3 -> derivedKey
        5 -> {
            derivedKey = args[0] as String
            null
        }
        6 -> {
            tcId = args[0] as Int
            null
        }
        2794 -> equals(args[0])
        6430 -> hashCode()
        10768 -> toString()
        else -> null
    }

    companion object {
        // 번호로 copy를 호출한다. 마스크 비트가 켜진 값은 원래 레코드 값을 쓴다
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RuntimeKey.value())) {
            10 -> {
                val record = args[0] as DerivedKeyRecord
                val mask = args[3] as Int
                // For example, mask 2 takes tcId from args[1] and keeps the record's own
                // derivedKey.
                record.copy(
                    tcId = if ((mask and 1) != 0) record.tcId else args[1] as Int,
                    derivedKey = if ((mask and 2) != 0) record.derivedKey else args[2] as String,
                )
            }
            else -> null
        }
    }
}
