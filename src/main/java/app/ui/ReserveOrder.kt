/*
 * Holds a reservation order's id number, receivable amount and app type, and offers
 * data-class-style accessors, copy, equals, hashCode and toString. Each public member passes a
 * numeric id to perform, or to performStatic for copying. That method picks a branch from the id's
 * remainder against a value mixed with MersenneRandom.nextInt(). An unmatched id yields null, and
 * the non-null casts in the public members then throw. The fields are read-only vals, so a copy is
 * the only way to get changed values.
 */
package app.ui

class ReserveOrder (
    @JvmField val idNo: String,
    @JvmField val receivableAmt:Double,
    @JvmField val reserveOrderAppType: String
){
    /**
     * Branches 1 to 4 each return one field, and idNo can be reached through both branch 1 and
     * branch 4.
     */
    private fun perform(id:Int,vararg args: Any?):Any?{
        when(id % 0x586c8949.xor(MersenneRandom.nextInt())){
            1 -> return idNo
            2 -> return receivableAmt
            4 -> return idNo
            3 -> return reserveOrderAppType
            // Builds the text form by joining a prefix, idNo, a label, receivableAmt, a second
            // label, reserveOrderAppType and a trailer; each label comes from its own code-point
            // loop.
            10768 -> {
                val builder = StringBuilder(StringDecoder.decodeWithSeeds("", RegisterBank.computeIntHash().xor(0x25cf).toShort(), RegisterBank.computeIntHash().xor(0x1b87).toShort())).append(idNo)

                val amountKey = KeySeed.value().xor(0x506a).toShort().toInt()
                val amountStep = KeySeed.value().xor(0x2575).toShort().toInt()
                val amountLabel = IntArray("".length)
                val amountReader = CodePointReader("")
                var amountIndex = 0
                while (amountReader.hasNext()) {
                    val c = amountReader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    val value = codec.toValue(c)
                    val shift = ShiftTable.values[amountIndex % ShiftTable.values.size].toInt()
                    // The offset is subtracted here: the shift-table entry at amountIndex
                    // (wrapping by modulo over the table size) xor (amountIndex * amountStep +
                    // amountKey). At index 0 this is values[0] xor amountKey.
                    amountLabel[amountIndex] = codec.fromValue(value - (shift.xor(amountIndex * amountStep + amountKey)))
                    amountIndex++
                }
                builder.append(String(amountLabel, 0, amountIndex)).append(receivableAmt)

                val typeKey = DispatchSeed.get().xor(0xffffd498.toInt()).toShort().toInt()
                val typeStep = DispatchSeed.get().xor(0xffff9ad3.toInt()).toShort().toInt()
                val typeLabel = IntArray("".length)
                val typeReader = CodePointReader("")
                var typeIndex = 0
                while (typeReader.hasNext()) {
                    val c = typeReader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    val value = codec.toValue(c)
                    val shift = ShiftTable.values[typeIndex % ShiftTable.values.size].toInt()
                    // Unlike the amount loop, typeKey counts twice and the mixed offset is added
                    // rather than subtracted.
                    val mixed = shift.xor(typeKey + typeKey + typeIndex * typeStep)
                    typeLabel[typeIndex] = codec.fromValue(mixed + value)
                    typeIndex++
                }
                builder.append(String(typeLabel, 0, typeIndex)).append(reserveOrderAppType)

                val tailKey = MersenneRandom.nextInt().xor(0xffffc78e.toInt()).toShort().toInt()
                val tail = IntArray("".length)
                val tailReader = CodePointReader("")
                var tailIndex = 0
                while (tailReader.hasNext()) {
                    val c = tailReader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    // A position-dependent offset, tailKey xor tailIndex, is subtracted here, and
                    // no shift table is used.
                    tail[tailIndex] = codec.fromValue(codec.toValue(c) - (tailKey.xor(tailIndex)))
                    tailIndex++
                }
                return builder.append(String(tail, 0, tailIndex)).toString()
            }
            6430 -> {
                // Combines the three fields in constructor order with the usual 31 multiplier, so
                // two orders that the equality branch accepts get the same hash.
                var result = idNo.hashCode()
                result = 31 * result + receivableAmt.hashCode()
                result = 31 * result + reserveOrderAppType.hashCode()
                return result
            }
            2794 ->{
                // The identity check comes first. Any argument that is not a ReserveOrder,
                // including null, returns false before the cast below.
                if (this === args[0])
                    return true
                if (args[0] !is ReserveOrder)
                    return false
                val ms= args[0] as ReserveOrder
                if (idNo != ms.idNo)
                    return false
                // Amounts are compared with compareTo, and any nonzero result means the orders
                // differ.
                if (receivableAmt.compareTo(ms.receivableAmt) != 0)
                    return false
                if (reserveOrderAppType != ms.reserveOrderAppType)
                    return false

                return true
            }
        }
        return null
    }
    companion object{
        /**
         * args are expected as order, idNo, amount, type, mask, in that order.
         */
        @JvmStatic
        fun performStatic (id:Int,vararg args: Any?):Any?{
            when(id % 0x586c8949.xor(MersenneRandom.nextInt())){
                7 -> {
                    val order = args[0] as ReserveOrder
                    var idNo = args[1] as String?
                    var receivableAmt = args[2] as Double
                    var reserveOrderAppType = args[3] as String?
                    val mask = args[4] as Int
                    // each set mask bit takes that value from the original order
                    if ((mask and 1) != 0) idNo = order.idNo
                    if ((mask and 2) != 0) receivableAmt = order.receivableAmt
                    if ((mask and 4) != 0) reserveOrderAppType = order.reserveOrderAppType
                    // With mask 5 (bits 1 and 4), idNo and the type come from order and the amount
                    // from args[2]. An unmasked null idNo or type throws at !!.
                    return ReserveOrder(idNo!!, receivableAmt, reserveOrderAppType!!)
                }
            }
            return null
        }

        /**
         * The marker is passed on as a sixth argument that the copy branch never reads. The result
         * is cast to ReserveOrder, so a null result throws.
         */
        @JvmStatic
        fun copyDefault(order: ReserveOrder, idNo: String?, receivableAmt: Double, reserveOrderAppType: String?, mask: Int, marker: Any?): ReserveOrder =
            performStatic(557987, order, idNo, receivableAmt, reserveOrderAppType, mask, marker) as ReserveOrder
    }

    /**
     * The component functions let callers destructure an order as val (id, amount, type) = order.
     */
    operator fun component1(): String = perform(1043181) as String

    operator fun component2(): Double = perform(1128092) as Double

    operator fun component3(): String = perform(460943) as String

    fun getIdNumber():String =perform(655024)as String

    override fun equals(other: Any?): Boolean=perform(730594,other)as Boolean

    override fun hashCode(): Int =perform(819140)as Int

    override fun toString(): String=perform(605138)as String

    /**
     * Exposes perform to outside callers with any id and any arguments.
     */
    fun dispatch(id:Int,vararg args: Any?):Any?{
        return perform(id,*args)
    }

}
