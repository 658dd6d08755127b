/*
 * Creates one shared SecurityGuard and works out which signing variant the running app matches.
 * Three candidate signatures are decoded from hex text, and each is checked against a lazily built
 * SignatureVerifier. The first match is logged and saved through AppVersionProvider. The
 * companion's dispatcher handles the singleton and the check, while the instance's dispatcher
 * launches the check, parses hex and supplies the verifier.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.preference.SigningVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SecurityGuard {

    companion object SecurityGuardCompanion {

        /**
         * Volatile so that a guard published inside the synchronized block is seen by threads
         * reading it outside the lock.
         */
        @Volatile
        private var instance: SecurityGuard? = null

        @JvmStatic
        fun requireInstance(): SecurityGuard {
            return dispatchStatic(6) as SecurityGuard
        }

        private fun currentInstance(): SecurityGuard? = dispatchStatic(921884) as SecurityGuard?

        private fun checkSigningVersion(guard: SecurityGuard) {
            dispatchStatic(958275, guard)
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            var r: SecurityGuard? = null
            // Branch 4 reads the stored instance, branch 5 runs the signing check for the given
            // guard, and branch 6 returns or creates the singleton. Any other remainder returns
            // null.
            when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
                4 -> r = instance
                5 -> {
                    val guard = os[0] as SecurityGuard
                    val seed = RegisterBank.getCachedValue()
                    // Each candidate is a string decoded with short keys derived from runtime
                    // seeds xored with constants, then turned into bytes by hexToBytes.
                    val primarySignature = guard.hexToBytes(PayloadCodec.decodeString("", (seed xor 0x6aca).toShort()))
                    val seed1 = PcgRandom.seedInt()
                    val seed2 = PcgRandom.seedInt()
                    val secondarySignature = guard.hexToBytes(ApkCertLoader.decodeStringWithKey("",
                            (seed1 xor 0xffffda63.toInt()).toShort(),
                            (seed2 xor 0xffffb28e.toInt()).toShort()))
                    val key = (PcgRandom.seedInt() xor 0xffff90fc.toInt()).toShort()
                    val seed3 = PcgRandom.seedInt()
                    val tertiarySignature = guard.hexToBytes(Sha256Util.decodeString("", key, (seed3 xor 0x5d26.inv()).toShort()))
                    // All three candidates are checked before any result is chosen.
                    val primaryMatches = guard.getPolicy().isSignatureValid(primarySignature)
                    val secondaryMatches = guard.getPolicy().isSignatureValid(secondarySignature)
                    val tertiaryMatches = guard.getPolicy().isSignatureValid(tertiarySignature)
                    // The order is primary, then secondary, then tertiary. Only the first match is
                    // logged and saved, so if two match, the earlier one wins.
                    if (primaryMatches) {
                        // decode the log message
                        val mask = (RegisterBank.getCachedValue() xor 0x49ae).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            val code = strategy.measure(codePoint)
                            // Unlike the decoder in the secondary branch, this one combines only
                            // index xor mask with the measured code and uses no table entry.
                            codes[index] = strategy.transform((index xor mask) + code)
                            index++
                        }
                        Log2.d.print(guard.logTag, String(codes, 0, index))
                        AppVersionProvider().saveSigningVersion(SigningVersion.PRIMARY)
                    } else if (secondaryMatches) {
                        // decode the log message
                        val mask = (KeyTable.getIntValue() xor 0xeee).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            val code = strategy.measure(codePoint)
                            codes[index] = strategy.transform((ShortTable.values[index % ShortTable.values.size].toInt() xor (mask + mask + index)) + code)
                            index++
                        }
                        Log2.d.print(guard.logTag, String(codes, 0, index))
                        AppVersionProvider().saveSigningVersion(SigningVersion.SECONDARY)
                    } else if (tertiaryMatches) {
                        Log2.d.print(guard.logTag, ApkCertLoader.decodeText("", (KeyTable.getIntValue() xor 0x34ea).toShort()))
                        AppVersionProvider().saveSigningVersion(SigningVersion.TERTIARY)
                    } else if (!guard.getPolicy().isVerified()) {
                        Log2.d.print(guard.logTag, ByteUtils4.decodeTextAlt("", (KeyTable.getIntValue() xor 0x3f20).toShort()))
                        AppVersionProvider().saveSigningVersion(SigningVersion.UNVERIFIED)
                    }
                }
                6 -> {
                    // The unlocked read skips the monitor once the guard exists. The second read
                    // inside synchronized stops two threads from each creating a guard.
                    r = currentInstance()
                    if (r == null) {
                        // The lock is the companion object, so all callers of branch 6 share one
                        // monitor.
                        synchronized(this) {
                            r = instance
                            if (r == null) {
                                r = SecurityGuard()
                                instance = r
                            }
                        }
                    }
                }
                else -> return null
            }
            return r
        }
    }

    /**
     * Decoded once per guard, when the instance is constructed.
     */
    private val logTag = TextDecoder.decode("", (RegisterBank.getCachedValue() xor 0x254c).toShort())
    private fun getPolicy(): SignatureVerifier = dispatchPrivate(72787) as SignatureVerifier
    /**
     * Built on first access through branch 7 and then reused. The default lazy mode synchronizes
     * that first access.
     */
    private val lazyPolicy: Lazy<SignatureVerifier> = lazy { SignatureVerifier() }

    private fun dispatchPrivate(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // The check runs on the IO dispatcher. The launched job is not kept, so the caller
            // cannot wait for it or cancel it here.
            1 -> CoroutineScope(Dispatchers.IO).launch { checkSigningVersion(this@SecurityGuard) }
            8 -> {
                // parses delimited hex values into bytes
                val s = os[0] as String
                val list = ArrayList<Byte>()
                // The delimiter is also decoded at run time. Each piece is parsed as base 16 and
                // narrowed to a byte, so "7f" gives 127 and "ff" gives -1. A piece that is not
                // valid hex throws NumberFormatException.
                for (s in s.split(ByteUtils2.decodeWithShift("", (KeyStream.current() xor 0xfffff415.toInt()).toShort()))) {
                    list.add(Integer.parseInt(s, 16).toByte())
                }
                o = list.toByteArray()
            }
            7 -> o = lazyPolicy.value
            else -> return null
        }
        return o
    }

    /**
     * Asks the dispatcher to start the background signing check and returns without waiting for
     * the check to finish.
     */
    fun warmUp() {
        dispatchPrivate(570111)
    }

    /**
     * Returns one byte per delimited hex piece, in input order.
     */
    private fun hexToBytes(s: String): ByteArray = dispatchPrivate(1128098, s) as ByteArray

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchPrivate(i, *os)
}
