package app.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

class IntentLauncher2 : WebViewUrlHandler {

    private val tag: String

    init {
        val shift = (RandomGenerator.getSeedInt() xor -9528).toShort()
        this.tag = decode("") { offset, index -> offset - (shift + shift + index) }
    }

    /** Maps every code point of [encoded] through [transform] (offset, index) and rebuilds the string. */
    private fun decode(encoded: String, transform: (Int, Int) -> Int): String {
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val offset = mapper.toOffset(codePoint)
            codePoints[index] = mapper.fromOffset(transform(offset, index))
            index++
        }
        return String(codePoints, 0, index)
    }

    private fun handle(caseId: Int, vararg args: Any?): Any? {
        when (caseId % (0x586c8949 xor MersenneRandom.nextInt())) {
            364 -> {
                val view = args[0] as WebView
                val url = args[1] as String
                val prefixKey = (SeedSource.current() xor -4687).toShort()
                val fallbackUriPrefix = decode("") { offset, index -> prefixKey + prefixKey + index + offset }
                val schemeKey = (MersenneRandom.nextInt() xor -3610).toShort()
                val schemePrefix = decode("") { offset, index -> (schemeKey.toInt() xor index) + offset }
                var handled = false
                if (url.startsWith(schemePrefix)) {
                    val markerKey = (RegisterBank.computeIntHash() xor 0x3717).toShort()
                    val requiredMarker = decode("") { offset, index ->
                        (KeyTable.keys[index % KeyTable.keys.size].toInt() xor (markerKey + markerKey + index)) + offset
                    }
                    if (url.contains(requiredMarker)) {
                        try {
                            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.setComponent(null)
                            intent.setSelector(null)
                            val packageName = intent.getPackage() ?: return false
                            val context = view.context

                            val contextKey = (OffsetSource.current() xor 0x12de).toShort()
                            val contextClassName = decode("") { offset, index -> contextKey + index + offset }
                            val contextClass = Class.forName(contextClassName)
                            val noParameterTypes = arrayOf<Class<*>>()
                            val noArguments = arrayOf<Any?>()
                            val managerGetterName = ByteUtils2.decodeWithShift(
                                "",
                                (OffsetSource.current() xor 0x31bd).toShort()
                            )
                            val managerGetter = contextClass.getMethod(managerGetterName, *noParameterTypes)
                            val managerResult = try {
                                managerGetter.isAccessible = true
                                managerGetter.invoke(context, *noArguments)
                            } catch (ex: InvocationTargetException) {
                                throw ex.cause!!
                            }
                            val packageManager = managerResult as PackageManager?

                            val managerKey = (MersenneRandom.nextInt() xor -14221).toShort()
                            val managerBias = (MersenneRandom.nextInt() xor -9311).toShort()
                            val managerClassName = decode("") { offset, index ->
                                offset - (managerKey + index) + managerBias
                            }
                            val managerClass = Class.forName(managerClassName)
                            val stringKeyBase = (RegisterBank.computeIntHash() xor 0x5545).toShort()
                            val stringKeyStep = (RegisterBank.computeIntHash() xor 0x38a9).toShort()
                            val stringClassName = decode("") { offset, index ->
                                (stringKeyBase.toInt() xor (index * stringKeyStep)) + offset
                            }
                            val lookupParameterTypes = arrayOf<Class<*>>(Class.forName(stringClassName))
                            val lookupArguments = arrayOf<Any?>(packageName)
                            val lookupName = StringDescrambler.descramble(
                                "",
                                (SeedSource.current() xor -12235).toShort(),
                                (SeedSource.current() xor -29749).toShort()
                            )
                            val lookup = managerClass.getMethod(lookupName, *lookupParameterTypes)
                            val launchIntent = try {
                                lookup.isAccessible = true
                                lookup.invoke(packageManager, *lookupArguments)
                            } catch (ex: InvocationTargetException) {
                                throw ex.cause!!
                            }

                            if ((launchIntent as Intent?) != null) {
                                val starterClassName = ByteUtils2.decodeWithKey(
                                    "",
                                    (RandomGenerator.getSeedInt() xor -9538).toShort(),
                                    (RandomGenerator.getSeedInt() xor -4129).toShort()
                                )
                                val starterClass = Class.forName(starterClassName)
                                val intentClassName = CertificateUtil.decodeStringA(
                                    "",
                                    (RegisterBank.computeIntHash() xor 0x1e99).toShort()
                                )
                                val startParameterTypes = arrayOf<Class<*>>(Class.forName(intentClassName))
                                val startArguments = arrayOf<Any?>(intent)
                                val startName = ReflectionHelper.decodeString(
                                    "",
                                    (OffsetSource.current() xor 0x38ea).toShort(),
                                    (OffsetSource.current() xor 0x7ba6).toShort()
                                )
                                val start = starterClass.getMethod(startName, *startParameterTypes)
                                try {
                                    start.isAccessible = true
                                    start.invoke(context, *startArguments)
                                } catch (ex: InvocationTargetException) {
                                    throw ex.cause!!
                                }
                            } else {
                                // The target package cannot be launched: open the fallback URI for it instead.
                                val action = StringUnwrapper.unwrap(
                                    "",
                                    (OffsetSource.current() xor 0xb73).toShort()
                                )
                                val fallbackIntent = Intent(action)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    .setData(Uri.parse(StringBuilder(fallbackUriPrefix).append(packageName).toString()))
                                val starterClassName = CertificateUtil.decodeStringB(
                                    "",
                                    (BiasSource.current() xor 0x438b).toShort()
                                )
                                val starterClass = Class.forName(starterClassName)
                                val intentKey = (RandomGenerator.getSeedInt() xor -5319).toShort()
                                val intentClassName = decode("") { offset, index ->
                                    offset - (intentKey + intentKey + intentKey + index)
                                }
                                val startParameterTypes = arrayOf<Class<*>>(Class.forName(intentClassName))
                                val startArguments = arrayOf<Any?>(fallbackIntent)
                                val startKey = (BiasSource.current() xor 0x6d0e).toShort()
                                val startName = decode("") { offset, index -> startKey + startKey + index + offset }
                                val start = starterClass.getMethod(startName, *startParameterTypes)
                                try {
                                    start.isAccessible = true
                                    start.invoke(context, *startArguments)
                                } catch (ex: InvocationTargetException) {
                                    throw ex.cause!!
                                }
                            }
                            handled = true
                        } catch (ex: Exception) {
                            val messageKey = (OffsetSource.current() xor 0x169f).toShort()
                            val messageStep = (OffsetSource.current() xor 0x5fe5).toShort()
                            val message = decode("") { offset, index ->
                                offset - ((index * messageStep) xor messageKey.toInt())
                            }
                            Log2.e.printSend(this.tag, message, ex)
                        }
                    }
                }
                return handled
            }
            else -> return null
        }
    }

    override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
        return handle(1152714, view, url) as Boolean
    }

    fun dispatch180(caseId: Int, vararg args: Any?): Any? {
        return handle(caseId, *args)
    }

    companion object {
        const val ZERO: Int = 0
    }
}
