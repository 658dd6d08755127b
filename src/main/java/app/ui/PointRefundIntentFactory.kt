/*
 * Builds the intent that opens PointRefundErrorGuideActivity. The intent always carries
 * pointDrawsNo and adds txToken and the additional ids only when they are non-null. Each extra key
 * is a string produced at call time.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.refund.PointRefundErrorGuideActivity
import java.io.Serializable

class PointRefundIntentFactory private constructor() {
    /**
     * 포인트 환불 에러 가이드 화면의 intent 를 생성합니다.
     */
    companion object {
        /**
         * With the constructor private, this companion method is the only entry point, and Java
         * callers reach it as a static method.
         */
        @JvmStatic
        fun createIntent(context: Context, pointDrawsNo: String, txToken: String?, addtionalIds: List<String>?): Intent {
            val intent = Intent(context, PointRefundErrorGuideActivity::class.java)
            intent.putExtra(run {
                val key = (SeedProvider.key() xor 0xffff85d5.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(code)
                    val measured = strategy.measure(code)
                    val mask = KeyTable.values[index % KeyTable.values.size]
                    // Each position subtracts a cycled KeyTable entry XORed with key plus index.
                    codes[index] = strategy.transform(measured - (mask.toInt() xor (key + index)))
                    index++
                }
                String(codes, 0, index)
            }, pointDrawsNo)
            // A null token leaves the extra absent rather than storing null.
            if (txToken != null) {
                intent.putExtra(StringDecoder2.decodeWithKeyB("", (MersenneRandom.nextInt() xor -9799).toShort(), (MersenneRandom.nextInt() xor 0xffffd8b8.toInt()).toShort()), txToken)
            }

            // 선택임.
            if (addtionalIds != null) {
                // Copying into an ArrayList selects the Serializable putExtra overload, and later
                // changes to the caller's list do not reach the intent.
                val arrayList: Serializable = ArrayList(addtionalIds)
                intent.putExtra(StringDecoder1.decodeWithKeyE("", (DispatchSeed.get() xor 0x5e78).toShort()), arrayList)
            }
            return intent
        }
    }
}
