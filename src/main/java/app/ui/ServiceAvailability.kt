/*
 * Holds a Gson-mapped availability flag and minimum app version for a service, with a check that
 * compares them against the running app version. isAvailable parses both versions and compares
 * them. If any step throws, it logs the exception and returns false. The default version string is
 * produced at construction from key values.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import com.milevo.payapp.toast.logger.Log2

class ServiceAvailability {

    @JvmField
    @SerializedName("isAvailableService")
    var availableService = false

    @JvmField
    @SerializedName("availableAppVersion")
    var appVersion: String = ShiftDecoder.decode(
        "",
        (KeyTable.intValue() xor 0x22f8).toShort(),
        (KeyTable.intValue() xor 0x2c76).toShort()
    )

    fun isAvailable(): Boolean {
        // This local result shadows the field, so this.availableService below reads the
        // server-provided flag.
        var availableService = false
        try {
            val currentVersion = Version2(UserAgentProvider.debugInfo())
            val requiredVersion = Version2(appVersion)
            // Because && binds tighter than ||, a first run makes the service available regardless
            // of the flag or version; otherwise the flag must be true and the current version must
            // not compare lower than the required one.
            if (this.availableService && currentVersion.compareTo(requiredVersion) >= 0 || AppSettings.getInstance().isFirstRun()) {
                availableService = true
            }
        } catch (e: Exception) {
            // decode the log tag
            val tagKey = (KeySeed.intValue() xor 0x45e8).toShort()
            val tagCodes = IntArray("".length)
            val tagCursor = StringCursor("")
            var tagLength = 0
            while (tagCursor.hasNext()) {
                val code = tagCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                val tableKey = ShiftTable.values[tagLength % ShiftTable.values.size]
                // Tag characters combine a key that grows with the index and a cycling table entry
                // by XOR before subtracting.
                tagCodes[tagLength] = strategy.transform(measured - ((tagKey + tagLength) xor tableKey.toInt()))
                tagLength++
            }
            val tag = String(tagCodes, 0, tagLength)

            // decode the log message
            val messageKey = (KeyMask.intValue() xor 0xffffdcf1.toInt()).toShort()
            val messageShift = (KeyMask.intValue() xor 0xffff9574.toInt()).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val code = messageCursor.nextChar()
                val strategy = ShiftStrategy.forCode(code)
                val measured = strategy.measure(code)
                // Message characters use an additive key plus index minus a fixed shift, which
                // differs from the tag scheme above.
                messageCodes[messageLength] = strategy.transform((messageKey + messageLength) + measured - messageShift)
                messageLength++
            }

            Log2.e.printSend(tag, String(messageCodes, 0, messageLength), e)
        }
        // The result stays false when an exception was caught, because the assignment inside the
        // check is skipped.
        return availableService
    }
}
