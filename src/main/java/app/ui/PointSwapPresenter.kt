/*
 * Loads point-swap settings for the partner list. loadPointSwap passes raw JSON to handleLoad,
 * which parses it into PayAppSettings. Whether parsing succeeds or fails, it logs a debug line,
 * clears the view model's progress flag and publishes to mutableNames. On success it publishes the
 * import cautions, and on failure an empty list.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class PointSwapPresenter(val viewModel: PartnerListViewModel) : ActionListener9 {

    private fun handleLoad(selector: Int, vararg args: Any?): Any? {
        // the selector is reduced by the runtime dispatch key
        when (selector % (0x586c8949 xor SelectorKey.value())) {
            677 -> {
                val data = args[0] as String
                val viewModel = this.viewModel

                // runCatching captures any exception from fromJson or from the cast, so malformed
                // JSON or a result of another type reaches the failure block instead of escaping
                // loadPointSwap.
                val settings = runCatching<PayAppSettings> {
                    JsonUtils3.fromJson(data, PayAppSettings::class.java) as PayAppSettings
                }

                if (settings.isSuccess) {
                    val payAppSettings = settings.getOrThrow()

                    // The count falls back to 0 when pointSwap or its caution list is null, so
                    // settings without pointSwap log the prefix followed by 0.
                    val importantCount = payAppSettings.pointSwap?.importAllCautions?.size ?: 0

                    // obfuscated strings, decoded at runtime
                    val prefixKey = (RegisterBank.computeIntHash() xor 23953).toShort()
                    val prefixOffset = (RegisterBank.computeIntHash() xor 12403).toShort()
                    val encodedPrefix = ""
                    val prefixCodes = IntArray(encodedPrefix.length)
                    val prefixReader = CodeReader(encodedPrefix)
                    var prefixLength = 0
                    while (prefixReader.hasMore()) {
                        val code = prefixReader.next()
                        val codec = CharCodec.of(code)
                        // The nth code gains key + n + offset before it is re-encoded, so the same
                        // stored code yields different output at different positions.
                        prefixCodes[prefixLength] = codec.encode(prefixKey + prefixLength + codec.decode(code) + prefixOffset)
                        prefixLength++
                    }
                    val message = String(prefixCodes, 0, prefixLength) + importantCount

                    val tagKey = (RandomGenerator.seedInt() xor -26853).toShort()
                    val encodedTag = ""
                    val tagCodes = IntArray(encodedTag.length)
                    val tagReader = CodeReader(encodedTag)
                    var tagLength = 0
                    while (tagReader.hasMore()) {
                        val code = tagReader.next()
                        val codec = CharCodec.of(code)
                        val shift = ShiftTable.keys[tagLength % ShiftTable.keys.size]
                        // This uses the same position-cycled ShiftTable scheme as the prefix,
                        // keyed by a separate seed.
                        tagCodes[tagLength] = codec.encode(codec.decode(code) - (shift.toInt() xor (tagKey + tagLength)))
                        tagLength++
                    }

                    Log2.d.print(String(tagCodes, 0, tagLength), message)

                    viewModel.progress.value = false
                    // This can publish null when pointSwap or its cautions are absent, whereas the
                    // failure block publishes an empty list.
                    viewModel.mutableNames.value = payAppSettings.pointSwap?.importAllCautions
                }

                // A Result is either a success or a failure, so exactly one of the two blocks
                // runs, even though they are written as separate ifs.
                if (settings.isFailure) {
                    // obfuscated strings, decoded at runtime
                    val tagKey = (KeyTable.intValue() xor 2580).toShort()
                    val tagOffset = (KeyTable.intValue() xor 11796).toShort()
                    val encodedTag = ""
                    val tagCodes = IntArray(encodedTag.length)
                    val tagReader = CodeReader(encodedTag)
                    var tagLength = 0
                    while (tagReader.hasMore()) {
                        val code = tagReader.next()
                        val codec = CharCodec.of(code)
                        // The key and position are added, but the offset is subtracted here, the
                        // opposite sign to the prefix loop.
                        tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(code) - tagOffset)
                        tagLength++
                    }
                    val tag = String(tagCodes, 0, tagLength)

                    val messageKey = (KeyTable.intValue() xor 3084).toShort()
                    val encodedMessage = ""
                    val messageCodes = IntArray(encodedMessage.length)
                    val messageReader = CodeReader(encodedMessage)
                    var messageLength = 0
                    while (messageReader.hasMore()) {
                        val code = messageReader.next()
                        val codec = CharCodec.of(code)
                        // The message shift uses only key + position, with no table lookup.
                        messageCodes[messageLength] = codec.encode(codec.decode(code) - (messageKey + messageLength))
                        messageLength++
                    }

                    Log2.d.print(tag, String(messageCodes, 0, messageLength))
                    viewModel.progress.value = false
                    viewModel.mutableNames.value = emptyList()
                }
            }
        }
        return null
    }

    override fun loadPointSwap(data: String) {
        handleLoad(413097, data)
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = handleLoad(selector, *args)
}
