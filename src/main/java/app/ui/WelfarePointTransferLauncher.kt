/*
 * Answers an interception request from fromActivity by launching the welfare point transfer
 * activity. It builds the intent, decoding the extra's key in place. It resolves a target class, a
 * parameter class and a method name from decoded strings. It invokes that method reflectively on
 * fromActivity with the intent, then applies the activity transition and reports the call as
 * handled.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.welfarepoint.transfer.WelfarePointTransferActivity
import java.lang.reflect.InvocationTargetException

/**
 * 동작 참고:
 * - 생성 Activity: `WelfarePointTransferActivity`
 * - startedActivityName / args: 사용하지 않음
 * - intent flags: FLAG_ACTIVITY_SINGLE_TOP
 * - extras: boolean 값 false 하나
 */
class WelfarePointTransferLauncher : ActivityInterceptor {
    override fun intercept(
        fromActivity: Activity,
        startedActivityName: String?,
        args: Bundle?,
    ): Boolean {
        val intent =
            Intent(fromActivity, WelfarePointTransferActivity::class.java).apply {
                // If the transfer activity is already at the top of the task, single top delivers
                // this intent to that instance instead of creating a new one.
                addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                putExtra(
                    run {
                        // 인코딩된 extra 키를 문자 단위로 풀어 쓴다.
                        val key = (SaltSource.seed() xor 0x5eaf).toShort()
                        val encoded = ""
                        val codes = IntArray(encoded.length)
                        val cursor = CharCursor(encoded)
                        var index = 0
                        while (cursor.hasNext()) {
                            val ch = cursor.next()
                            val codec = CharCodec.of(ch)
                            // Each output code is the input code plus the key xored with the
                            // index. So the offset changes per position; at index 3 it is key xor
                            // 3.
                            codes[index] = codec.fromCode((key.toInt() xor index) + codec.toCode(ch))
                            index++
                        }
                        String(codes, 0, index)
                    },
                    false,
                )
            }

        // 리플렉션으로 대상 메서드를 찾아 intent 와 함께 호출한다.
        val targetClass = Class.forName(StringDecoder.decode("", (MaskSource.seed() xor 0x6b75).toShort()))
        val parameterClass =
            Class.forName(
                run {
                    val key = (KeySource.seed() xor -8255).toShort()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = CharCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Uses the same per-character walk with a different offset: three times
                        // the key plus the index, for example 3 * key + 5 at index 5.
                        codes[index] = codec.fromCode(key + key + key + index + codec.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                },
            )
        val method =
            targetClass.getMethod(
                StringUnscrambler.decode(
                    "",
                    (ShiftSource.seed() xor -11334).toShort(),
                    (ShiftSource.seed() xor -11220).toShort(),
                ),
                parameterClass,
            )
        try {
            method.isAccessible = true
            method.invoke(fromActivity, intent)
        } catch (e: InvocationTargetException) {
            // Surfaces the invoked method's own exception rather than the reflection wrapper.
            throw e.cause!!
        }

        fromActivity.applyActivityTransition()
        // Returns true on the only normal path, so every completed call counts as handled; any
        // exception thrown above propagates instead.
        return true
    }
}
