/*
 * Runs one fetch on the view model's coroutineDispatcher and shows progress while it runs. It then
 * maps the outcome to UI state: either a success message or a confirm dialog built from an error
 * message.
 */
package app.ui

suspend fun PointSwapViewModel3.resultHandlerCoroutine(successMessage: String) {
    progress.value = true
    when (val result = coroutineDispatcher.fetch()) {
        is TypedHolder -> {
            val response = result.value as AuthResponse
            progress.value = false
            // Only result code 0 posts successMessage. Any other code clears progress and shows no
            // message or dialog.
            if (response.resultCode == 0) {
                messageData.value = successMessage
            }
        }
        is SourceWrapper -> {
            val error = result.source
            progress.value = false
            showDialogMessage.value = ConfirmRequest(error.message)
        }
        is FailureResult -> {
            val exception = result.exception
            var errorMessage = exception.message
            // A null or blank exception message is replaced by fallback text. Each code point is
            // shifted by key + index, where key is seed xor 0x3400 cut to 16 bits.
            if (errorMessage.isNullOrBlank()) {
                // Fallback message decoded from its encoded form
                val seed = SecureSeed.iv()
                val key = ((13312.inv() and seed) or (seed.inv() and 0x3400)).toShort().toInt()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var count = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codes[count] = codec.fromValue(key + count + codec.toValue(codePoint))
                    count++
                }
                errorMessage = String(codes, 0, count)
            }
            val error = ErrorInfo(false, -1, errorMessage)
            progress.value = false
            showDialogMessage.value = ConfirmRequest(error.message)
        }
    }
}
