/*
 * Loads the partner term groups with one POST request and reports the outcome through the view
 * model. execute raises the progress flag, awaits the request, then branches: a success becomes
 * one PartnerTermSelectionModel2 followed by each group's entries from addTermAndCheckAll, posted
 * to termsLiveData; a failure or error clears progress and posts a confirm dialog message.
 */
package app.ui

import com.milevo.payapp.menu.point.swap.model.PointSwapLinkAllPartnerTermsResult
import com.milevo.payapp.network.RequestMethod
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.ui.activity.ConfirmActionType
import app.ui.Kd
import app.ui.LCQ
import app.ui.TJ
import app.ui.Vl
import app.ui.WCQ
import app.ui.Xd
import app.ui.CharCodec
import app.ui.hY
import app.ui.CodePointIterator
import app.ui.mCQ
import app.ui.sJ
import app.ui.uCQ

class PartnerTermsLoader2(private val viewModel: PartnerTermsViewModel2) {

    suspend fun execute() {
        // Raised before the request; each of the three result branches clears it again.
        viewModel.progress.value = true
        // Suspends until the POST completes; the body is parsed with the type from
        // PointSwapLinkAllPartnerTermsType.
        val result = executeRequest<ApiResponse3<PointSwapLinkAllPartnerTermsResult>>(
            request = ApiRequest6().apply {
                endpoint = ApiUrlV2.Companion.pointSwapLinkAllPartnerTermsUrl()
                method = RequestMethod.POST
            }.getCallResult(),
            apiModel = PointSwapLinkAllPartnerTermsType().type
        )

        with(viewModel) {
            if (result is ApiResult10.Success) {
                progress.value = false

                // Any list may be null; the log then prints null as its size and
                // addTermAndCheckAll still receives the null.
                val data = result.value.result
                val acm = data.acmPartnerList
                val use = data.usePartnerList
                val two = data.twoWayPartnerList
                val list = buildList {
                    Log2.d.print(
                        WCQ.Jl("", (sJ.lR() xor 12568).toShort(), (sJ.lR() xor 0x5802).toShort()),
                        IntMath.decode("", (Kd.lR() xor 0x7373).toShort(), (Kd.lR() xor 30111).toShort()) +
                            acm?.size +
                            LCQ.kl("", (Kd.lR() xor 0x520a).toShort(), (Kd.lR() xor 0x6b65).toShort()) +
                            use?.size +
                            mCQ.XR("", (TJ.lR() xor -18532).toShort()) +
                            two?.size
                    )
                    // The list always opens with this entry, followed by the accumulation, use and
                    // two-way groups in that order.
                    add(PartnerTermSelectionModel2())

                    // Decode the caption for the accumulation partner group.
                    val acmKey = (TJ.lR() xor -23811).toShort()
                    // Sized by char count, an upper bound on code points, so acmIndex gives the
                    // real caption length.
                    val acmChars = IntArray("".length)
                    val acmIterator = CodePointIterator("")
                    var acmIndex = 0
                    while (acmIterator.hasNext()) {
                        val codePoint = acmIterator.next()
                        val glyph = CharCodec.of(codePoint)
                        val mask = Vl.lR[acmIndex % Vl.lR.size].toInt()
                        // Each code is lowered by mask xor (key + index); for example mask 5, key
                        // 10 and index 0 subtract 5 xor 10 = 15.
                        acmChars[acmIndex] = glyph.fromCode(glyph.toCode(codePoint) - (mask xor (acmKey + acmIndex)))
                        acmIndex++
                    }
                    val acmResult = addTermAndCheckAll(acm, String(acmChars, 0, acmIndex))
                    addAll(acmResult)

                    // Decode the caption for the use partner group.
                    val useKey = (sJ.lR() xor 0x7bb2).toShort()
                    val useOffset = (sJ.lR() xor 0x5f7d).toShort()
                    val useChars = IntArray("".length)
                    val useIterator = CodePointIterator("")
                    var useIndex = 0
                    while (useIterator.hasNext()) {
                        val codePoint = useIterator.next()
                        val glyph = CharCodec.of(codePoint)
                        // No mask here: key plus index is added to each code and the second offset
                        // subtracted.
                        useChars[useIndex] = glyph.fromCode(useKey + useIndex + glyph.toCode(codePoint) - useOffset)
                        useIndex++
                    }
                    val useResult = addTermAndCheckAll(use, String(useChars, 0, useIndex))
                    addAll(useResult)

                    val twoResult = addTermAndCheckAll(two, mCQ.lR("", (hY.lR() xor 10185).toShort()))
                    addAll(twoResult)
                }

                termsLiveData.value = list
            } else if (result is ApiResult10.Failure) {
                progress.value = false
                // The failure's own message is shown in a confirm dialog.
                showDialogMessage.value = ConfirmRequest(result.source.message, ConfirmActionType.CONFIRM)
            } else if (result is ApiResult10.Error) {
                val exceptionMessage = result.exception.message
                // A null or blank exception message falls back to fixed text.
                val errorMessage = if (exceptionMessage.isNullOrBlank()) {
                    uCQ.kR("", (Xd.lR() xor -0x7d71).toShort())
                } else {
                    exceptionMessage
                }

                // Wrapped as an unsuccessful response with code -1; only its message is read
                // below.
                val failResult = ApiResponse48(false, -1, errorMessage)

                progress.value = false
                showDialogMessage.value = ConfirmRequest(failResult.message, ConfirmActionType.CONFIRM)
            }
        }
    }

}
