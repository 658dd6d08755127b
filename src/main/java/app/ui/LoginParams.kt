/*
 * Holds the six settings a login needs, with value semantics: copy builds a changed instance,
 * equals and hashCode cover every field, and toString joins the fields with label segments. Each
 * label is rebuilt on every toString call by turning keyed code points into text, using a shift
 * taken from a source value and the character position.
 */
package app.ui

class LoginParams(
    val appName: String,
    val serviceProviderCode: String,
    val clientId: String,
    val clientSecret: String,
    val logoutClientIds: List<String>? = null,
    val signingVersion: String? = null
) {
    /**
     * Returns a new instance in which each named argument replaces one field, so copy(clientId =
     * x) keeps the other five values.
     */
    fun copy(
        appName: String = this.appName,
        serviceProviderCode: String = this.serviceProviderCode,
        clientId: String = this.clientId,
        clientSecret: String = this.clientSecret,
        logoutClientIds: List<String>? = this.logoutClientIds,
        signingVersion: String? = this.signingVersion
    ): LoginParams = LoginParams(appName, serviceProviderCode, clientId, clientSecret, logoutClientIds, signingVersion)

    override fun toString(): String {
        // The label texts are decoded at run time from keyed code points.
        val s3 = (MaskSource.value() xor 0xffffce2a.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val it = CodePointIterator("")
        var i = 0
        while (it.hasNext()) {
            val ch = it.nextChar()
            val k = ShiftStrategy.forCode(ch)
            val m = k.measure(ch)
            // The shift grows with the position: character i is moved down by three times s3 plus
            // i.
            codes[i] = k.transform(m - (s3 + s3 + s3 + i))
            i++
        }
        val head = String(codes, 0, i)

        // Segments and fields alternate in constructor order, starting with this head and then
        // appName.
        val sb = StringBuilder(head).append(appName)
        val s5 = (KeySource.value() xor 0x503e).toShort().toInt()
        val codes2 = IntArray("".length)
        val it2 = CodePointIterator("")
        var j = 0
        while (it2.hasNext()) {
            val ch2 = it2.nextChar()
            val k2 = ShiftStrategy.forCode(ch2)
            val m2 = k2.measure(ch2)
            // Here the shift is added rather than subtracted: position j moves up by two times s5
            // plus j.
            codes2[j] = k2.transform(s5 + s5 + j + m2)
            j++
        }
        sb.append(String(codes2, 0, j)).append(serviceProviderCode)

        sb.append(
            PairKeyDecoder.decode(
                "",
                (MaskSource.value() xor -6434).toShort(),
                (MaskSource.value() xor 0xffffd467.toInt()).toShort()
            )
        ).append(clientId)

        val s6 = (SeedSource.value() xor 0x5ce5).toShort().toInt()
        val s7 = (SeedSource.value() xor 0x6b43).toShort().toInt()
        val codes3 = IntArray("".length)
        val it3 = CodePointIterator("")
        var k3 = 0
        while (it3.hasNext()) {
            val ch3 = it3.nextChar()
            val k = ShiftStrategy.forCode(ch3)
            val m3 = k.measure(ch3)
            // Position k3 is moved down by s6 plus s7 plus k3.
            codes3[k3] = k.transform(m3 - (s6 + k3) - s7)
            k3++
        }
        sb.append(String(codes3, 0, k3)).append(clientSecret)

        val s8 = (SaltSource.value() xor 0x657a).toShort().toInt()
        val codes4 = IntArray("".length)
        val it4 = CodePointIterator("")
        var l = 0
        while (it4.hasNext()) {
            val ch4 = it4.nextChar()
            val k4 = ShiftStrategy.forCode(ch4)
            val m4 = k4.measure(ch4)
            // The position is XORed into s8 rather than added, so at l = 1 the shift differs from
            // s8 only in its lowest bit.
            codes4[l] = k4.transform((s8 xor l) + m4)
            l++
        }
        // A null list appends the text null; otherwise the list's own toString form appears.
        sb.append(String(codes4, 0, l)).append(logoutClientIds)

        val s9 = (MaskSource.value() xor 0xffffe481.toInt()).toShort().toInt()
        val codes5 = IntArray("".length)
        val it5 = CodePointIterator("")
        var p = 0
        while (it5.hasNext()) {
            val ch5 = it5.nextChar()
            val k5 = ShiftStrategy.forCode(ch5)
            val m5 = k5.measure(ch5)
            // The key table is read cyclically, so with four keys position 5 uses keys[1]; an
            // empty table makes the modulo throw ArithmeticException.
            val key = KeyTable.keys[p % KeyTable.keys.size].toInt()
            codes5[p] = k5.transform((key xor (s9 + s9 + p)) + m5)
            p++
        }
        sb.append(String(codes5, 0, p)).append(signingVersion)

        val s10 = (SaltSource.value() xor 0x27c2).toShort().toInt()
        val codes6 = IntArray("".length)
        val it6 = CodePointIterator("")
        var q = 0
        while (it6.hasNext()) {
            val ch6 = it6.nextChar()
            val k6 = ShiftStrategy.forCode(ch6)
            val m6 = k6.measure(ch6)
            codes6[q] = k6.transform(m6 - (s10 + s10 + q))
            q++
        }
        sb.append(String(codes6, 0, q))
        return sb.toString()
    }

    /**
     * Compares all six fields, and the lists must hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginParams) return false
        return appName == other.appName &&
                serviceProviderCode == other.serviceProviderCode &&
                clientId == other.clientId &&
                clientSecret == other.clientSecret &&
                logoutClientIds == other.logoutClientIds &&
                signingVersion == other.signingVersion
    }

    override fun hashCode(): Int {
        var result = appName.hashCode()
        result = 31 * result + serviceProviderCode.hashCode()
        result = 31 * result + clientId.hashCode()
        result = 31 * result + clientSecret.hashCode()
        // A null optional field adds 0, which keeps the hash consistent with equals, since equals
        // treats two nulls as equal.
        result = 31 * result + (logoutClientIds?.hashCode() ?: 0)
        result = 31 * result + (signingVersion?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val MASK_FLAGS = 8
    }
}
