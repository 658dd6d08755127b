/*
 * Sends two POST requests: a company search by name and an employee registration. Each public
 * suspend function passes a fixed methodId and its arguments to dispatchCall. dispatchCall picks
 * branch 1 or 2 from methodId modulo a value derived from MersenneRandom.nextInt(), and the caller
 * casts the result of executeRequest back to its ApiResult10 type. Both branches fill an
 * ApiRequest6 with an endpoint, a method and query parameters and mark it async. They then pass
 * its call result to executeRequest along with a type token used to parse the response.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import java.util.Locale

class CompanyApi {

    /**
     * If dispatchCall returns null because no branch matched, this cast to a non-null type throws.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchCompany(name: String): ApiResult10<ApiResponse<CompanyListResponse>> =
        dispatchCall(679281, name) as ApiResult10<ApiResponse<CompanyListResponse>>

    @Suppress("UNCHECKED_CAST")
    suspend fun registerEmployee(employee: String, saveFlag: Boolean, deviceId: String?): ApiResult10<PointResponse> =
        dispatchCall(885492, employee, saveFlag, deviceId) as ApiResult10<PointResponse>

    // Routes each public call to its implementation by slot number.
    suspend fun dispatchCall(methodId: Int, vararg args: Any?): Any? =
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val name = args[0] as String
                // The token's type describes the response shape for executeRequest; type!! below
                // throws if it is null.
                val type = CompanySearchTypeToken().type
                val request = ApiRequest6()
                request.endpoint = ApiEndpoints.BIZ_COMPANY_URL.BIZ_COMPANY_SEARCH.getURL()
                request.method = RequestMethod.POST
                val seed = SaltTable.getIntValue()
                // This is the bitwise form of (seed xor 0x1CA1).inv(). (-7330).inv() is 7329,
                // which is 0x1CA1, and the second mask is its complement; for example, seed 0
                // gives 0x1CA1.inv(), which truncates to the Short -7330.
                val key = ((-7330).inv() and seed or (seed.inv() and 0x1ca1.inv())).toShort()
                // codes is sized by the source's UTF-16 length, which bounds its code-point count.
                // Each code point is shifted down by key plus its index and re-encoded, and count
                // marks how much of the array String() uses.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.of(codePoint)
                    codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count))
                    count++
                }
                request.setQueryParams(hashMapOf(String(codes, 0, count) to name))
                request.isAsync = true
                executeRequest(request.getCallResult(), type!!)
            }
            2 -> {
                val employee = args[0] as String
                val saveFlag = args[1] as Boolean
                // deviceId is optional; it adds a fifth parameter only when it is non-null.
                val deviceId = args[2] as String?
                val type = EmployeeRegisterTypeToken().type
                val request = ApiRequest6()
                request.endpoint = ApiEndpoints.PROMOTION_CODE_URL.REGISTER_EMPLOYEE.getURL()
                request.method = RequestMethod.POST
                val firstKeySeed = PcgRandom.nextInt()
                val firstKey = TextDecoder.decode("", (30052.inv() and firstKeySeed or (firstKeySeed.inv() and 0x7564)).toShort())
                val firstValueSeed = MersenneRandom.nextInt()
                val firstEntry = firstKey to StringDecoder.decode(
                    "",
                    ((firstValueSeed or -25891) and (firstValueSeed.inv() or (-25891).inv())).toShort()
                )
                val secondKey = (SaltTable.getIntValue() xor -18789).toShort()
                val secondSeed = SaltTable.getIntValue()
                val secondEntry = CharDecoder.decodePair(
                    "",
                    secondKey,
                    ((secondSeed or -4371) and (secondSeed.inv() or (-4371).inv())).toShort()
                ) to employee
                // The flag's value comes from one of two loops. When saveFlag is true, each code
                // point is shifted down by key plus its index and then by offset. When it is
                // false, key XOR index is added to each code point.
                val flagValue = if (saveFlag) {
                    val keySeed = MersenneRandom.nextInt()
                    // (x or -1) and (x.inv() or 0) reduces to x.inv(), so key is simply the
                    // inverted seed truncated to a Short.
                    val key = ((keySeed or -1) and (keySeed.inv() or (-1).inv())).toShort()
                    val offsetSeed = MersenneRandom.nextInt()
                    val offset = ((offsetSeed or -2834) and (offsetSeed.inv() or (-2834).inv())).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode(mapper.decode(codePoint) - (key + count) - offset)
                        count++
                    }
                    String(codes, 0, count)
                } else {
                    val keySeed = ShiftTable.getIntValue()
                    val key = ((keySeed or 0x63db) and (keySeed.inv() or 25563.inv())).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode((key.toInt() xor count) + mapper.decode(codePoint))
                        count++
                    }
                    String(codes, 0, count)
                }
                val thirdEntry = StringDecoder.decodeText("", (SaltTable.getIntValue() xor -26785).toShort()) to flagValue
                // Sends the device's current default language code, such as "en".
                val language = Locale.getDefault().language
                val fourthEntry = CharDecoder.decode("", (MersenneRandom.nextInt() xor -20452).toShort()) to language
                // hashMapOf keeps the last value if two decoded keys happen to be equal.
                val params = hashMapOf(firstEntry, secondEntry, thirdEntry, fourthEntry)
                if (deviceId != null) {
                    val key = (MaskTable.getIntValue() xor -16025).toShort()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val mapper = CharMapper.of(codePoint)
                        codes[count] = mapper.encode(key + count + mapper.decode(codePoint))
                        count++
                    }
                    params[String(codes, 0, count)] = deviceId
                }
                request.setQueryParams(params)
                request.isAsync = true
                // The retry policy gets the interval list 0 and 4000; only this registration
                // request sets one.
                request.retryPolicy = RetryPolicies.create(intervals = listOf(0, 4000))
                executeRequest(request.getCallResult(), type!!)
            }
            else -> null
        }
}
