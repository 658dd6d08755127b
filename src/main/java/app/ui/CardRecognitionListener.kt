/*
 * Handles a credit card OCR result by copying the recognized card number groups and expiration
 * date into the activity's two cover views, then asking the card list view model whether the card
 * is already registered. State is shared through the activity: isRecognizing lets only one result
 * through, recognitionData keeps the accepted result and binding supplies the views. Card groups
 * are joined with single spaces, and the expiration text is rewritten into a five-character
 * month/year form. Failures in that rewriting step are logged instead of thrown.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.cynovio.android.ocr.OcrResult
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionListener
import com.cynovio.android.ocr.security.Secures
import com.milevo.payapp.menu.payment.method.card.registration.ocr.PaymentCardOcrActivity
import com.milevo.payapp.menu.payment.method.card.registration.ocr.view.OcrCardNumberCoverView
import com.milevo.payapp.toast.logger.Log2
import app.ui.Kd
import app.ui.Vl
import app.ui.Wd
import app.ui.CharCodec
import app.ui.hY
import app.ui.CodePointIterator
import app.ui.mCQ
import kotlinx.coroutines.launch

class CardRecognitionListener(private val activity: PaymentCardOcrActivity) :
    CreditCardRecognitionListener {
    override fun onCreditCardRecognized(ocrResult: OcrResult, recognitionData: CreditCardRecognitionData?) {
        // All three checks must pass; once a result has been accepted, the isRecognizing check
        // makes later results fall through for as long as the flag stays true.
        if (ocrResult.isSuccess && PaymentCardOcrActivity.isValidCardData(
                activity,
                recognitionData,
            ) && !activity.isRecognizing
        ) {
            // The flag is set before any view work, so callbacks that arrive during processing
            // fail the check above.
            activity.isRecognizing = true
            // Both cover views are cleared before new text goes in; binding!! throws if the
            // activity has no binding.
            activity.binding!!.cardNumberCoverView.reset()
            activity.binding!!.expirationCoverView.reset()

            if (recognitionData != null) {
                activity.recognitionData = recognitionData

                // process card number.
                val chars = CharArray(
                    recognitionData.fullCardNumber.length +
                        recognitionData.cardNumbers.size - 1,
                )
                // The buffer above holds every digit plus one space between neighbouring groups,
                // which assumes fullCardNumber has as many characters as all groups together. Four
                // groups of four give 16 + 3 = 19 chars, filled as "1234 5678 9012 3456".
                var index = 0
                run {
                    var i = 0
                    val size = recognitionData.cardNumbers.size
                    while (i < size) {
                        val cardNumber = recognitionData.cardNumbers[i]
                        for (j in cardNumber.value.indices) {
                            chars[index++] = cardNumber.value[j]
                        }

                        // No space follows the last group, which matches the size - 1 separator
                        // slots in the buffer.
                        if (i != recognitionData.cardNumbers.size - 1) {
                            // append whitespace
                            chars[index++] = ' '
                        }
                        i++
                    }
                }
                activity.binding!!.cardNumberCoverView.setCoverText(chars)

                // process expiration date.
                val expirationDate = recognitionData.expirationDate
                // The block runs only for a non-null expiration date; its result decides whether
                // the fallback after ?: runs.
                expirationDate?.run {
                    try {
                        val cardOcrExpirationDateView: OcrCardNumberCoverView = activity.binding!!.expirationCoverView
                        val expirationDateText = value
                        // The array always has five slots. A branch that writes nothing leaves
                        // them as zero chars, and the array is still passed to the cover view.
                        val convertedMonthYear = CharArray(5)
                        if (expirationDateText.length == 7) {
                            // A slash at index 4 means YYYY/MM. Month digits 5 and 6 come first,
                            // then the slash, then year digits 2 and 3, so YYYY/MM becomes MM/YY.
                            if (expirationDateText[4] == '/') {
                                convertedMonthYear[0] = expirationDateText[5]
                                convertedMonthYear[1] = expirationDateText[6]
                                convertedMonthYear[2] = expirationDateText[4]
                                convertedMonthYear[3] = expirationDateText[2]
                                convertedMonthYear[4] = expirationDateText[3]
                            } else if (expirationDateText[2] == '/') {
                                convertedMonthYear[0] = expirationDateText[0]
                                convertedMonthYear[1] = expirationDateText[1]
                                convertedMonthYear[2] = expirationDateText[2]
                                convertedMonthYear[3] = expirationDateText[5]
                                convertedMonthYear[4] = expirationDateText[6]
                            }
                        } else if (expirationDateText.length == 5) {
                            convertedMonthYear[0] = expirationDateText[0]
                            convertedMonthYear[1] = expirationDateText[1]
                            convertedMonthYear[2] = expirationDateText[2]
                            convertedMonthYear[3] = expirationDateText[3]
                            convertedMonthYear[4] = expirationDateText[4]
                        } else {
                            // Any other length is logged at info level with the length appended to
                            // the message, and no exception is raised.
                            val message = IntMath.decode(
                                "",
                                (Kd.lR() xor 0x911).toShort(),
                                (Kd.lR() xor 0x6cd0).toShort(),
                            ) + expirationDateText.length
                            val tag = IntMath.decode(
                                "",
                                (Wd.lR() xor 0x2857).toShort(),
                                (Wd.lR() xor 0x578e).toShort(),
                            )
                            Log2.i.printSend(tag, message)
                        }
                        cardOcrExpirationDateView.setCoverText(convertedMonthYear)
                    } catch (e: Exception) {
                        val tag = IntMath.decode(
                            "",
                            (hY.lR() xor 0x5f9d).toShort(),
                            (hY.lR() xor 0x2919).toShort(),
                        )
                        val seed = (hY.lR() xor 0x1866).toShort().toInt()
                        val step = (hY.lR() xor 0x1575).toShort().toInt()
                        // The array is sized by UTF-16 length, which is never less than the number
                        // of code points, so the loop cannot write past its end.
                        val codePoints = IntArray("".length)
                        val reader = CodePointIterator("")
                        var length = 0
                        while (reader.hasNext()) {
                            val codePoint = reader.next()
                            val codec = CharCodec.of(codePoint)
                            val key = Vl.lR[length % Vl.lR.size].toInt()
                            // Each code point is shifted by twice the seed plus its index times
                            // step, xored with a key that cycles through Vl.lR, and turned back
                            // into a code point.
                            codePoints[length] = codec.fromCode(((seed + seed + length * step) xor key) + codec.toCode(codePoint))
                            length++
                        }
                        Log2.e.printSend(tag, String(codePoints, 0, length))
                    }
                } ?: run {
                    // This is reached when the expiration block yields null, as it does for a
                    // missing date; only an error log is written.
                    val tag = mCQ.XR("", (hY.lR() xor 0x5026).toShort())
                    val seed = (Wd.lR() xor 0x491e).toShort().toInt()
                    val offset = (Wd.lR() xor 0x2599).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointIterator("")
                    var length = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is raised by the seed, the offset and its index before
                        // it is turned back into a character.
                        codePoints[length] = codec.fromCode(seed + length + codec.toCode(codePoint) + offset)
                        length++
                    }
                    Log2.e.printSend(tag, String(codePoints, 0, length))
                }
                // This needs at least two card groups whose joined text has eight or more
                // characters, or the indexing or the substring throws. Groups "1234" and "5678"
                // give the request ID "12345678".
                val registrationRequestCardID =
                    Secures.asString(recognitionData.cardNumbers[0].value) + Secures.asString(recognitionData.cardNumbers[1].value)
                val requestID: String = registrationRequestCardID.substring(0, 8)
                // The cast throws if the activity returns a view model of another type.
                val viewModel: CardListViewModel = activity.cardListViewModel() as CardListViewModel
                // The check runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this listener or the activity goes away.
                viewModel.viewModelScope.launch {
                    viewModel.checkRegisteredCardOnCardCompany(requestID)
                }
            }
        }
    }
}
