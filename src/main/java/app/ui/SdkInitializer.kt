/*
 * Brings up the SDKManager engine through three callDispatch cases. One returns the manager
 * instance, or null when VirusScanManager reports it unloaded; when getInstance throws
 * IllegalStateException, it initializes the SDK and retries. One calls SDKManager.initialize with
 * error reporting and an AppCheckHandler. That case logs and rethrows verification and native-link
 * failures, and it falls back to a restore on other exceptions. The third runs
 * SDKManager.restoreAll under a lock on this instance and logs its numeric result.
 */
package app.ui

import android.content.Context
import com.telsarix.enginesdk.OptionElement
import com.telsarix.enginesdk.SDKManager
import com.telsarix.enginesdk.SDKVerify
import com.milevo.payapp.toast.logger.Log2

/**
 * Holds no fields; its only shared state is the instance monitor used to keep restores from
 * overlapping.
 */
class SdkInitializer {

    fun initializeEngine(context: Context) {
        callDispatch(836973, context)
    }

    fun ensureManager(context: Context) {
        callDispatch(424552, context)
    }

    fun getManager(context: Context): SDKManager? {
        // A null result means no manager is available, for example when VirusScanManager reports
        // the engine unloaded.
        return callDispatch(1140221, context) as SDKManager?
    }

    fun callDispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val context: Context = args[0] as Context
                try {
                    // A manager that was never initialized makes getInstance throw
                    // IllegalStateException, which the catch below handles.
                    if (VirusScanManager.isUnloaded()) null else SDKManager.getInstance()
                } catch (e: IllegalStateException) {
                    // The engine has not been initialized yet
                    ensureManager(context)
                    // This second getInstance call is not guarded, so a failure during
                    // initialization or this retry propagates to the caller.
                    SDKManager.getInstance()
                }
            }

            2 -> {
                val context: Context = args[0] as Context
                try {
                    val builder = OptionElement.Builder()
                    // Error reporting is turned on, and an AppCheckHandler built from the same
                    // context is attached before initialize is called.
                    builder.setUseErrorReport(true)
                    builder.setHandler(AppCheckHandler(context))
                    SDKManager.initialize(
                        context,
                        VirusScanManager.ident,
                        builder.build()
                    )
                } catch (e: SDKVerify.InvalidDataException) {
                    val logger = Log2.e
                    val tag = VirusScanManager.label
                    val seed = PcgRandom.seedInt()
                    val key = (seed xor -3164).toShort()
                    val value = ""
                    logger.printSend(
                        tag,
                        ByteUtils4.decodeText(value, key),
                        e
                    )
                    // Rethrown after logging, so the caller sees a verification failure instead of
                    // silently getting no engine.
                    throw e
                } catch (e: UnsatisfiedLinkError) {
                    val logger = Log2.e
                    val tag = VirusScanManager.label
                    val seed = SeedGenerator.getCachedInt()
                    val key = (seed xor 0x5988).toShort()
                    val value = ""
                    logger.printSend(tag, ApkCertLoader.decodeString(value, key), e)
                    throw e
                } catch (e: Exception) {
                    val logger = Log2.e
                    val tag = VirusScanManager.label
                    val seed = MersenneRandom.nextInt()
                    val key = (seed xor -19488).toShort()
                    val value = ""
                    logger.printSend(
                        tag,
                        PayloadCodec.decodeStringWithKey(value, key),
                        e
                    )
                    // Fall back to restoring the engine files
                    initializeEngine(context)
                }
                // This case returns null on every path that does not throw.
                null
            }

            3 -> {
                val context: Context = args[0] as Context
                val seed = PcgRandom.seedInt()
                val key = (seed xor -31768).toShort()
                val value2 = ""
                // The failure prefix is decoded before the lock is taken, so only the restore and
                // its logging run under it.
                val failureText = ByteUtils2.decodeWithShift(value2, key)
                // Both keys come from RegisterBank.computeIntHash(); each code point decodes as
                // measured value - (key2 + index) + key3.
                val key2 = (RegisterBank.computeIntHash() xor 0x74b3).toShort()
                val key3 = (RegisterBank.computeIntHash() xor 0x241c).toShort()
                val value3 = ""
                val buf = IntArray(value3.length)
                val reader = CodePointReader(value3)
                var i = 0
                while (reader.hasNext()) {
                    val c = reader.nextCode()
                    val strategy = ShiftStrategy.forCode(c)
                    val code = strategy.measure(c)
                    buf[i] = strategy.transform(code - (key2 + i) + key3)
                    i++
                }
                val s = String(buf, 0, i)
                // Locking on this instance keeps two restores started through the same
                // SdkInitializer from running at once.
                synchronized(this) {
                    try {
                        val restoreResult = SDKManager.restoreAll(context)
                        // A negative result counts as a failure and is logged after failureText;
                        // for -1 the message is failureText followed by "-1". Zero or more is
                        // logged after s.
                        if (restoreResult < 0) {
                            val logger = Log2.i
                            val tag = VirusScanManager.label
                            val msg = StringBuilder().append(failureText).append(restoreResult).toString()
                            logger.printSend(tag, msg)
                        } else {
                            val logger = Log2.i
                            val tag = VirusScanManager.label
                            val msg = StringBuilder().append(s).append(restoreResult).toString()
                            logger.printSend(tag, msg)
                        }
                    } catch (e: Exception) {
                        // The exception is logged at info level and then rethrown from inside the
                        // lock.
                        val logger = Log2.i
                        val tag = VirusScanManager.label
                        val key4 = (RegisterBank.computeIntHash() xor 0x2c9c).toShort()
                        val key5 = (RegisterBank.computeIntHash() xor 0x6730).toShort()
                        val value = ""
                        logger.printSend(
                            tag,
                            run {
                                val buf2 = IntArray(value.length)
                                val reader2 = CodePointReader(value)
                                var j = 0
                                while (reader2.hasNext()) {
                                    val c = reader2.nextCode()
                                    val strategy = ShiftStrategy.forCode(c)
                                    val codeVal = strategy.measure(c)
                                    // The table key cycles through ShortTable.values by index;
                                    // with four entries, index 5 uses entry 1.
                                    val tableKey = ShortTable.values[j % ShortTable.values.size]
                                    // The offset grows by key5 per code point from a base of key4;
                                    // it is xored with the table key and the result is subtracted
                                    // from the measured value.
                                    val offset = j * key5 + key4
                                    buf2[j] = strategy.transform(codeVal - (tableKey.toInt() xor offset))
                                    j++
                                }
                                String(buf2, 0, j)
                            },
                            e
                        )
                        throw e
                    }
                }
                // Returns null after a restore that did not throw.
                null
            }

            else -> null
        }
    }

}
