/*
 * Loads the service shortcut list from the server inside a coroutine and publishes the outcome to
 * the view model. run raises the progress flag, then suspends in suspendCoroutine while it builds
 * a GET request. Each of the request's three query parameter names and values is produced by a
 * decoder from seed values. run then attaches a response callback that holds the continuation and
 * executes the request. Once resumed, it clears the loading flag and maps the result status onto
 * the progress, points, has-points and dialog fields.
 */
package app.ui

import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.base.mvvm.coroutine.ResponseType
import com.ixdatro.payco.api.ApiUrlV2
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

internal class ListLoadCoroutine2(
    private val viewModel: FinanceHomeViewModel,
) {
    /**
     * Returns only after the response callback resumes the continuation and the result has been
     * written to the view model.
     */
    suspend fun run(scope: CoroutineScope) {
        // Raised before the request; the SUCCESS and error branches below lower it again.
        viewModel.progress.value = true
        val shortcutRepository = viewModel.shortcutsLiveData.value

                // suspendCoroutine hands the block a continuation and keeps this coroutine
                // suspended until that continuation is resumed; the resumed value becomes result.
                val result: ApiResult12<List<FinanceServiceShortcutList>> =
                    suspendCoroutine { continuation ->
                        val tokenType: Type = FinanceServiceShortcutListToken().type

                        // Three entries are added below, each keyed by a decoded name, so a name
                        // produced twice would overwrite the earlier value.
                        val params: MutableMap<String, String> = HashMap()

                        // Both Short arguments come from seed reads XORed with different constants
                        // and truncated to 16 bits.
                        val firstKey = StringDecoder.decodeWithOffset(
                            "",
                            (ShiftSeed.value() xor 0xffffc477.toInt()).toShort(),
                            (ShiftSeed.value() xor 0xffff9f64.toInt()).toShort()
                        )
                        val firstValueSeed = OffsetSeed.value()
                        val secondValueSeed = OffsetSeed.value()
                        // (s or c) and (s.inv() or c.inv()) equals s xor c, so each argument here
                        // is a seed read XOR 12258 or 11926, truncated to a Short.
                        params[firstKey] = ValueDecoder.decode(
                            "",
                            ((firstValueSeed or 0x2fe2) and (firstValueSeed.inv() or 12258.inv())).toShort(),
                            ((11926.inv() and secondValueSeed) or (secondValueSeed.inv() and 0x2e96)).toShort()
                        )

                        // Decodes the second parameter name with the shared key table
                        val maskSeed = MaskSeed.value()
                        // (c.inv() and m) or (m.inv() and c) equals m xor c, so the base is the
                        // seed XOR 17833, sign-extended through Short to Int.
                        val secondKeyBase =
                            ((17833.inv() and maskSeed) or (maskSeed.inv() and 0x45a9)).toShort().toInt()
                        val secondKeyStep = (MaskSeed.value() xor 0x7797).toShort().toInt()
                        // Sized by UTF-16 length, which is never smaller than the number of code
                        // points read, so the writes stay in bounds; only the first
                        // secondKeyLength slots are used.
                        val secondKeyCodes = IntArray("".length)
                        val secondKeyReader = CodePointReader("")
                        var secondKeyLength = 0
                        while (secondKeyReader.hasMore()) {
                            val codePoint = secondKeyReader.read()
                            // Each code point picks its own shifter, and the subtraction happens
                            // on that shifter's offset scale before converting back to a code
                            // point.
                            val shifter = CharShifter.forCodePoint(codePoint)
                            val offset = shifter.toOffset(codePoint)
                            // The modulo wraps the index, so the table is reused cyclically when
                            // the input is longer than the table.
                            val tableValue = KeyTable.shorts[secondKeyLength % KeyTable.shorts.size].toInt()
                            val step = secondKeyLength * secondKeyStep
                            // (a and b) + (a or b) equals a + b, so mixed is position times step
                            // plus base; for example, position 3, step 5 and base 2 give 17.
                            val mixed = (step and secondKeyBase) + (step or secondKeyBase)
                            // (t or m) and (t.inv() or m.inv()) equals t xor m, and that XOR is
                            // what gets subtracted from the offset.
                            secondKeyCodes[secondKeyLength] =
                                shifter.fromOffset(offset - ((tableValue or mixed) and (tableValue.inv() or mixed.inv())))
                            secondKeyLength++
                        }
                        val secondKey = String(secondKeyCodes, 0, secondKeyLength)
                        val thirdValueSeed = ShiftSeed.value()
                        val fourthValueSeed = ShiftSeed.value()
                        params[secondKey] = LabelDecoder.decode(
                            "",
                            (((-10527).inv() and thirdValueSeed) or (thirdValueSeed.inv() and 0x291e.inv())).toShort(),
                            (((-2515).inv() and fourthValueSeed) or (fourthValueSeed.inv() and 0x9d2.inv())).toShort()
                        )

                        // Decodes the third parameter name with a position-dependent shift
                        val biasSeed = BiasSeed.value()
                        val thirdKeyShift =
                            (((-22797).inv() and biasSeed) or (biasSeed.inv() and 0x590c.inv())).toShort().toInt()
                        val thirdKeyCodes = IntArray("".length)
                        val thirdKeyReader = CodePointReader("")
                        var thirdKeyLength = 0
                        while (thirdKeyReader.hasMore()) {
                            val codePoint = thirdKeyReader.read()
                            val shifter = CharShifter.forCodePoint(codePoint)
                            // (i.inv() and k) or (k.inv() and i) equals i xor k, so the amount
                            // subtracted changes with position; for example, position 2 with k = 5
                            // subtracts 7.
                            thirdKeyCodes[thirdKeyLength] = shifter.fromOffset(
                                shifter.toOffset(codePoint) -
                                    ((thirdKeyLength.inv() and thirdKeyShift) or (thirdKeyShift.inv() and thirdKeyLength))
                            )
                            thirdKeyLength++
                        }
                        val thirdKey = String(thirdKeyCodes, 0, thirdKeyLength)
                        val padSeed = PadSeed.value()
                        params[thirdKey] = WordDecoder.decode(
                            "",
                            ((padSeed or 0x4cd0) and (padSeed.inv() or 19664.inv())).toShort(),
                            (PadSeed.value() xor 0xd92).toShort()
                        )

                        // The path, the completed params map and the GET method are all set before
                        // execute is called.
                        val request = RequestBuilder3()
                        request.path = ApiUrlV2.Companion.serviceShortcutListUrl()

                        request.params = params

                        request.setMethodType(ApiUrlMethodType.GET)

                        // Decodes the label handed to the response callback
                        val dispatchSeed = DispatchSeed.value()
                        val labelShift = ((dispatchSeed or 0xffffd4c4.toInt()) and
                            (dispatchSeed.inv() or (-11068).inv())).toShort().toInt()
                        val labelCodes = IntArray("".length)
                        val labelReader = CodePointReader("")
                        var labelLength = 0
                        while (labelReader.hasMore()) {
                            val codePoint = labelReader.read()
                            val shifter = CharShifter.forCodePoint(codePoint)
                            val tableValue = KeyTable.shorts[labelLength % KeyTable.shorts.size].toInt()
                            // Subtracts the table entry XOR (labelShift + position); for example,
                            // table value 4, shift 1 and position 2 give 4 xor 3 = 7.
                            labelCodes[labelLength] =
                                shifter.fromOffset(shifter.toOffset(codePoint) - (tableValue xor (labelShift + labelLength)))
                            labelLength++
                        }
                        val label = String(labelCodes, 0, labelLength)

                        // The continuation is passed to this callback and nowhere else, so run
                        // stays suspended until the callback resumes it.
                        request.responseHandler =
                            ApiResponseCallback(
                                label,
                                tokenType,
                                continuation,
                                ResponseType.DATA
                            )

                        // Runs last in the block, so the response handler is already attached when
                        // the request starts.
                        ApiRequest3(request).execute()
                    }

                // Cleared for every status, before the branch is chosen.
                viewModel.isLoadingLiveData.value = false
                // Only these four statuses update the view model further; any other status leaves
                // everything but the loading flag untouched.
                when (result.status) {
                    CoroutineApiStatus.SUCCESS -> {
                        viewModel.progress.value = false
                        // An empty list publishes the list with hasPoints false; null data only
                        // sets hasPoints false and leaves pointsLiveData unchanged.
                        result.data?.let {
                            viewModel.hasPointsLiveData.value = it.isNotEmpty()
                            viewModel.pointsLiveData.value = it
                        } ?: run {
                            viewModel.hasPointsLiveData.value = false
                        }
                    }

                    CoroutineApiStatus.API_ERROR -> {
                        viewModel.progress.value = false
                        // Only API_ERROR shows a dialog, passing the server message into the
                        // confirm request.
                        viewModel.showDialogMessage.value = ConfirmRequest(
                            result.message)
                        viewModel.hasPointsLiveData.value = false
                    }

                    CoroutineApiStatus.SERVER_ERROR, CoroutineApiStatus.PARSE_ERROR -> {
                        viewModel.progress.value = false
                        viewModel.hasPointsLiveData.value = false
                    }

                    else -> {}
                }
    }
}
