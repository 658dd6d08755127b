/*
 * Builds text descriptions of the running device and reads a system property, both through one
 * static dispatcher. getSystemInfo and getDeviceInfo each pass a fixed code to dispatch. dispatch
 * reduces that code by a modulus mixed with MersenneRandom.nextInt() and picks a branch, and
 * returns null if no branch matches. Every prefix, separator, property name and log tag is built
 * at run time by shifting each code point by a key-based amount. The property branch calls
 * getDeviceInfo, so it also relies on the device-summary branch.
 */
package app.ui

import android.os.Build
import com.milevo.payapp.toast.logger.Log2

object DeviceInfo2 {

    @JvmStatic
    fun getSystemInfo(includeAppVersion: Boolean): String = dispatch(424552, includeAppVersion) as String

    @JvmStatic
    fun getDeviceInfo(): String = dispatch(1128091) as String

    @JvmStatic
    fun dispatch(i: Int, vararg args: Any): Any? {
        var dispatchResult: Any? = null

        // Build device info summary with OS, model, app version, and device id
        when (i % (0x586C8949 xor MersenneRandom.nextInt())) {

            // Reads the OS release, the model, the configured versionName and the device id from
            // the app context, all through AppHolder.instance.
            1 -> {
                val osVersion = Build.VERSION.RELEASE
                val model = Build.MODEL
                val appVersion = AppHolder.instance.getConfig().versionName
                val deviceId = DeviceIdProvider.getDeviceId(AppHolder.instance.getContext())

                // Prefix and separator are decoded one code point at a time
                val prefixKey = (SaltSource.value() xor 0x3223).toShort()
                val prefixCodes = IntArray("".length)
                val prefixIterator = CodePointIterator("")
                var prefixLength = 0
                while (prefixIterator.hasNext()) {
                    val codePoint = prefixIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each code point is lowered by prefixKey plus its index, so with a key of 10
                    // the third code point drops by 12.
                    prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength))
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)

                val separatorKey = (SeedSource.value() xor -28629).toShort()
                val separatorCodes = IntArray("".length)
                val separatorIterator = CodePointIterator("")
                var separatorLength = 0
                while (separatorIterator.hasNext()) {
                    val codePoint = separatorIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Here the shift is three times the key plus the index, so with a key of 2 the
                    // code point at index 1 drops by 7.
                    separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (3 * separatorKey + separatorLength))
                    separatorLength++
                }
                val separator = String(separatorCodes, 0, separatorLength)

                // The prefixed OS version comes first, and the same separator goes between it, the
                // model, the app version and the device id.
                dispatchResult = (prefix + osVersion) + separator + model + separator + appVersion + separator + deviceId
            }

            2 -> {
                val includeAppVersion = args[0] as Boolean
                var systemInfo = ""

                val propertyKey = (SaltSource.value() xor 0x4c5c).toShort()
                val propertyCodes = IntArray("".length)
                val propertyIterator = CodePointIterator("")
                var propertyLength = 0
                while (propertyIterator.hasNext()) {
                    val codePoint = propertyIterator.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Unlike the other loops, this one raises each code point by twice the key
                    // plus its index.
                    propertyCodes[propertyLength] = codec.encode(2 * propertyKey + propertyLength + codec.decode(codePoint))
                    propertyLength++
                }
                val propertyName = String(propertyCodes, 0, propertyLength)

                // If the property lookup throws, the error is logged and systemInfo stays empty; a
                // null property also leaves it empty.
                try {
                    val property = System.getProperty(propertyName)
                    if (property != null) systemInfo = property
                } catch (e: Exception) {
                    val tagMask = (MaskSource.value() xor 0x37d6).toShort().toInt()
                    val tagStep = (MaskSource.value() xor 0x6ec0).toShort().toInt()
                    val tagCodes = IntArray("".length)
                    val tagIterator = CodePointIterator("")
                    var tagLength = 0
                    while (tagIterator.hasNext()) {
                        val codePoint = tagIterator.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // The tag shift is the index times tagStep, XORed with tagMask, so the
                        // code point at index 0 is shifted by tagMask alone.
                        tagCodes[tagLength] = codec.encode(codec.decode(codePoint) - ((tagLength * tagStep) xor tagMask))
                        tagLength++
                    }
                    val logTag = String(tagCodes, 0, tagLength)
                    Log2.e.printSend(
                        logTag,
                        KeyedDecoder.decode(
                            "",
                            (MersenneRandom.nextInt() xor -18437).toShort(),
                            (MersenneRandom.nextInt() xor -5616).toShort()
                        ),
                        e
                    )
                }
                // The device summary is appended only when the flag is false, after a decoded
                // joiner. If the property was missing, the result therefore starts with that
                // joiner.
                if (!includeAppVersion) {
                    systemInfo += SingleKeyDecoder.decode("", (MersenneRandom.nextInt() xor -2109).toShort()) + getDeviceInfo()
                }
                dispatchResult = systemInfo
            }
        }
        return dispatchResult
    }
}
