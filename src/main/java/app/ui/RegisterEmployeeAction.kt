/*
 * Registers an employee promotion code from PinCodeState as one suspending action. invoke turns
 * progress on and reads the entered text and the optional dataList. It then builds a POST
 * ApiRequest6 whose query parameter names, and some values, are rebuilt from encoded code points,
 * and runs it through executeRequest. The constructor flag picks which of two decoded values is
 * sent. Result code 0 stores the registration result, code 4000 shows an error with a button
 * title, and HTTP errors or failures show an error; progress is turned off in each of the three
 * result branches.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.network.RequestMethod
import java.util.Locale

class RegisterEmployeeAction(
    val viewModel: PinCodeState,
    val flag: Boolean
) {
    /**
     * Must be called from a coroutine. The viewModel is read once at the start, so edits to the
     * input made during the request do not change what is sent.
     */
    suspend operator fun invoke() {
        // Set before any work, so progress stays on while the keys are built and the request runs.
        viewModel.progress.value = true
        val uuid = viewModel.uuid
        val text = viewModel.input.value.text
        val list = viewModel.dataList.value

        val type = object : TypeToken<RegisterResponse>() {}.type
        val builder = ApiRequest6()
        builder.endpoint = ApiEndpoints.PROMOTION_CODE_URL.REGISTER_EMPLOYEE.getURL()
        builder.method = RequestMethod.POST

        // Parameter names and values are built from encoded code points
        val constantKey = run {
            val seed = PadKeySource.value()
            // 23953 is 0x5d91, so key is seed xor 0x5d91, cut to 16 bits.
            val key = ((seed or 0x5d91) and (seed.inv() or 23953.inv())).toShort().toInt()
            val offsetSeed = PadKeySource.value()
            // 21699 is 0x54c3, so offset is offsetSeed xor 0x54c3, cut to 16 bits.
            val offset = ((21699.inv() and offsetSeed) or (offsetSeed.inv() and 0x54c3)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Subtracts key + index and then offset; for example, with key 2, index 1 and
                // offset 3, a source index of 10 becomes 10 - 3 - 3 = 4.
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) - ((key and index) + (key or index)) - offset)
                // Increments index by one through the xor/and-shift carry loop.
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        val constantValue = run {
            val seed = MaskKeySource.value()
            KeyCipher.decode("", ((seed or 0xffffabef.toInt()) and (seed.inv() or (-21521).inv())).toShort())
        }
        val textKey = run {
            val seed = ShiftKeySource.value()
            // (-31170).inv() is 31169, which is 0x79c1, so key is the bitwise complement of seed
            // xor 0x79c1, cut to 16 bits.
            val key = (((-31170).inv() and seed) or (seed.inv() and 0x79c1.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val shifted = codec.toIndex(codePoint)
                // Cycles through KeyTable.values by position; with 4 entries, index 5 uses entry
                // 1.
                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                // After the carry loop, sum is 2 * key + index.
                var sum = key + key
                var carry = index
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                // (a or b) and (a.inv() or b.inv()) is a xor b, so mixed is tableKey xor sum.
                val mixed = (tableKey or sum) and (tableKey.inv() or sum.inv())
                // Adds mixed to the source index, written as (a and b) + (a or b).
                codes[index] = codec.fromIndex((mixed and shifted) + (mixed or shifted))
                index++
            }
            String(codes, 0, index)
        }
        // flag only chooses which of two decoded strings is sent; the two branches build their
        // strings differently and read different seed sources.
        val flagValue = if (flag) {
            run {
                val seed = ShiftKeySource.value()
                val key = (((-27200).inv() and seed) or (seed.inv() and 0x6a3f.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val shifted = codec.toIndex(codePoint)
                    // (key and key) + (key or key) is 2 * key, so each position is lowered by 2 *
                    // key + index.
                    val doubled = (key and key) + (key or key)
                    codes[index] = codec.fromIndex(shifted - ((doubled and index) + (doubled or index)))
                    index++
                }
                String(codes, 0, index)
            }
        } else {
            run {
                val seed = MixKeySource.value()
                // 9984 is 0x2700, so key is seed xor 0x2700, cut to 16 bits.
                val key = ((9984.inv() and seed) or (seed.inv() and 0x2700)).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    var shifted = codec.toIndex(codePoint)
                    // After both carry loops, sum is key + index + the source index.
                    var sum = key
                    var carry = index
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    while (shifted != 0) {
                        val partial = sum xor shifted
                        shifted = (sum and shifted) shl 1
                        sum = partial
                    }
                    codes[index] = codec.fromIndex(sum)
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
        }
        val flagKey = run {
            val key = (MaskKeySource.value() xor 0xffffd20e.toInt()).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val shifted = codec.toIndex(codePoint)
                val doubled = key + key
                // mixed is doubled + key + index, which is 3 * key + index; for example, key 4 and
                // index 2 give 14.
                val mixed = (doubled and key) + (doubled or key) + index
                codes[index] = codec.fromIndex((mixed and shifted) + (mixed or shifted))
                var carry = 1
                while (carry != 0) {
                    val partial = index xor carry
                    carry = (index and carry) shl 1
                    index = partial
                }
            }
            String(codes, 0, index)
        }
        // Taken from the default locale at call time, for example "en", so it follows the current
        // device setting.
        val language = Locale.getDefault().language
        val languageKey = run {
            val key = (OffsetKeySource.value() xor 0x4b07).toShort().toInt()
            val seed = OffsetKeySource.value()
            val offset = ((26334.inv() and seed) or (seed.inv() and 0x66de)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                // Subtracts key + index, then the carry loop adds offset.
                var sum = codec.toIndex(codePoint) - (key + index)
                var carry = offset
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[index] = codec.fromIndex(sum)
                index++
            }
            String(codes, 0, index)
        }

        // A HashMap, so parameter order is not kept, and if two decoded names were equal, the
        // later entry would replace the earlier one.
        val mapOf = hashMapOf(
            constantKey to constantValue,
            textKey to text,
            flagKey to flagValue,
            languageKey to language
        )
        // The list entry is added only when dataList is non-null, so a null list leaves that
        // parameter out instead of sending null.
        if (list != null) {
            val seed = OffsetKeySource.value()
            mapOf[FieldCipher.decode(
                "",
                ((seed or 0x160) and (seed.inv() or 352.inv())).toShort(),
                (OffsetKeySource.value() xor 0x7596).toShort()
            )] = list
        }
        // The parameters go into queryParams, not a body, even though the method is POST.
        builder.queryParams = mapOf
        builder.async = true
        // The policy lists result codes 0 and 4000, the same two codes the ApiSuccess branch below
        // acts on.
        builder.policy = FlowFactory.create(resultCodes = listOf(0, 4000))
        when (val result = executeRequest<RegisterResponse>(builder.getCallResult(), type)) {
            is ApiSuccess -> {
                val s = result.value
                viewModel.progress.value = false
                // For any other result_cd, this branch only turns progress off and shows nothing.
                if (s.result_cd == 0) {
                    viewModel.registerResult.value = s.result
                } else if (s.result_cd == 4000) {
                    val code = s.result_cd
                    val message = s.result_msg
                    // Unlike the other error paths, this one passes btn_title along to ErrorInfo.
                    viewModel.showError(ErrorInfo(code, message, s.btn_title))
                }
            }
            is HttpError -> {
                val s = result.response
                viewModel.progress.value = false
                viewModel.showError(ErrorInfo(s.code, s.message))
            }
            is Failure -> {
                val s = result.response
                // A null or blank failure message is replaced by a decoded default text.
                val message = s.message.let {
                    if (it.isNullOrBlank()) {
                        val key = (OffsetKeySource.value() xor 0x50c1).toShort()
                        val seed = OffsetKeySource.value()
                        LiteralCipher.decode("", key, ((26855.inv() and seed) or (seed.inv() and 0x68e7)).toShort())
                    } else {
                        it
                    }
                }
                // The failure is reported with code -1 and the chosen message; only those two
                // values reach ErrorInfo.
                val newResponse = ErrorResponse(
                    false, -1, message
                )
                viewModel.progress.value = false
                viewModel.showError(ErrorInfo(newResponse.code, newResponse.message))
            }
        }
    }
}
