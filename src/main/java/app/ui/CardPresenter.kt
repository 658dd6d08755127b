/*
 * Each suspend method fills an ApiRequest6 with an endpoint, POST, query parameters, flags and a
 * JsonResultChecker policy, then passes the built call and a type token to executeRequest.
 * Parameter names and some values are produced at runtime by loops that read code points from a
 * StringCursor, shift each one through ShiftStrategy using seeds from KeyTable, SeedProviderT,
 * SecureSeed, SeedIntProvider or HashSeedProvider, and rebuild a String from the results. The
 * methods share no state; the companion's EMPTY is set once, in its init block.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod

class CardPresenter : BaseRepository() {

    companion object {
        @JvmField
        val EMPTY: String
        const val ZERO = 0
        init {
            val seed = KeyTable.getIntValue()
            // The key passed is seed xor 0x649d cut to a Short, because (a or K) and (a.inv() or
            // K.inv()) equals a xor K.
            EMPTY = ApkCertLoader.decodeString("", ((seed or 0x649d) and (seed.inv() or 25757.inv())).toShort())
        }
    }

    /**
     * Posts with an empty parameter map, and LastPasswordChangeChecker checks the JSON reply.
     */
    suspend fun getLastPasswordChangeDate(): ApiResult<TransferResponse> {
        val type = LastPasswordChangeTypeToken().getType()
        val builder = ApiRequest6()
        builder.endpoint = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_LAST_CHANGE_PW_DATE.getURL()
        builder.method = RequestMethod.POST
        builder.setQueryParams(hashMapOf())
        builder.async = true
        builder.debugMode = true
        val jsonGuard = JsonResultChecker(LastPasswordChangeChecker)
        builder.policy = jsonGuard
        return executeRequest(builder.getCallResult(), type)
    }

    suspend fun createKeypadConfirmPassword(): ApiResult<KeypadPasswordResponse> {
        val type = KeypadPasswordTypeToken().getType()
        val builder = ApiRequest6()
        builder.endpoint = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENTS_CREATE_KEYPAD_CONFIRM_PASSWORD.getURL()
        builder.method = RequestMethod.POST

        // Both keys use the xor identity: low is one seed xor 0x6563 and high is a second,
        // separately read seed xor 0x1aa4, each cut to a Short.
        val paramName = run {
            val seed = KeyTable.getIntValue()
            val low = (25955.inv() and seed) or (seed.inv() and 0x6563)
            val nextSeed = KeyTable.getIntValue()
            val high = (nextSeed or 0x1aa4) and (nextSeed.inv() or 6820.inv())
            DualKeyDecoder.decodeWithKeyA("", low.toShort(), high.toShort())
        }
        // toShort().toInt() keeps the low 16 bits and sign-extends them, so base falls in
        // -32768..32767; step below is seed xor 0xffffe12e, treated the same way.
        val base = (SeedProviderT.getSeed() xor 0xfffff3dd.toInt()).toShort().toInt()
        val step = run {
            val seed = SeedProviderT.getSeed()
            (seed or 0xffffe12e.toInt()) and (seed.inv() or (-7890).inv())
        }.toShort().toInt()
        // Decodes the parameter value character by character
        val temp0 = IntArray("".length)
        val cursor = StringCursor("")
        var idx = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(cp)
            val chunk = strategy.measure(cp)
            // Key entries repeat every ShortTable.values.size characters; if the table is empty, %
            // throws ArithmeticException.
            val keyIdx = idx % ShortTable.values.size
            // Each output is the measured chunk minus (table entry xor (idx*step + base)), so the
            // character's position changes the amount subtracted.
            temp0[idx] = strategy.transform(chunk - (ShortTable.values[keyIdx].toInt() xor (idx * step + base)))
            // (idx or 1) + (idx and 1) is idx + 1: for 2 it gives 3 + 0 = 3, and for 3 it gives 3
            // + 1 = 4.
            idx = (idx or 1) + (idx and 1)
        }
        // The String(IntArray, offset, count) overload reads code points and takes only the idx
        // entries that were written.
        builder.setQueryParams(hashMapOf(paramName to String(temp0, 0, idx)))
        builder.async = true
        builder.debugMode = true
        val jsonGuard = JsonResultChecker(JsonObjectGuard)
        builder.policy = jsonGuard
        return executeRequest(builder.getCallResult(), type)
    }

    suspend fun setFingerprintSetting(key: String, enabled: Boolean): ApiResult<ApiResponseStatus> {
        val type = FingerprintSettingUpdateTypeToken().getType()
        val builder = ApiRequest6()
        builder.endpoint = ApiEndpoints.PAYCO_FIDO_URL.SET_SETTINGS_INFO_FINGERPRINT.getURL()
        builder.method = RequestMethod.POST

        // base is seed xor 0x3ee5 and step is seed xor 0x44da, each from its own
        // SecureSeed.randomInt call and cut to 16 bits.
        val base = run {
            val seed = SecureSeed.randomInt()
            ((seed or 0x3ee5) and (seed.inv() or 16101.inv())).toShort().toInt()
        }
        val step = run {
            val seed = SecureSeed.randomInt()
            val low = 17626.inv() and seed
            (low or (seed.inv() and 0x44da)).toShort().toInt()
        }

        // Decodes the name of the key parameter
        val temp0 = IntArray("".length)
        val cursor = StringCursor("")
        var idx = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(cp)
            val chunk = strategy.measure(cp)
            val keyIdx = idx % ShortTable.values.size
            var acc = base
            var b = base
            // The carry loop adds b to acc without using +, so acc ends as base + base.
            while (b != 0) {
                val t = acc and b
                acc = acc xor b
                b = t shl 1
            }
            // (acc and x) + (acc or x) equals acc + x, so the key value is table entry xor (2*base
            // + idx*step); for example, base 1, step 2 and idx 3 give entry xor 8.
            var x = idx * step
            val y = acc and x
            x = acc or x
            acc = ShortTable.values[keyIdx].toInt() xor (x + y)
            // The same identity makes the character chunk + key value, an addition where the
            // keypad method subtracts.
            b = acc and chunk
            acc = acc or chunk
            temp0[idx] = strategy.transform(acc + b)
            idx++
        }
        val kField = String(temp0, 0, idx)
        // The flag value comes from CertificateUtil when enabled is true and from the loop below
        // otherwise.
        val vField = if (enabled) {
            CertificateUtil.decodeStringA("", (KeyTable.getIntValue() xor 0x329).toShort())
        } else {
            // offset is seed xor 0xffffa3b6, cut to a Short.
            val offset = (SeedIntProvider.getSeedInt() xor 0xffffa3b6.toInt()).toShort().toInt()
            // Because (-15538).inv() is 0x3cb1, this form yields the bitwise complement of seed
            // xor 0x3cb1.
            val mask = run {
                val seed = SeedIntProvider.getSeedInt()
                ((-15538).inv() and seed) or (seed.inv() and 0x3cb1.inv())
            }.toShort().toInt()
            val temp1 = IntArray("".length)
            val flagCursor = StringCursor("")
            var index = 0
            while (flagCursor.hasNext()) {
                val cp = flagCursor.nextChar()
                val strategy = ShiftStrategy.forCode(cp)
                val chunk = strategy.measure(cp)
                var ax = offset
                var bx = index
                // Three carry loops compute offset + index, then add mask after chunk has been
                // added, and finally compute index + 1 as the next slot.
                while (bx != 0) {
                    val t = ax and bx
                    ax = ax xor bx
                    bx = t shl 1
                }
                val m = ax and chunk
                val n = ax or chunk
                ax = m + n
                bx = mask
                while (bx != 0) {
                    val t = ax and bx
                    ax = ax xor bx
                    bx = t shl 1
                }
                temp1[index] = strategy.transform(ax)
                ax = index
                bx = 1
                while (bx != 0) {
                    val t = ax and bx
                    ax = ax xor bx
                    bx = t shl 1
                }
                index = ax
            }
            String(temp1, 0, index)
        }
        // The name of the second parameter is decoded with key flagSeed xor 0x443 as a Short; it
        // maps to vField, and kField maps to the caller's key.
        val flagSeed = KeyTable.getIntValue()
        builder.setQueryParams(hashMapOf(
            kField to key,
            ShortKeyDecoder.decode("", ((flagSeed or 0x443) and (flagSeed.inv() or 1091.inv())).toShort()) to vField
        ))
        builder.debugMode = true
        val jsonGuard = JsonResultChecker(FingerprintSettingUpdateChecker)
        builder.policy = jsonGuard
        return executeRequest(builder.getCallResult(), type)
    }

    suspend fun getFingerprintSettings(key: String): ApiResult<PointApiResponse> {
        val type = FingerprintSettingsTypeToken().getType()
        val builder = ApiRequest6()
        builder.endpoint = ApiEndpoints.PAYCO_FIDO_URL.GET_SETTINGS_INFO_FINGERPRINT.getURL()
        builder.method = RequestMethod.POST

        // shift is seed xor 0x6f0b and offset is seed xor 0x175b, taken from two KeyTable reads
        // and both sign-extended 16-bit values.
        val shift = run {
            val seed = KeyTable.getIntValue()
            ((28427.inv() and seed) or (seed.inv() and 0x6f0b)).toShort().toInt()
        }
        val offset = run {
            val seed = KeyTable.getIntValue()
            val low = 5979.inv() and seed
            val high = seed.inv() and 0x175b
            (low or high).toShort().toInt()
        }
        // Decodes the name of the key parameter
        val temp0 = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(cp)
            // Each code point becomes offset + chunk - (shift + index), with the carry loop doing
            // the addition; the following loop increments index.
            val diff = strategy.measure(cp) - (shift + index)
            var ax = offset
            var bx = diff
            while (bx != 0) {
                val t = ax and bx
                ax = ax xor bx
                bx = t shl 1
            }
            temp0[index] = strategy.transform(ax)
            ax = index
            bx = 1
            while (bx != 0) {
                val t = ax and bx
                ax = ax xor bx
                bx = t shl 1
            }
            index = ax
        }
        // Only one parameter is sent: the caller's key under the decoded name.
        builder.setQueryParams(hashMapOf(String(temp0, 0, index) to key))
        builder.debugMode = true
        val jsonGuard = JsonResultChecker(FingerprintSettingsChecker)
        builder.policy = jsonGuard
        return executeRequest(builder.getCallResult(), type)
    }

    suspend fun verifyFidoPassword(userId: String, password: String): ApiResult<RetryResponse> {
        val type = RetryResponseTypeToken().getType()
        val builder = ApiRequest6()
        builder.endpoint = ApiEndpoints.PAYCO_PAYMENT_2_URL.FIDO_PASSWORD_CONFIRM.getURL()
        builder.method = RequestMethod.POST

        // base is seed xor 0xfffff1f6 as a Short; each character of the user-id name becomes chunk
        // + base + index.
        val base = (SeedIntProvider.getSeedInt() xor 0xfffff1f6.toInt()).toShort().toInt()
        // Decodes the name of the user id parameter
        val temp0 = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val cp = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(cp)
            val chunk = strategy.measure(cp)
            var sx = base
            var ax = index
            while (ax != 0) {
                val t = sx and ax
                sx = sx xor ax
                ax = t shl 1
            }
            val m = sx and chunk
            val n = sx or chunk
            temp0[index] = strategy.transform(m + n)
            // (index and 1) + (index or 1) advances index by one, which matches the count used in
            // String below.
            ax = (index and 1) + (index or 1)
            index = ax
        }
        val userIdKey = String(temp0, 0, index)

        // Decodes the name of the password parameter
        val shift = (HashSeedProvider.computeIntHash() xor 0x6fc8).toShort().toInt()
        val temp1 = IntArray("".length)
        val passwordCursor = StringCursor("")
        var nameIndex = 0
        while (passwordCursor.hasNext()) {
            val cp = passwordCursor.nextChar()
            val strategy = ShiftStrategy.forCode(cp)
            val chunk = strategy.measure(cp)
            // The first carry loop doubles shift and m + n adds shift once more, so each character
            // is chunk + 3*shift + nameIndex; for example, shift 2 and nameIndex 1 add 7.
            var sx = shift
            var ax = shift
            while (ax != 0) {
                val t = sx and ax
                sx = sx xor ax
                ax = t shl 1
            }
            val m = sx and shift
            val n = sx or shift
            sx = m + n
            ax = nameIndex
            while (ax != 0) {
                val t = sx and ax
                sx = sx xor ax
                ax = t shl 1
            }
            val m2 = sx and chunk
            val n2 = sx or chunk
            temp1[nameIndex] = strategy.transform(m2 + n2)
            sx = (nameIndex and 1) + (nameIndex or 1)
            nameIndex = sx
        }
        // Both caller values go into one map, so the two decoded names must differ; otherwise the
        // later entry replaces the first in the HashMap.
        builder.setQueryParams(hashMapOf(userIdKey to userId, String(temp1, 0, nameIndex) to password))
        builder.async = true
        builder.debugMode = true
        val jsonGuard = JsonResultChecker(FidoPasswordChecker)
        builder.policy = jsonGuard
        return executeRequest(builder.getCallResult(), type)
    }
}
