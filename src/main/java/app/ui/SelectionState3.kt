/*
 * A mutable pair of a PaymentMethod and an enabled flag with data-class-style members. copy,
 * equals, hashCode, toString, the component functions, the updaters and isValid each pass a fixed
 * code to a dispatcher and cast its result. The dispatcher picks its branch from the remainder of
 * that code by a value mixed with MersenneRandom.nextInt(). The static dispatcher builds copies,
 * and the instance one reads fields, writes fields or computes equality, hash and text. Because
 * the updaters change mode and enabled in place, the hash of an instance changes after an update.
 */
package app.ui

class SelectionState3(@JvmField var mode: PaymentMethod, @JvmField var enabled: Boolean) {
    companion object {
        const val DEFAULT_LIMIT = 8

        @JvmStatic
        fun copy(
            obj: SelectionState3,
            mode: PaymentMethod,
            enabled: Boolean,
            mask: Int,
            marker: Any?,
        ): SelectionState3 {
            // Each bit set in mask keeps the existing field, and each clear bit takes the passed
            // value. With mask 3 the copy equals obj, and with mask 0 it uses both arguments.
            // marker is passed on but never read.
            return dispatchStatic(642898, obj, mode, enabled, mask, marker) as SelectionState3
        }

        // Picks the fields to replace from the bits of the mask passed at index 3.
        @JvmStatic
        fun dispatchStatic(p: Int, vararg o: Any?): Any? {
            when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
                8 -> {
                    val obj: SelectionState3 = o[0] as SelectionState3
                    val mode: PaymentMethod =
                        if ((o[3] as Int and 1) != 0) obj.mode else o[1] as PaymentMethod
                    val enabled: Boolean =
                        if ((o[3] as Int and 2) != 0) obj.enabled else o[2] as Boolean
                    return SelectionState3(mode, enabled)
                }
            }
            return null
        }
    }

    val isValid: Boolean
            get() {
                // The cast requires the selected branch to return a Boolean, and an unmatched code
                // returns null.
                return invoke(618632) as Boolean
            }

    override fun equals(other: Any?): Boolean {
        return invoke(985324, other) as Boolean
    }

    override fun hashCode(): Int {
        return invoke(843400) as Int
    }

    override fun toString(): String {
        return invoke(871998) as String
    }

    // Routes a call to the member selected by p modulo a runtime key.
    operator fun invoke(p: Int, vararg o: Any?): Any? {
        when (p % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                return this.mode
            }

            2 -> {
                return this.enabled
            }

            3 -> {
                return this.enabled
            }

            4 -> {
                val value: PaymentMethod = o[0] as PaymentMethod
                // This branch and the next write a field and then fall through to return null.
                this.mode = value
            }

            5 -> {
                val value: Boolean = o[0] as Boolean
                this.enabled = value
            }

            2794 -> {
                // The same instance is equal without any field checks, while null or another type
                // is unequal.
                if (this !== o[0]) {
                    if (o[0] !is SelectionState3) {
                        return false
                    }
                    val other: SelectionState3 = o[0] as SelectionState3
                    if (this.mode != other.mode) {
                        return false
                    }
                    if (this.enabled != other.enabled) {
                        return false
                    }
                }
                return true
            }

            6430 -> {
                // The loop adds value to result without using +. XOR gives the sum without
                // carries, and the AND shifted left carries into the next pass. With 6 and 3, the
                // passes give 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
                var result: Int = this.mode.hashCode() * 31
                var value: Int = this.enabled.hashCode()
                do {
                    val temp: Int = result xor value
                    value = result and value shl 1
                    result = temp
                } while (value != 0)
                return result
            }

            10768 -> {
                val mode = this.mode
                val enabled = this.enabled
                val seed1 = RandomGenerator.getSeedInt()
                val key1 = (seed1 xor -27167).toShort()
                val seed2 = RandomGenerator.getSeedInt()
                val key2 = (seed2 xor 0xffffea57.toInt()).toShort()
                // The text is built as a decoded prefix, the mode, a decoded separator, the
                // enabled flag and a decoded suffix, in that order.
                val builder = StringBuilder(AppUtils2.decodeWithKey("", key1, key2))
                builder.append(mode)
                val bKey = KeyTable.getIntValue()
                val bIv = KeyTable.getIntValue()
                val builder2 = builder.append(ByteUtils2.decodeWithKey("", (bKey xor 21384).toShort(), (bIv xor 6385).toShort())).append(enabled)
                val sKey = (SeedGenerator.getCachedInt() xor 0x4724).toShort()
                // Decodes the obfuscated closing literal.
                val keyDataSKey = IntArray("".length)
                val chars = CodePointIterator("")
                var index = 0
                while (chars.hasNext()) {
                    val ch = chars.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val value = strategy.measure(ch)
                    // Each code point is reduced by sKey XORed with its index before it is mapped
                    // back.
                    keyDataSKey[index] = strategy.transform(value - (sKey.toInt() xor index))
                    index++
                }
                val value = builder2.append(String(keyDataSKey, 0, index)).toString()
                return value
            }
        }
        return null
    }

    operator fun component1(): PaymentMethod {
        return invoke(824841) as PaymentMethod
    }

    operator fun component2(): Boolean {
        return invoke(72783) as Boolean
    }

    fun updateEnabled(value: Boolean) {
        // invoke's return value is discarded here, since the setter branches return null.
        invoke(970405, value)
    }

    fun updateMode(value: PaymentMethod) {
        invoke(266864, value)
    }

}
