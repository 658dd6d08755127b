/*
 * A function reference bound to a CampusMainFragment2 receiver. When invoked, it launches
 * CampusAuthActivity through that fragment's activityLauncher. The name and signature passed to
 * FunctionReferenceImpl come from the two companion decoders, which run again on every
 * construction.
 */
package app.ui

import com.milevo.payapp.menu.campus.activities.CampusAuthActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 프래그먼트에 묶인 캠퍼스 인증 화면 실행 함수 참조
 */
class CampusAuthLauncher(boundReceiver: Any?) : FunctionReferenceImpl(0, boundReceiver, CampusMainFragment2::class.java, decodeName(), decodeSignature(), 0), () -> Unit {
    companion object {
        /**
         * Walks the input one code point at a time. Each value is measured by its ShiftStrategy,
         * lowered by three times the key plus the running index, and transformed back. For key k,
         * the character at index 2 is lowered by 3k+2. Only the filled prefix of the array becomes
         * the result.
         */
        private fun decodeName(): String {
            val key = (CipherSeed.current() xor 0x135a).toShort()
            return CodePointIterator("").let { iterator ->
                IntArray("".length).let { array ->
                    var index = 0
                    while (iterator.hasNext()) {
                        val idx = iterator.nextChar()
                        array[index] = ShiftStrategy.forCode(idx).let { shift ->
                            shift.transform(
                                shift.measure(idx) - (key + key + key + index)
                            )
                        }
                        index++
                    }
                    String(array, 0, index)
                }
            }
        }

        /**
         * Uses the same scheme as decodeName, but lowers each value by only the key plus the
         * index. The key comes from SecureSeed.randomInt().
         */
        private fun decodeSignature(): String {
            val key = (SecureSeed.randomInt() xor 0x5051).toShort()
            return CodePointIterator("").let { iterator ->
                IntArray("".length).let { array ->
                    var index = 0
                    while (iterator.hasNext()) {
                        val idx = iterator.nextChar()
                        array[index] = ShiftStrategy.forCode(idx).let { shift ->
                            shift.transform(
                                shift.measure(idx) - (key + index)
                            )
                        }
                        index++
                    }
                    String(array, 0, index)
                }
            }
        }
    }

    override fun invoke() {
        // The cast throws if the bound receiver is not a CampusMainFragment2, and requireActivity
        // throws if the fragment is not attached.
        val fragment = receiver as CampusMainFragment2
        fragment.activityLauncher.launch(CampusAuthActivity.newIntent(fragment.requireActivity()))
    }
}
