/*
 * Builds the intent that opens InquiryWriteActivity, with the two optional category ids put as
 * Serializable extras under keys computed at runtime.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.support.inquiry.write.InquiryWriteActivity
import java.io.Serializable

object InquiryWriteIntentFactory {
    @JvmStatic
    fun createIntent(
        context: Context,
        initialServiceCategoryId: Int? = -1000,
        initialQuestionCategoryId: Int? = -1000,
    ): Intent {
        return Intent(context, InquiryWriteActivity::class.java).apply {
            putExtra(ByteUtils2.decodeWithShift("", (RegisterBank.computeIntHash() xor 0x43f2).toShort()), initialServiceCategoryId as Serializable?)
            // The extra key is decoded code point by code point at runtime
            val keyOffset = (SeedGenerator.getCachedInt() xor 0x328a).toShort()
            val keyBase = (SeedGenerator.getCachedInt() xor 0x2b6d).toShort()
            // The buffer is sized by the source's char count, which bounds how many code points
            // can be written.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                // Each code point is shifted down by keyOffset plus its index and up by keyBase,
                // within its mapper's code space.
                codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (keyOffset + length) + keyBase)
                length++
            }
            putExtra(String(codes, 0, length), initialQuestionCategoryId as Serializable?)
        }
    }
}
