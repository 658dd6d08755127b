/*
 * Holds a dialog's title, message and meal-ticket flag, and sends every getter, setter, equality,
 * hash and string operation through one keyed dispatch method. Each data-class override passes a
 * fixed id to dispatch and casts the result, so the branch it reaches must return the type that
 * override casts to.
 */
package app.ui

data class ConfirmDialogModel(
    var title: String,
    var message: String,
    var useMealTicket: Boolean
) {
    // Routes an operation id, reduced by a runtime key, to its implementation.
    fun dispatch(id: Int, vararg extras: Any?): Any? = when (id % (0x586c8949 xor MersenneRandom.nextInt())) {
        // Branches 1 to 3 return the current field values, and branches 4 to 6 overwrite a field
        // from extras[0] and return null.
        1 -> title
        2 -> message
        3 -> useMealTicket
        4 -> {
            message = extras[0] as String
            null
        }
        5 -> {
            title = extras[0] as String
            null
        }
        6 -> {
            useMealTicket = extras[0] as Boolean
            null
        }
        // True only for this same instance, or for another ConfirmDialogModel whose three fields
        // all compare equal.
        2794 -> extras[0].let {
            it === this || it is ConfirmDialogModel && !(
                          title != it.title || message != it.message || useMealTicket != it.useMealTicket
                       )
        }
        // Uses the usual 31-multiplier hash over the fields in declaration order: field hashes a,
        // b and c give (a*31 + b)*31 + c.
        6430 -> title.hashCode().times(31).let { it + message.hashCode() }.times(31).let { it + useMealTicket.hashCode() }
        10768 -> buildString {
                // Decodes the obfuscated prefix literal code point by code point.
                val base = (RegisterBank.computeIntHash() xor 0x5e00).toShort()
                val step = (RegisterBank.computeIntHash() xor 0x63c1).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    val key = KeyTable.keys[count % KeyTable.keys.size]
                    // Each code point is moved back within its mapper's index space by (count*step
                    // + base) xor a key taken from KeyTable, with the keys repeating in a cycle.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - ((count * step + base) xor key.toInt()))
                    count++
                }
                append(String(codes, 0, count))
                append(title).append(ByteUtils2.decodeWithKey("", (RegisterBank.computeIntHash() xor 299).toShort(), (RegisterBank.computeIntHash() xor 15134).toShort()))
                append(message).append(CertificateUtil.decodeStringA("", (SeedProviderT.nextValue() xor -31221).toShort()))
                append(useMealTicket).append(ReflectionHelper.decodeString("", (SeedGenerator.getCachedInt() xor 14327).toShort(), (SeedGenerator.getCachedInt() xor 32555).toShort()))
        }
        else -> null
    }

    override fun equals(other: Any?) = dispatch(936804, other) as Boolean

    override fun hashCode() = dispatch(346070) as Int

    override fun toString() = dispatch(1090338) as String
}
