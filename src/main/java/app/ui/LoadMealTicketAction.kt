/*
 * Loads the meal ticket home detail for a FeatureViewModel inside a coroutine and pushes the
 * outcome into its observable fields. A progress flag is raised before the repository call and
 * lowered in each result branch. A successful container updates ticketDetail twice, first with the
 * raw payload and then with a copy carrying ticket information and a notice text; an unsuccessful
 * code or a failure posts a CONFIRM dialog message, and failures are also logged with a built tag
 * and header.
 */
package app.ui

import com.milevo.payapp.model.mealticket.MealTicket
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.mealticket.home.model.HomeMealTicketInformation
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.CoroutineScope

class LoadMealTicketAction(
    @JvmField val viewModel: FeatureViewModel,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val v = viewModel
        v.progress.value = true
        // fetchFeatureDetail suspends; the result is then tested against three wrapper types in
        // separate checks, not an else-if chain.
        val result = v.repository.fetchFeatureDetail()

        if (result is TypedHolder) {
            val container = result.value as ApiResponse3<MealTicketHomeData>
            v.progress.value = false
            // Only a success code updates ticketDetail; otherwise the container's message goes to
            // a CONFIRM dialog and the detail stays as it was.
            if (container.isSuccessCode) {
                val payload = container.result as MealTicketHomeData
                // The raw payload is stored before loadTicketList and currentHomeData run, and is
                // replaced below by the enriched copy.
                v.ticketDetail.value = payload
                v.loadTicketList()
                // The !! throws if currentHomeData returns null, ending the coroutine before the
                // detail is replaced.
                val home = v.currentHomeData()!!
                val information = HomeMealTicketInformation(v.ticketList as List<MealTicket>)
                // key-shifted notice text
                val noticeSalt = (StringKeySource.current() xor 0x674c).toShort()
                // Sized by the source's char count; code points never outnumber chars, so writes
                // stay in bounds and noticeLength trims the result.
                val noticeCodes = IntArray("".length)
                val noticeReader = CodePointIterator("")
                var noticeLength = 0
                while (noticeReader.hasNext()) {
                    val codePoint = noticeReader.next()
                    val shifter = GlyphShifter.of(codePoint)
                    val offset = shifter.toOffset(codePoint)
                    val shift = noticeSalt + noticeSalt + noticeSalt
                    // Each code point is shifted by three times the salt plus its index; with salt
                    // 2, index 1 and offset 10 the shifter gets 17.
                    noticeCodes[noticeLength] = shifter.fromOffset(shift + noticeLength + offset)
                    noticeLength++
                }
                val updated = home.copy(
                    mealTicketInformation = information,
                    noticeText = String(noticeCodes, 0, noticeLength),
                )
                v.ticketDetail.value = updated
            } else {
                val messageWrapped = ConfirmRequest(container.message, ConfirmActionType.CONFIRM)
                v.showDialogMessage.value = messageWrapped
            }
        }

        // key-shifted log prefix
        val headerKey = MersenneRandom.nextInt()
        // Bitwise select: where a key bit is 1 the bit comes from 0x7def, else from -32240; a key
        // of 0 gives -32240 and a key of -1 gives 0x7def.
        val headerSalt = ((0x7def and headerKey) or (headerKey.inv() and -32240)).toShort()
        val headerShift = (MersenneRandom.nextInt() xor 0xffffd9b6.toInt()).toShort()
        val headerCodes = IntArray("".length)
        val headerReader = CodePointIterator("")
        var headerLength = 0
        while (headerReader.hasNext()) {
            val codePoint = headerReader.next()
            val shifter = GlyphShifter.of(codePoint)
            headerCodes[headerLength] =
                shifter.fromOffset(shifter.toOffset(codePoint) - (headerSalt + headerLength) + headerShift)
            headerLength++
        }
        // Built before both error branches so each log line starts with the same header.
        val header = String(headerCodes, 0, headerLength)

        if (result is SourceWrapper) {
            val scope = result.source
            v.progress.value = false
            val q = Log2.e
            val builder = StringBuilder(header).append(scope.message)
            val combined = builder.toString()
            // key-shifted log tag
            val tagSalt = (TagKeySource.current() xor 0xfffffb93.toInt()).toShort()
            val tagStep = (TagKeySource.current() xor -8142).toShort()
            val tagCodes = IntArray("".length)
            val tagReader = CodePointIterator("")
            var tagLength = 0
            while (tagReader.hasNext()) {
                val codePoint = tagReader.next()
                val shifter = GlyphShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                // With step 3 and salt 5, index 0 shifts by 5 and index 2 by 6 xor 5, which is 3.
                val shift = (tagLength * tagStep) xor tagSalt.toInt()
                tagCodes[tagLength] = shifter.fromOffset(shift + offset)
                tagLength++
            }
            // The error is logged through Log2.e with the built tag, then its message is shown in
            // a CONFIRM dialog.
            q.printSend(String(tagCodes, 0, tagLength), combined)
            val messageWrapped = ConfirmRequest(scope.message, ConfirmActionType.CONFIRM)
            v.showDialogMessage.value = messageWrapped
        } else if (result is FailureResult) {
            var combined = result.error.message
            // A null or blank error message is replaced by a StringCipher-decoded fallback so the
            // log and dialog get text.
            if (combined == null || combined.isBlank()) {
                val firstKey = MessageKeySource.current()
                val secondKey = MessageKeySource.current()
                combined = StringCipher.decodeWithKey(
                    "",
                    (firstKey xor -30720).toShort(),
                    (secondKey xor -7502).toShort()
                )
            }
            // Its message, not the raw error, feeds both the log line and the dialog below.
            val scope2 = ApiResponse48(false, -1, combined)
            v.progress.value = false
            val q = Log2.e
            val builder = StringBuilder(header).append(scope2.message)
            val temp2 = builder.toString()
            // key-shifted log tag
            val failureSalt = (LogKeySource.current() xor 0x6dc9).toShort()
            val failureStep = (LogKeySource.current() xor 0x3143).toShort()
            val failureCodes = IntArray("".length)
            val failureReader = CodePointIterator("")
            var failureLength = 0
            while (failureReader.hasNext()) {
                val codePoint = failureReader.next()
                val shifter = GlyphShifter.of(codePoint)
                val offset = shifter.toOffset(codePoint)
                // Masks repeat through ShiftTable.shifts by index modulo its size; with four
                // entries, index 5 uses entry 1.
                val mask = ShiftTable.shifts[failureLength % ShiftTable.shifts.size]
                // With salt 1, step 2 and index 3 the shift is 8, which is xored with the mask
                // before the offset is added.
                val shift = failureSalt + failureSalt + failureLength * failureStep
                failureCodes[failureLength] = shifter.fromOffset((mask.toInt() xor shift) + offset)
                failureLength++
            }
            q.printSend(String(failureCodes, 0, failureLength), temp2)
            val messageWrapped = ConfirmRequest(scope2.message, ConfirmActionType.CONFIRM)
            v.showDialogMessage.value = messageWrapped
        }
    }
}
