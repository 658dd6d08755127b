package com.milevo.payapp.pag.detect

import app.ui.typeOf

import android.os.Build
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import app.ui.ApiRequest3
import app.ui.RequestBuilder3
import app.ui.ApiResponse18
import app.ui.ApiResponseCallback
import app.ui.ApiResult12
import app.ui.ByteUtils2
import app.ui.KeyTable
import app.ui.MersenneRandom
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.RegisterBank
import app.ui.SecureSeed
import app.ui.SeedProviderT
import app.ui.Sha256Util
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoderR
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class DetectDialogBlankRepository {

    @JvmField
    val TAG: String = decodeTag()

    private fun decodeTag(): String {
        val RemoteAppDetect = KeyTable.getIntValue()
        val iterator = KeyTable.getIntValue()
        return Sha256Util.decodeString(
            "",
            ((26442.inv() and RemoteAppDetect) or (RemoteAppDetect.inv() and 0x674A)).toShort(),
            ((25288.inv() and iterator) or (iterator.inv() and 0x62C8)).toShort()
        )
    }

    suspend fun requestRemoteAppDetect(
        detectYmdt: String,
        userId: String,
        deviceModel: String,
        userIp: String,
        uuid: String,
        detectedAppName: String
    ): ApiResult12<ApiResponse18> {
        return suspendCoroutine { continuation ->
            execute(594371, detectYmdt, userId, deviceModel, userIp, uuid, detectedAppName, continuation)
        }
    }

    private fun execute(selector: Int, vararg args: Any?) {
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val detectYmdt = args[0] as String
                val userId = args[1] as String
                val deviceModel = args[2] as String
                val userIp = args[3] as String
                val uuid = args[4] as String
                val detectedAppName = args[5] as String
                @Suppress("UNCHECKED_CAST")
                val continuation = args[6] as Continuation<ApiResult12<ApiResponse18>>
                // Request field names are decoded at runtime
                val params = HashMap<String, String>().apply {
                    val seed1 = MersenneRandom.nextInt()
                    val key1 = (((-20820).inv() and seed1) or (seed1.inv() and 0x5153.inv())).toShort().toInt()
                    val chars1 = IntArray("".length)
                    val cursor1 = StringCursor("")
                    var n1 = 0
                    while (cursor1.hasNext()) {
                        val cp = cursor1.next()
                        val strategy = ShiftStrategy.forCode(cp)
                        chars1[n1] = strategy.encode((key1 xor n1) + strategy.decode(cp))
                        n1++
                    }
                    put(String(chars1, 0, n1), detectYmdt)

                    val seed2 = RegisterBank.computeIntHash()
                    val key2 = ((3019.inv() and seed2) or (seed2.inv() and 0xBCB)).toShort().toInt()
                    val chars2 = IntArray("".length)
                    val cursor2 = StringCursor("")
                    var n2 = 0
                    while (cursor2.hasNext()) {
                        val cp = cursor2.next()
                        val strategy = ShiftStrategy.forCode(cp)
                        val shift = ShortTable.values[n2 % ShortTable.values.size].toInt() xor (key2 + key2 + n2)
                        chars2[n2] = strategy.encode(shift + strategy.decode(cp))
                        n2++
                    }
                    put(String(chars2, 0, n2), userId)

                    val seed3 = RandomGenerator.getSeedInt()
                    val key3 = ((seed3 or -19636) and (seed3.inv() or (-19636).inv())).toShort().toInt()
                    val chars3 = IntArray("".length)
                    val cursor3 = StringCursor("")
                    var n3 = 0
                    while (cursor3.hasNext()) {
                        val cp = cursor3.next()
                        val strategy = ShiftStrategy.forCode(cp)
                        chars3[n3] = strategy.encode(strategy.decode(cp) - (key3 + key3 + n3))
                        n3++
                    }
                    put(String(chars3, 0, n3), deviceModel)

                    val seed4 = RandomGenerator.getSeedInt()
                    put(
                        StringDecoderR.decodeText(
                            "",
                            (((-19409).inv() and seed4) or (seed4.inv() and 0x4BD0.inv())).toShort()
                        ),
                        userIp
                    )
                    val seed5 = PcgRandom.seedInt()
                    put(
                        ByteUtils2.decodeWithShift(
                            "",
                            (((-21033).inv() and seed5) or (seed5.inv() and 0x5228.inv())).toShort()
                        ),
                        uuid
                    )

                    val seed6 = RegisterBank.computeIntHash()
                    val key6 = ((seed6 or 0x5FF4) and (seed6.inv() or 24564.inv())).toShort().toInt()
                    val seed7 = RegisterBank.computeIntHash()
                    val key7 = ((27869.inv() and seed7) or (seed7.inv() and 0x6CDD)).toShort().toInt()
                    val chars6 = IntArray("".length)
                    val cursor6 = StringCursor("")
                    var n6 = 0
                    while (cursor6.hasNext()) {
                        val cp = cursor6.next()
                        val strategy = ShiftStrategy.forCode(cp)
                        chars6[n6] = strategy.encode(strategy.decode(cp) - (key6 + n6) + key7)
                        n6++
                    }
                    val platformKey = String(chars6, 0, n6)

                    val seed8 = SecureSeed.seedInt()
                    val key8 = ((seed8 or 0x46AB) and (seed8.inv() or 18091.inv())).toShort().toInt()
                    val seed9 = SecureSeed.seedInt()
                    val key9 = ((2787.inv() and seed9) or (seed9.inv() and 0xAE3)).toShort().toInt()
                    val chars7 = IntArray("".length)
                    val cursor7 = StringCursor("")
                    var n7 = 0
                    while (cursor7.hasNext()) {
                        val cp = cursor7.next()
                        val strategy = ShiftStrategy.forCode(cp)
                        chars7[n7] = strategy.encode((key8 xor (n7 * key9)) + strategy.decode(cp))
                        n7++
                    }
                    put(platformKey, String(chars7, 0, n7))

                    val str: String = Build.VERSION.RELEASE

                    val key10 = (SeedProviderT.seedInt() xor 0xFFFFD02D.toInt()).toShort().toInt()
                    val seed11 = SeedProviderT.seedInt()
                    val key11 = (((-31520).inv() and seed11) or (seed11.inv() and 0x7B1F.inv())).toShort().toInt()
                    val chars9 = IntArray("".length)
                    val cursor9 = StringCursor("")
                    var n9 = 0
                    while (cursor9.hasNext()) {
                        val cp = cursor9.next()
                        val strategy = ShiftStrategy.forCode(cp)
                        val shift = ShortTable.values[n9 % ShortTable.values.size].toInt() xor (key10 + key10 + n9 * key11)
                        chars9[n9] = strategy.encode(shift + strategy.decode(cp))
                        n9++
                    }
                    put(String(chars9, 0, n9), str)

                    val key12 = (SeedProviderT.seedInt() xor 0xFFFFEA58.toInt()).toShort().toInt()
                    val chars10 = IntArray("".length)
                    val cursor10 = StringCursor("")
                    var n10 = 0
                    while (cursor10.hasNext()) {
                        val cp = cursor10.next()
                        val strategy = ShiftStrategy.forCode(cp)
                        chars10[n10] = strategy.encode(strategy.decode(cp) - (key12 xor n10))
                        n10++
                    }
                    put(String(chars10, 0, n10), detectedAppName)
                }

                val request = RequestBuilder3()
                request.reference = ApiUrlV2.REMOTE_APP_DETECT.toUrl()
                request.setMethodType(ApiUrlMethodType.POST)
                request.params = params
                request.responseHandler = ApiResponseCallback(TAG, typeOf(ApiResponse18::class.java), continuation)
                ApiRequest3(request).execute()
            }
        }
    }
}
