/*
 * Loads inquiry pages in viewModelScope, toggling progress around each request and filling
 * inquiries from page 1 onward. A successful page either replaces the list (page 1) or appends to
 * it, and then loads the next page while hasNext is true. The other two result types clear
 * progress and post a confirm dialog through showDialogMessage.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.ixdatro.payco.ui.activity.ConfirmActionType
import kotlinx.coroutines.launch

fun InquiryViewModel.loadInquiryPage(page: Int) {
    viewModelScope.launch {
        progress.value = true
        // The request result decides which branch runs; a result matching none of the three types
        // leaves progress set to true.
        lazyHelper.value.fetchPointDetail(page).apply {
            if (this is TypedHolder) {
                progress.value = false
                val data =
                    (this.value as ApiResponse3<InquiryPage>).result as InquiryPage
                val notices = data.notices ?: emptyList()
                // Page 1 starts over with notices first, so a refresh drops tickets from earlier
                // pages.
                if (page == 1) inquiries.value =
                    notices + convertToInquiries(data.tickets)
                else (inquiries.value?.toMutableList() ?: mutableListOf()).apply {
                    addAll(convertToInquiries(data.tickets))
                    inquiries.value = this
                }
                // Each further page starts in its own coroutine, so all pages load one after
                // another until hasNext is false.
                if (data.hasNext) loadInquiryPage(page + 1)
            } else if (this is SourceWrapper) {
                val error = this.source
                progress.value = false
                showDialogMessage.value = ConfirmRequest(
                    PayloadCodec.decodeStringWithKey("", (CipherSeed.value() xor 0x4b45).toShort()),
                    ConfirmActionType.DEFAULT
                )
            } else if (this is FailureResult) {
                val error = this.exception
                // A null or blank exception message falls back to the decoded default text.
                val msg = error.message.let { it.takeIf { msg -> msg.isNullOrBlank().not() } }
                    ?: TextCodec.decode("", (TextSeed.value() xor 0x3329).toShort())
                ApiResponse48(
                    isSuccess = false,
                    code = -1,
                    message = msg
                )
                progress.value = false
                // obfuscated dialog text, shifted per code point by the seed and its index
                val textSeed = (MaskSeed.value() xor 0x3f01).toShort()
                val reader = CodePointReader("")
                // Sized by char count, which is never below the code point count, and only the
                // first length slots are read.
                val codes = IntArray("".length)
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val shifter = CharShifter.of(codePoint)
                    // The shift grows by one per code point, so the third code point gets textSeed
                    // plus 2.
                    codes[length] = shifter.fromValue(shifter.toValue(codePoint) + (textSeed + length))
                    length++
                }
                showDialogMessage.value = ConfirmRequest(
                    dialogMessage = String(codes, 0, length),
                    ConfirmActionType.DEFAULT
                )
            }
        }
    }
}
