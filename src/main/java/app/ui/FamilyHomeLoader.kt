/*
 * Loads the point family home data for the view model and publishes the outcome through its
 * observable values. runSuspend turns progress on, builds a POST request with one decoded query
 * pair, runs it, then either stores the PointFamilyHome in homeState or posts a confirm dialog
 * message. Each handled outcome turns progress off before publishing.
 */
package app.ui

import com.milevo.payapp.network.RequestMethod
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.base.model.PointFamilyHome
import com.ixdatro.payco.ui.activity.ConfirmActionType

class FamilyHomeLoader(val owner: FamilyHomeViewModel) {
    suspend fun runSuspend() {
        owner.getProgress().value = true
        val repository = owner.repository
        val type = PointFamilyHomeType().type
        val request = ApiRequest6()
        request.endpoint = ApiUrlV2.Companion.pointFamilyHomeUrl()
        request.method = RequestMethod.POST
        val lR1 = KeyTable.getIntValue()
        // Equals lR1 xor 0x2d83 in the low 16 bits; s2 below likewise equals lR2 xor 0x404c.
        val s1 = ((11651.inv() and lR1) or (lR1.inv() and 0x2d83)).toShort()
        val lR2 = KeyTable.getIntValue()

        val s2 = (((lR2 or 0x404c) and (lR2.inv() or 16460.inv())
                )).toShort()
        // decodes the query parameter name
        val codes = IntArray(("").length)
        val iter1 = CodePointIterator("")
        var i1 = 0
        while (iter1.hasNext()) {
            val i2 = iter1.nextChar()
            val charCodec = CharCodec.forCode(i2)
            val measured = charCodec.measure(i2)
            val s3 = ShortTable.values[i1 % ShortTable.values.size]
            val i3 = i1 * s2.toInt()
            val and = i3 and s1.toInt()
            val or = i3 or s1.toInt()
            // (a and b) + (a or b) equals a + b, so i4 is i1 * s2 + s1.
            val i4 = and + or

            // This is i4 xor s3, so the offset at index 0 is s1 xor ShortTable.values[0]; the
            // table index wraps by its size.
            val aR2 = (i4.inv() and s3.toInt()) or (s3.toInt().inv() and i4)
            codes[i1] = charCodec.transform(measured - aR2)
            val aR1 = i1 and 1
            val sR1 = i1 or 1
            // Equals i1 + 1, so i1 ends as the decoded length used below.
            i1= aR1 + sR1

        }
        val key = java.lang.String(codes, 0, i1).toString()
        val lR3 = SeedGenerator.getCachedInt()
        val lR4 = SeedGenerator.getCachedInt()
        // The value is decoded with two keys, lR3 xor 0x2497 and lR4 xor 0x14bb, each cut to a
        // short.
        val pair = Pair(key,
            ByteUtils2.decodeWithKey("", (lR3.inv() and 0x2497 or (9367.inv() and lR3)).toShort(), (lR4 or 0x14bb and (lR4.inv() or 5307.inv()))
                .toShort())
        )
        val m: Map<String, String>? = hashMapOf(pair)
        request.setQueryParams(m)
        val apiRequest: ApiRequest3<*> = request.callResult
        // The result's type picks the branch: a TypedHolder carries an ApiResponse3 whose result
        // is cast to PointFamilyHome, and a SourceWrapper carries an ApiResponse48 message.
        val apiResult: _baseJsonType<*> = ApiExecutor.execute(apiRequest, type)
        if (apiResult is TypedHolder<*>) {
            val y = apiResult.value
            val info = (y as ApiResponse3<*>)
            owner.getProgress().value = false
            val home = info.result as PointFamilyHome
            owner.homeState.value = home
        }
        if (apiResult is SourceWrapper) {
            val info48 = apiResult.source as ApiResponse48
            owner.getProgress().value = false
            val showDialogMessage = owner.getShowDialogMessage()
            showDialogMessage.value =
                ConfirmRequest(info48.message, ConfirmActionType.NONE)
        } else {
            // Checked only when the result is not a SourceWrapper; the exception's message becomes
            // the dialog text.
            if (apiResult is FailureResult<*, *>) {
                val e = (apiResult as FailureResult<*, *>).exception
                val message = e.message
                var msg: String?
                if (message == null || message.isBlank()) {
                    // falls back to the built-in error message
                    val lr5 = PcgRandom.seedInt()
                    // Equals lr5 xor -15973 as a short; each character's offset is this value xor
                    // its index.
                    val s5 = ((lr5 or -15973) and (lr5.inv() or (-15973).inv())).toShort()
                    val codes3 = IntArray(("").length)
                    val iter2 = CodePointIterator("")
                    var i6 = 0
                    while (iter2.hasNext()) {
                        val i8 = iter2.nextChar()
                        val k3 = CharCodec.forCode(i8)
                        val m2 = k3.measure(i8)
                        codes3[i6] = k3.transform(m2 - (s5.toInt() xor i6))
                        i6 += 1
                    }
                    msg = java.lang.String(codes3, 0, i6).toString()
                } else {
                    msg = message
                }
                // The response object only carries the message here; its false and -1 fields are
                // not read.
                val nv = ApiResponse48(false, -1, msg)
                owner.getProgress().value = false
                val showDialogMessage = owner.getShowDialogMessage()
                showDialogMessage.value = ConfirmRequest(nv.message, ConfirmActionType.NONE)
            }
        }
    }
}
