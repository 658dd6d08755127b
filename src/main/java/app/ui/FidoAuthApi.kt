/*
 * Sends five kinds of POST request, each to its own ApiUrlV2 endpoint, and returns whatever
 * ApiClient.executeRequest gives back. Every public method passes a fixed route key and its
 * arguments, as an untyped vararg array, to dispatchRequest. dispatchRequest picks a branch from
 * the key's remainder and reads the arguments back by position and cast. Each branch sets the
 * endpoint and POST on a fresh ApiRequest6 and fills a JSONObject whose field names come at run
 * time from seeded code-point loops and decoder calls. It then attaches that object as the body
 * and hands the call to executeRequest with a Gson type token. The class keeps no state of its
 * own; the only shared inputs are the static seed sources and KeyTable.table that the branches
 * read.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.auth.passcode.entity.FidoAuthResult
import org.json.JSONObject

/**
 * Has no fields or constructor parameters, so every request is built from scratch inside
 * dispatchRequest on each call.
 */
class FidoAuthApi {

    // The route key picks a request through a modulus taken from a runtime seed.
    private suspend fun dispatchRequest(routeKey: Int, vararg args: Any?): Any? {
        // The divisor is 0x586c8949 XORed with MersenneRandom.nextInt(), so the branch depends on
        // that call's value as well as on routeKey; a divisor of zero throws ArithmeticException,
        // and since Kotlin's % keeps the dividend's sign, a negative routeKey can only give zero
        // or negative remainders, none of which match a branch.
        return when (routeKey % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // Arguments are read by position with casts: indexes 0 and 1 must be Long and 2
                // and 3 String, in the order submitCredentials passes them; a wrong type throws
                // ClassCastException, a null throws on the non-null cast, and a shorter array
                // throws ArrayIndexOutOfBoundsException.
                val versionKey = args[0] as Long
                val serviceKey = args[1] as Long
                val payload = args[2] as String
                val signature = args[3] as String
                // The anonymous TypeToken subclass records the full generic type
                // ApiResponse2<Any>, which erasure would otherwise lose, and that Type travels
                // with the call into executeRequest.
                val type = object : TypeToken<ApiResponse2<Any>>() {
                }.type
                // Endpoint and method are set inside apply, before getCallResult is read, so the
                // call object is produced from a request that already has its URL and POST.
                val requestBuilder = ApiRequest6().apply {
                    endpoint =
                        ApiUrlV2.SUBMIT_CREDENTIALS.getUrl()
                    method = RequestMethod.POST
                }
                val requestBody = JSONObject().apply {
                    // Only the low 16 bits survive toShort: an Int of 0x12345678 becomes 0x5678.
                    // Short + Short yields Int in Kotlin, so the sums below are not wrapped back
                    // to 16 bits.
                    val constantKeySeed = (SeedProvider3.computeIntHash() xor 0x720b).toShort()
                    // The array is sized from the source text's length and filled one entry per
                    // code point the iterator yields; constantKeyLength counts the entries
                    // written, and only that many become the key string.
                    val constantKeyCodes = IntArray("".length)
                    val constantKeyIterator = CodePointIterator("")
                    var constantKeyLength = 0
                    while (constantKeyIterator.hasNext()) {
                        val codePoint = constantKeyIterator.nextChar()
                        // CharCode.forCode chooses a handler for this code point; its measure
                        // result is shifted by twice the seed plus the position and passed to its
                        // transform. With seed 10, position 2 and a measure of 100, transform
                        // receives 10 + 10 + 2 + 100 = 122.
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        constantKeyCodes[constantKeyLength] =
                            charCode.transform(constantKeySeed + constantKeySeed + constantKeyLength + measured)
                        constantKeyLength++
                    }
                    // The loop-built key is paired with a value from TextDecoder.decodeWithKeys;
                    // neither depends on any argument, so this entry is fixed for the branch.
                    put(
                        String(constantKeyCodes, 0, constantKeyLength),
                        TextDecoder.decodeWithKeys(
                            "",
                            (MersenneRandom.nextInt() xor -28671).toShort(),
                            (MersenneRandom.nextInt() xor -9132).toShort()
                        )
                    )
                    // The decoded names become the keys for the four caller values; org.json's put
                    // replaces an earlier entry of the same name, so two names that came out alike
                    // would leave only the later value.
                    put(
                        LabelDecoder.decodeWithKeys(
                            "",
                            (QuantumRandom.getSeedInt() xor -29510).toShort(),
                            (QuantumRandom.getSeedInt() xor -2159).toShort()
                        ),
                        versionKey
                    )
                    put(KeyDecoder.decode("", (MersenneRandom.nextInt() xor -25924).toShort()), serviceKey)
                    put(FieldDecoder.decode("", (SeedProvider.seedValue() xor -17881).toShort()), payload)
                    put(TextDecoder.decode("", (RandomGenerator.getSeedInt() xor 0x12f1).toShort()), signature)
                }
                // setBody runs only after the apply block has finished, so the body already holds
                // every field added above.
                requestBuilder.setBody(requestBody)

                // The value of executeRequest becomes dispatchRequest's result unchanged;
                // submitCredentials casts it to ApiResult10<ApiResponse2<Any>>.
                ApiClient.executeRequest(
                    requestBuilder.getCallResult(),
                    type
                )
            }

            4 -> {
                // Reads two Longs in fetchAccountInfo's order; this branch takes no string
                // arguments.
                val versionKey = args[0] as Long
                val serviceKey = args[1] as Long
                val type = object : TypeToken<ApiResponse2<Any>>() {
                }.type
                val requestBuilder = ApiRequest6().apply {
                    endpoint =
                        ApiUrlV2.FETCH_ACCOUNT_INFO.getUrl()
                    method = RequestMethod.POST
                }
                val body = JSONObject().apply {
                    // The Long literal is turned into an Int before the XOR; because toShort keeps
                    // only the low 16 bits, the leading ffff bits of the literal flip bits that
                    // are then dropped and have no effect on the seed.
                    val constantKeySeed = (MersenneRandom.nextInt() xor 0xffffa9b5.toInt()).toShort()
                    val constantKeyCodes = IntArray("".length)
                    val constantKeyIterator = CodePointIterator("")
                    var constantKeyLength = 0
                    while (constantKeyIterator.hasNext()) {
                        val codePoint = constantKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        // KeyTable.table is indexed cyclically by position: with a table of 8
                        // entries, position 9 uses entry 1. An empty table would make the % throw
                        // ArithmeticException.
                        val tableKey = KeyTable.table[constantKeyLength % KeyTable.table.size]
                        // The seed-and-position sum is XORed with the table entry before the
                        // measure is added: (10 + 10 + 3) xor 5 = 23 xor 5 = 18, and 18 + 100 =
                        // 118 goes to transform.
                        val mixed = (constantKeySeed + constantKeySeed + constantKeyLength) xor tableKey.toInt()
                        constantKeyCodes[constantKeyLength] = charCode.transform(mixed + measured)
                        constantKeyLength++
                    }
                    // The key is held here until its value has been built below, since both are
                    // needed for a single put.
                    val constantKey = String(constantKeyCodes, 0, constantKeyLength)
                    val constantValueSeed = (RandomGenerator.getSeedInt() xor 0x799b).toShort()
                    val constantValueCodes = IntArray("".length)
                    val constantValueIterator = CodePointIterator("")
                    var constantValueLength = 0
                    while (constantValueIterator.hasNext()) {
                        val codePoint = constantValueIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        // Here the shift is subtracted from the measure instead of added: measure
                        // 100, seed 10, position 2 gives 100 - 22 = 78.
                        constantValueCodes[constantValueLength] =
                            charCode.transform(measured - (constantValueSeed + constantValueSeed + constantValueLength))
                        constantValueLength++
                    }
                    put(constantKey, String(constantValueCodes, 0, constantValueLength))
                    put(KeyDecoder.decodeShifted("", (SeedStore.seedInt() xor -23901).toShort()), versionKey)
                    val serviceKeySeed = (QuantumRandom.getSeedInt() xor 0xffffa138.toInt()).toShort()
                    val serviceKeyCodes = IntArray("".length)
                    val serviceKeyIterator = CodePointIterator("")
                    var serviceKeyLength = 0
                    while (serviceKeyIterator.hasNext()) {
                        val codePoint = serviceKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        // serviceKeySeed * 3 is Short times Int, giving Int: seed 10, position 1,
                        // measure 100 gives 30 + 1 + 100 = 131.
                        serviceKeyCodes[serviceKeyLength] =
                            charCode.transform(serviceKeySeed * 3 + serviceKeyLength + measured)
                        serviceKeyLength++
                    }
                    put(String(serviceKeyCodes, 0, serviceKeyLength), serviceKey)
                }
                requestBuilder.setBody(body)

                // The body sent to FETCH_ACCOUNT_INFO carries the fixed pair, versionKey and
                // serviceKey, and no other fields.
                ApiClient.executeRequest(
                    requestBuilder.getCallResult(),
                    type
                )
            }

            3 -> {
                // userId and fidoPolicyId are read as Long in the order fetchCertificate passes
                // them.
                val userId = args[0] as Long
                val fidoPolicyId = args[1] as Long
                // This is the only branch that expects ApiResponse2<ComposableState>, the type
                // fetchCertificate casts to; the other four use ApiResponse2<Any>.
                val type = object : TypeToken<ApiResponse2<ComposableState>>() {
                }.type
                val requestBuilder = ApiRequest6().apply {
                    endpoint =
                        ApiUrlV2.FETCH_CERTIFICATE.getUrl()
                    method = RequestMethod.POST
                }
                val requestBody = JSONObject().apply {
                    // Same formula as branch 1's key loop, but the seed comes from
                    // SeedGenerator.getCachedInt with another XOR constant.
                    val constantKeySeed = (SeedGenerator.getCachedInt() xor 0x4c59).toShort()
                    val constantKeyCodes = IntArray("".length)
                    val constantKeyIterator = CodePointIterator("")
                    var constantKeyLength = 0
                    while (constantKeyIterator.hasNext()) {
                        val codePoint = constantKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        constantKeyCodes[constantKeyLength] =
                            charCode.transform(constantKeySeed + constantKeySeed + constantKeyLength + measured)
                        constantKeyLength++
                    }
                    put(
                        String(constantKeyCodes, 0, constantKeyLength),
                        TextDecoder.decodeWithKeys(
                            "",
                            (MersenneRandom.nextInt() xor -24608).toShort(),
                            (MersenneRandom.nextInt() xor -5741).toShort()
                        )
                    )
                    // Both seeds come from successive SeedProvider.seedValue calls: one is
                    // subtracted together with the position, the other as a separate offset.
                    val userIdSeed = (SeedProvider.seedValue() xor 0xfffff45c.toInt()).toShort()
                    val userIdOffset = (SeedProvider.seedValue() xor -23330).toShort()
                    val userIdKeyCodes = IntArray("".length)
                    val userIdKeyIterator = CodePointIterator("")
                    var userIdKeyLength = 0
                    while (userIdKeyIterator.hasNext()) {
                        val codePoint = userIdKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        // Measure 100, seed 10, position 2 and offset 5 give 100 - 12 - 5 = 83.
                        userIdKeyCodes[userIdKeyLength] =
                            charCode.transform(measured - (userIdSeed + userIdKeyLength) - userIdOffset)
                        userIdKeyLength++
                    }
                    put(String(userIdKeyCodes, 0, userIdKeyLength), userId)
                    // fidoPolicyId's key comes from a single-seed KeyDecoder.decode call instead
                    // of a loop.
                    put(
                        KeyDecoder.decode("", (SeedProvider.seedValue() xor 0xffff9d58.toInt()).toShort()),
                        fidoPolicyId
                    )
                }
                requestBuilder.setBody(requestBody)

                ApiClient.executeRequest(
                    requestBuilder.getCallResult(),
                    type
                )
            }

            5 -> {
                // Seven positional arguments in submitFidoAuthAlt's order; only the last two are
                // nullable casts, so a null in any of the first five makes its cast throw.
                val userId = args[0] as Long
                val fidoPolicyId = args[1] as Long
                val fidoAuthType = args[2] as String
                val fidoAuthTypeValue = args[3] as String
                val largeValue = args[4] as Long
                val encSignDataValue = args[5] as String?
                val operationResult = args[6] as FidoAuthResult?
                val type = object : TypeToken<ApiResponse2<Any>>() {
                }.type
                val requestBuilder = ApiRequest6().apply {
                    endpoint =
                        ApiUrlV2.SUBMIT_FIDO_AUTH_ALT.getUrl()
                    method = RequestMethod.POST
                }
                val requestBody = JSONObject().apply {
                    val constantKeySeed = (QuantumRandom.getSeedInt() xor 0xffffba62.toInt()).toShort()
                    val constantKeyOffset = (QuantumRandom.getSeedInt() xor -6451).toShort()
                    val constantKeyCodes = IntArray("".length)
                    val constantKeyIterator = CodePointIterator("")
                    var constantKeyLength = 0
                    while (constantKeyIterator.hasNext()) {
                        val codePoint = constantKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        // The offset is added after seed and position are subtracted: measure 100,
                        // seed 10, position 1, offset 4 gives 100 - 11 + 4 = 93.
                        constantKeyCodes[constantKeyLength] = charCode.transform(
                            charCode.measure(codePoint) - (constantKeySeed + constantKeyLength) + constantKeyOffset
                        )
                        constantKeyLength++
                    }
                    val constantKey = String(constantKeyCodes, 0, constantKeyLength)
                    // The fixed pair's value comes from NameDecoder.decodeWithKeys with two seeds
                    // drawn from SeedStore.seedInt.
                    put(
                        constantKey,
                        NameDecoder.decodeWithKeys(
                            "",
                            (SeedStore.seedInt() xor 0xfffff8f5.toInt()).toShort(),
                            (SeedStore.seedInt() xor -4814).toShort()
                        )
                    )
                    val userIdOffset = (MersenneRandom.nextInt() xor -19734).toShort()
                    val userIdFactor = (MersenneRandom.nextInt() xor 0xffff8a07.toInt()).toShort()
                    val userIdKeyCodes = IntArray("".length)
                    val userIdKeyIterator = CodePointIterator("")
                    var userIdKeyLength = 0
                    while (userIdKeyIterator.hasNext()) {
                        val codePoint = userIdKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        val tableKey = KeyTable.table[userIdKeyLength % KeyTable.table.size]
                        // The shift grows by userIdFactor per position, is XORed with the cycled
                        // table entry, then subtracted: factor 3, offset 7, position 2 gives 13;
                        // 13 xor 6 = 11; measure 100 yields 89.
                        val shift = userIdKeyLength * userIdFactor + userIdOffset
                        userIdKeyCodes[userIdKeyLength] = charCode.transform(measured - (shift xor tableKey.toInt()))
                        userIdKeyLength++
                    }
                    put(String(userIdKeyCodes, 0, userIdKeyLength), userId)
                    val policyKeySeed = (RandomGenerator.getSeedInt() xor 0x3192).toShort()
                    val policyKeyFactor = (RandomGenerator.getSeedInt() xor 0x26d3).toShort()
                    val policyKeyCodes = IntArray("".length)
                    val policyKeyIterator = CodePointIterator("")
                    var policyKeyLength = 0
                    while (policyKeyIterator.hasNext()) {
                        val codePoint = policyKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        val tableKey = KeyTable.table[policyKeyLength % KeyTable.table.size]
                        // Table entry XORed with twice the seed plus position times factor, then
                        // added to the measure: seed 10, factor 2, position 3 gives 26; 26 xor 4 =
                        // 30; plus 100 is 130.
                        val mixed = tableKey.toInt() xor (policyKeySeed + policyKeySeed + policyKeyLength * policyKeyFactor)
                        policyKeyCodes[policyKeyLength] = charCode.transform(mixed + measured)
                        policyKeyLength++
                    }
                    put(String(policyKeyCodes, 0, policyKeyLength), fidoPolicyId)
                    // fidoAuthType gets a name from SymbolDecoder.decodeShifted, while
                    // fidoAuthTypeValue below gets a loop-built name.
                    put(SymbolDecoder.decodeShifted("", (SeedStore.seedInt() xor -23404).toShort()), fidoAuthType)
                    val typeValueSeed = (RandomGenerator.getSeedInt() xor 0x70d4).toShort()
                    val typeValueOffset = (RandomGenerator.getSeedInt() xor 0x4c92).toShort()
                    val typeValueKeyCodes = IntArray("".length)
                    val typeValueKeyIterator = CodePointIterator("")
                    var typeValueKeyLength = 0
                    while (typeValueKeyIterator.hasNext()) {
                        val codePoint = typeValueKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        // Seed, position, measure and offset are all added: seed 10, position 0,
                        // measure 100, offset 4 gives 114.
                        typeValueKeyCodes[typeValueKeyLength] = charCode.transform(
                            typeValueSeed + typeValueKeyLength + charCode.measure(codePoint) + typeValueOffset
                        )
                        typeValueKeyLength++
                    }
                    put(String(typeValueKeyCodes, 0, typeValueKeyLength), fidoAuthTypeValue)
                    // largeValue is put on every pass through this branch; the entries after it
                    // depend on the optional arguments.
                    put(EntryDecoder.decode("", (QuantumRandom.getSeedInt() xor -32353).toShort()), largeValue)
                    // isNullOrEmpty skips both null and an empty value, so either case leaves the
                    // field out of the body instead of sending an empty string.
                    if (!encSignDataValue.isNullOrEmpty()) {
                        val signKeySeed = (SeedStore.seedInt() xor 0xffffb31d.toInt()).toShort()
                        val signKeyOffset = (SeedStore.seedInt() xor -26017).toShort()
                        val signKeyCodes = IntArray("".length)
                        val signKeyIterator = CodePointIterator("")
                        var signKeyLength = 0
                        while (signKeyIterator.hasNext()) {
                            val codePoint = signKeyIterator.nextChar()
                            val charCode = CharCode.forCode(codePoint)
                            // Seed 10, position 2, measure 100 and offset 4 give 10 + 2 + 100 - 4
                            // = 108.
                            signKeyCodes[signKeyLength] = charCode.transform(
                                signKeySeed + signKeyLength + charCode.measure(codePoint) - signKeyOffset
                            )
                            signKeyLength++
                        }
                        put(String(signKeyCodes, 0, signKeyLength), encSignDataValue)
                    }
                    // A present operationResult is sent as a nested JSON object rather than
                    // flattened into the outer body; a null one adds no field at all.
                    if (operationResult != null) {
                        // The nested object carries three values read from operationResult: its
                        // extension data, encFidoOperationUuid and encSignData, each under its own
                        // generated name.
                        val resultBody = JSONObject().apply {
                            val extensionKeySeed = (RandomGenerator.getSeedInt() xor 0x3a64).toShort()
                            val extensionKeyCodes = IntArray("".length)
                            val extensionKeyIterator = CodePointIterator("")
                            var extensionKeyLength = 0
                            while (extensionKeyIterator.hasNext()) {
                                val codePoint = extensionKeyIterator.nextChar()
                                val charCode = CharCode.forCode(codePoint)
                                extensionKeyCodes[extensionKeyLength] = charCode.transform(
                                    charCode.measure(codePoint) - (extensionKeySeed + extensionKeyLength)
                                )
                                extensionKeyLength++
                            }
                            // If getExtensionData or either field gives null, org.json's put with
                            // a null value removes that key instead of storing a null.
                            put(String(extensionKeyCodes, 0, extensionKeyLength), operationResult.getExtensionData())
                            put(
                                EntryDecoder.decodeShifted("", (MersenneRandom.nextInt() xor 0xffffe105.toInt()).toShort()),
                                operationResult.encFidoOperationUuid
                            )
                            put(
                                FieldDecoder.decodeShifted("", (SeedProvider3.computeIntHash() xor 0x2b52).toShort()),
                                operationResult.encSignData
                            )
                        }
                        val resultKeyOffset = (SeedStore.seedInt() xor 0xffffa76f.toInt()).toShort()
                        val resultKeyFactor = (SeedStore.seedInt() xor 0xffffb73a.toInt()).toShort()
                        val resultKeyCodes = IntArray("".length)
                        val resultKeyIterator = CodePointIterator("")
                        var resultKeyLength = 0
                        while (resultKeyIterator.hasNext()) {
                            val codePoint = resultKeyIterator.nextChar()
                            val charCode = CharCode.forCode(codePoint)
                            val measured = charCode.measure(codePoint)
                            // scaled is position times factor, XORed with the offset and
                            // subtracted: factor 3, position 2, offset 5 gives 6 xor 5 = 3, so
                            // measure 100 yields 97.
                            val scaled = resultKeyLength * resultKeyFactor
                            resultKeyCodes[resultKeyLength] =
                                charCode.transform(measured - (scaled xor resultKeyOffset.toInt()))
                            resultKeyLength++
                        }
                        // The nested object is attached only after it has been filled, so it is
                        // complete before the outer body is handed to setBody.
                        put(String(resultKeyCodes, 0, resultKeyLength), resultBody)
                    }
                }
                requestBuilder.setBody(requestBody)

                ApiClient.executeRequest(
                    requestBuilder.getCallResult(),
                    type
                )
            }

            2 -> {
                // The positional layout matches submitFidoAuth: five required values, then the
                // nullable operationHash and authResult.
                val epochSec = args[0] as Long
                val nonce = args[1] as Long
                val appType = args[2] as String
                val shopType = args[3] as String
                val deviceInfo = args[4] as Long
                val operationHash = args[5] as String?
                val authResult = args[6] as FidoAuthResult?
                val type = object : TypeToken<ApiResponse2<Any>>() {
                }.type
                val requestBuilder = ApiRequest6().apply {
                    endpoint =
                        ApiUrlV2.SUBMIT_FIDO_AUTH.getUrl()
                    method = RequestMethod.POST
                }
                val requestBody = JSONObject().apply {
                    // Here the fixed pair's key comes from a decoder and only its value is
                    // loop-built.
                    val constantKey = KeyDecoder.decodeShifted(
                        "",
                        (QuantumRandom.getSeedInt() xor 0xffffed8d.toInt()).toShort()
                    )
                    val constantValueSeed = (SeedProvider3.computeIntHash() xor 0x77fa).toShort()
                    val constantValueCodes = IntArray("".length)
                    val constantValueIterator = CodePointIterator("")
                    var constantValueLength = 0
                    while (constantValueIterator.hasNext()) {
                        val codePoint = constantValueIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        // Seed 10 times 3 plus position 2 is 32; adding a measure of 100 gives
                        // 132.
                        val shift = constantValueSeed * 3 + constantValueLength
                        constantValueCodes[constantValueLength] = charCode.transform(shift + measured)
                        constantValueLength++
                    }
                    put(constantKey, String(constantValueCodes, 0, constantValueLength))
                    val epochKeySeed = (SeedProvider3.computeIntHash() xor 0x674a).toShort()
                    val epochKeyOffset = (SeedProvider3.computeIntHash() xor 0x3287).toShort()
                    val epochKeyCodes = IntArray("".length)
                    val epochKeyIterator = CodePointIterator("")
                    var epochKeyLength = 0
                    while (epochKeyIterator.hasNext()) {
                        val codePoint = epochKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        val measured = charCode.measure(codePoint)
                        // Measure minus seed and position, then plus the offset: 100 - (10 + 1) +
                        // 4 = 93.
                        val reduced = measured - (epochKeySeed + epochKeyLength)
                        epochKeyCodes[epochKeyLength] = charCode.transform(reduced + epochKeyOffset)
                        epochKeyLength++
                    }
                    put(String(epochKeyCodes, 0, epochKeyLength), epochSec)
                    // nonce, appType and shopType each go under a name from a two-seed decoder
                    // call, and both seeds of each call come from the same seed source.
                    put(
                        NameDecoder.decodeWithKeys(
                            "",
                            (RandomGenerator.getSeedInt() xor 0x3eaf).toShort(),
                            (RandomGenerator.getSeedInt() xor 0x6e38).toShort()
                        ),
                        nonce
                    )
                    put(
                        TokenDecoder.decodeWithKeys(
                            "",
                            (SeedProvider3.computeIntHash() xor 0x39e3).toShort(),
                            (SeedProvider3.computeIntHash() xor 0x6d7d).toShort()
                        ),
                        appType
                    )
                    put(
                        ParamDecoder.decodeWithKeys(
                            "",
                            (SeedProvider3.computeIntHash() xor 0x38cb).toShort(),
                            (SeedProvider3.computeIntHash() xor 0x2d6a).toShort()
                        ),
                        shopType
                    )
                    val deviceKeySeed = (SeedGenerator.getCachedInt() xor 0x211b).toShort()
                    val deviceKeyCodes = IntArray("".length)
                    val deviceKeyIterator = CodePointIterator("")
                    var deviceKeyLength = 0
                    while (deviceKeyIterator.hasNext()) {
                        val codePoint = deviceKeyIterator.nextChar()
                        val charCode = CharCode.forCode(codePoint)
                        deviceKeyCodes[deviceKeyLength] =
                            charCode.transform(charCode.measure(codePoint) - (deviceKeySeed.toInt() xor deviceKeyLength))
                        deviceKeyLength++
                    }
                    put(String(deviceKeyCodes, 0, deviceKeyLength), deviceInfo)
                    // As in branch 5, a null or empty operationHash leaves its field out of the
                    // body.
                    if (!operationHash.isNullOrEmpty()) {
                        val hashKeySeed = (SeedMixer.mixedValue() xor 0x4bb).toShort()
                        val hashKeyOffset = (SeedMixer.mixedValue() xor 0x63b8).toShort()
                        val hashKeyCodes = IntArray("".length)
                        val hashKeyIterator = CodePointIterator("")
                        var hashKeyLength = 0
                        while (hashKeyIterator.hasNext()) {
                            val codePoint = hashKeyIterator.nextChar()
                            val charCode = CharCode.forCode(codePoint)
                            val measured = charCode.measure(codePoint)
                            val shifted = hashKeySeed + hashKeyLength + measured
                            // Seed 10 + position 2 + measure 100 + offset 4 = 116.
                            hashKeyCodes[hashKeyLength] = charCode.transform(shifted + hashKeyOffset)
                            hashKeyLength++
                        }
                        put(String(hashKeyCodes, 0, hashKeyLength), operationHash)
                    }
                    // authResult nests the same three FidoAuthResult values as branch 5, but each
                    // name here comes from a different decoder call or loop.
                    if (authResult != null) {
                        val resultBody = JSONObject().apply {
                            put(
                                EntryDecoder.decode("", (SeedGenerator.getCachedInt() xor 0x6701).toShort()),
                                authResult.getExtensionData()
                            )
                            val uuidKeySeed = (RandomGenerator.getSeedInt() xor 0x282e).toShort()
                            val uuidKeyOffset = (RandomGenerator.getSeedInt() xor 0x62f7).toShort()
                            val uuidKeyCodes = IntArray("".length)
                            val uuidKeyIterator = CodePointIterator("")
                            var uuidKeyLength = 0
                            while (uuidKeyIterator.hasNext()) {
                                val codePoint = uuidKeyIterator.nextChar()
                                val charCode = CharCode.forCode(codePoint)
                                val measured = charCode.measure(codePoint)
                                val shift = uuidKeySeed + uuidKeyLength
                                // Seed 10 + position 1 + measure 100 - offset 4 = 107.
                                uuidKeyCodes[uuidKeyLength] = charCode.transform(shift + measured - uuidKeyOffset)
                                uuidKeyLength++
                            }
                            put(String(uuidKeyCodes, 0, uuidKeyLength), authResult.encFidoOperationUuid)
                            put(
                                SymbolDecoder.decode("", (SeedProvider3.computeIntHash() xor 0x79d7).toShort()),
                                authResult.encSignData
                            )
                        }
                        val resultKeySeed = (SeedGenerator.getCachedInt() xor 0x5e0).toShort()
                        val resultKeyCodes = IntArray("".length)
                        val resultKeyIterator = CodePointIterator("")
                        var resultKeyLength = 0
                        while (resultKeyIterator.hasNext()) {
                            val codePoint = resultKeyIterator.nextChar()
                            val charCode = CharCode.forCode(codePoint)
                            val measured = charCode.measure(codePoint)
                            // The shift itself ignores the position, which is added before
                            // subtracting: seed 10, position 2 gives 100 - (30 + 2) = 68.
                            val shift = resultKeySeed * 3
                            resultKeyCodes[resultKeyLength] = charCode.transform(measured - (shift + resultKeyLength))
                            resultKeyLength++
                        }
                        put(String(resultKeyCodes, 0, resultKeyLength), resultBody)
                    }
                }
                requestBuilder.setBody(requestBody)

                // The SUBMIT_FIDO_AUTH result is returned untyped and cast by submitFidoAuth.
                ApiClient.executeRequest(
                    requestBuilder.getCallResult(),
                    type
                )
            }
            else -> null
        }
    }

    /**
     * Passes the two Longs in the order branch 3 reads them. The generic cast is unchecked, so
     * only the ApiResult10 class is tested here; a result of another inner shape fails only where
     * a caller uses it, and a null result fails at this cast.
     */
    suspend fun fetchCertificate(userId: Long, fidoPolicyId: Long): ApiResult10<ApiResponse2<ComposableState>> =
        dispatchRequest(885493, userId, fidoPolicyId) as ApiResult10<ApiResponse2<ComposableState>>

    /**
     * The argument order matches branch 4's reads: versionKey first, then serviceKey.
     */
    suspend fun fetchAccountInfo(versionKey: Long, serviceKey: Long): ApiResult10<ApiResponse2<Any>> =
        dispatchRequest(606504, versionKey, serviceKey) as ApiResult10<ApiResponse2<Any>>

    /**
     * operationHash and authResult default to null, so a call that omits them produces a body
     * without those two fields.
     */
    suspend fun submitFidoAuth(
        epochSec: Long,
        nonce: Long,
        appType: String,
        shopType: String,
        deviceInfo: Long,
        operationHash: String? = null,
        authResult: FidoAuthResult? = null
    ): ApiResult10<ApiResponse2<Any>> {
        // All seven values go into the vararg array at the positions branch 2 indexes, nulls
        // included, so the array always has the seven entries that the casts at indexes 5 and 6
        // need.
        return dispatchRequest(
            679282,
            epochSec, nonce, appType, shopType,
            deviceInfo, operationHash, authResult
        ) as ApiResult10<ApiResponse2<Any>>
    }

    /**
     * Uses branch 5's layout: two Long ids, two strings, a Long, then the two optional values that
     * default to null and are then left out of the body.
     */
    suspend fun submitFidoAuthAlt(
        userId: Long, fidoPolicyId: Long, fidoAuthType: String, fidoAuthTypeValue: String,
        largeValue: Long, encSignDataValue: String? = null, operationResult: FidoAuthResult? = null
    ): ApiResult10<ApiResponse2<Any>> =
        dispatchRequest(
            1091705, userId, fidoPolicyId, fidoAuthType, fidoAuthTypeValue,
            largeValue, encSignDataValue, operationResult
        ) as ApiResult10<ApiResponse2<Any>>

    /**
     * Exposes the raw dispatcher: the caller picks the route key and must supply arguments in the
     * layout that branch casts, and gets back the untyped result or null.
     */
    suspend fun dispatch(routeKey: Int, vararg args: Any?): Any? =
        dispatchRequest(routeKey, *args)

    /**
     * Four values in branch 1's order: two Longs, then payload and signature as strings, all
     * required and all put into the body.
     */
    suspend fun submitCredentials(
        versionKey: Long, serviceKey: Long,
        payload: String, signature: String
    ): ApiResult10<ApiResponse2<Any>> =
        dispatchRequest(
            691411, versionKey, serviceKey, payload, signature
        ) as ApiResult10<ApiResponse2<Any>>
}
