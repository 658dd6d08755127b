/*
 * Dialog button listener for the earnings input screen: the negative button does nothing, while
 * the positive button logs the activity's parameter map as JSON, reports a page view, and then
 * either opens the optional-input screen or submits the input through the view model. Both buttons
 * call dispatch with fixed ids, and the positive branch reads all its state from the wrapped
 * activity, so currentInputStorage() and paramMap must be ready when the button is pressed.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.input.basic.FitLoanEarningsInputActivity
import com.milevo.payapp.menu.fitloan.v2.input.optional.FitLoanOptionalInputActivity
import com.milevo.payapp.toast.logger.Log2
import java.io.Serializable

class EarningsInputClickListener(
    @JvmField val activity: FitLoanEarningsInputActivity
) : DialogButtonListener2 {
    override fun onClickNegativeButton() { dispatch(662897) }

    override fun onClickPositiveButton() { dispatch(493079) }

    /**
     * The branch is picked by the id's remainder modulo the constant xored with
     * MersenneRandom.nextInt(); 7877 and any unmatched remainder return null.
     */
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586C8949 xor MersenneRandom.nextInt())) {
        7877 -> null
        7879 -> {
            val log2 = Log2.d
            val tag = activity.tag
            val jsonString = JsonParser2.toJsonObjectString(activity.paramMap)

            // Decodes the log message prefix.
            val messageKey = (ShiftSeed.value() xor -15938).toShort()
            val messageStep = (ShiftSeed.value() xor -19689).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = CodePointIterator("")
            var messageLength = 0
            // Each code point is shifted down by a ShiftTable entry, cycling by index, xored with
            // index times step plus key, then re-encoded with the codec chosen for that character.
            while (messageCursor.hasNext()) {
                val c = messageCursor.next()
                val codec = CharCodec.forChar(c)
                val shift = ShiftTable.values[messageLength % ShiftTable.values.size]
                messageCodes[messageLength] = codec.encode(
                    codec.decode(c) - (shift.toInt() xor (messageLength * messageStep + messageKey))
                )
                messageLength++
            }
            // The decoded prefix is followed directly by the JSON text of paramMap, with no
            // separator.
            log2.print(tag, StringBuilder(String(messageCodes, 0, messageLength)).append(jsonString).toString())

            GaTracker.trackPage(
                DualKeyDecoder.decode(
                    "",
                    (KeyTable.getIntValue() xor 0x1523).toShort(),
                    (KeyTable.getIntValue() xor 0x58d5).toShort()
                )
            )

            // The optional fields decide the route: a non-null, non-empty list opens the
            // optional-input screen, while a null or empty list submits at once, so both else
            // branches run the same submission.
            val optionalInfoList = activity.currentInputStorage()?.userInfo?.optionalInfoList
            if (optionalInfoList != null) {
                val hasOptionalInfo = optionalInfoList.isNotEmpty()
                if (hasOptionalInfo) {
                    // currentInputStorage() is called again here instead of being reused, so its
                    // value is read at the moment the intent is built.
                    val intent = IntentFactory.create(
                        activity, FitLoanOptionalInputActivity::class.java, activity.currentInputStorage()
                    )
                    // The cast throws ClassCastException if paramMap is not Serializable.
                    val serializable = activity.paramMap as Serializable

                    // Decodes the extra key.
                    val keyShift = (SeedProviderT.value() xor -19412).toShort()
                    val keyCodes = IntArray("".length)
                    val keyCursor = CodePointIterator("")
                    var keyLength = 0
                    while (keyCursor.hasNext()) {
                        val c = keyCursor.next()
                        val codec = CharCodec.forChar(c)
                        // Here the shift is the key xored with the index alone, with no ShiftTable
                        // lookup.
                        keyCodes[keyLength] = codec.encode(codec.decode(c) - (keyShift.toInt() xor keyLength))
                        keyLength++
                    }
                    intent.putExtra(String(keyCodes, 0, keyLength), serializable)
                    val launcher = activity.secondActivityLauncher
                    // If secondActivityLauncher is null, the intent is built but never launched,
                    // and nothing is submitted either.
                    if (launcher != null) {
                        launcher.launch(intent)
                    }
                } else {
                    // The cast requires the activity's view model to be a LoanRequestViewModel;
                    // otherwise ClassCastException is thrown.
                    val viewModel = activity.obtainViewModel()
                    (viewModel as LoanRequestViewModel).submitInput(
                        activity.currentInputStorage(),
                        activity.paramMap as Map<String?, Any?>
                    )
                }
            } else {
                val viewModel = activity.obtainViewModel()
                (viewModel as LoanRequestViewModel).submitInput(
                    activity.currentInputStorage(),
                    activity.paramMap as Map<String?, Any?>
                )
            }
            null
        }
        else -> null
    }

    override fun invokeById(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
