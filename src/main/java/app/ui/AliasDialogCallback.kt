/*
 * Handles the buttons of a bottom-sheet dialog for an alias-input activity. A positive click puts
 * the alias into a result Intent under a key built at runtime from a seed, sets RESULT_OK and
 * finishes the activity. A negative click gets a Looper through a static method found by
 * reflection, wraps it in a Handler, and schedules an AliasDelayedTask for the activity through a
 * handler method that is also looked up by reflection. The show and dismiss callbacks do nothing.
 */
package app.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.alias.PaycoPointCardIssuanceAnonymousUserInputAliasActivity
import java.lang.reflect.InvocationTargetException

class AliasDialogCallback(
    private val alias: String,
    private val activity: PaycoPointCardIssuanceAnonymousUserInputAliasActivity
) : BottomSheetListener {
    override fun onBottomSheetDialogDismiss() {
    }

    override fun onClickPositiveButton() {
        val intent = Intent()
        // Extra key is decoded at runtime
        val extraKey = run {
            // base and step are PrimarySeed XORed with constants and cut to 16 bits by toShort, so
            // each is a sign-extended value from -32768 to 32767.
            val base = (PrimarySeed.value() xor 0xbe9).toShort().toInt()
            val step = (PrimarySeed.value() xor 0x25ae).toShort().toInt()
            // The array is sized by UTF-16 length, and there are never more code points than that,
            // so count stays in bounds; String(codePoints, 0, count) then drops the unused tail.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                // Each code point moves within its mapper's index space by ((count * step) xor
                // base), so the offset changes from one position to the next.
                codePoints[count] = mapper.fromIndex(((count * step) xor base) + mapper.toIndex(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }
        intent.putExtra(extraKey, alias)
        // The result is set before finish() so the caller receives the alias with RESULT_OK.
        activity.setResult(RESULT_OK, intent)
        activity.finish()
    }

    override fun onClickNegativeButton() {
        // Looper is obtained through a reflectively resolved static method
        val looperClass = Class.forName(StringDecoder.decode("", (PrimarySeed.value() xor 0x4e37).toShort()))
        val maskKey = MaskSeed.value()
        val looperGetter = looperClass.getDeclaredMethod(StringUnmasker.unmask("", (maskKey xor 0x45aa).toShort()))
        val looper = try {
            looperGetter.isAccessible = true
            // The receiver is null because the looked-up method is static.
            looperGetter.invoke(null)
        } catch (e: InvocationTargetException) {
            // The wrapper is unwrapped so the caller sees the exception the invoked method
            // actually threw.
            throw e.cause!!
        } as Looper
        val handler = Handler(looper)
        val task = AliasDelayedTask(activity)
        val handlerClassName = run {
            val key = (ShiftSeed.value() xor 0xff4).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                // Here the per-position offset is key + count, which grows by one for each code
                // point.
                codePoints[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }
        val handlerClass = Class.forName(handlerClassName)
        val taskClassName = run {
            val key = (OffsetSeed.value() xor -10929).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = CodePointMapper.of(codePoint)
                // This decoder uses 3 * key + count as the offset.
                codePoints[count] = mapper.fromIndex(3 * key + count + mapper.toIndex(codePoint))
                count++
            }
            String(codePoints, 0, count)
        }
        val taskClass = Class.forName(taskClassName)
        val firstKey = SaltSeed.value()
        val secondKey = SaltSeed.value()
        // getMethod finds only public methods, matched on the task class and a primitive long
        // parameter.
        val scheduleMethod = handlerClass.getMethod(
            PairKeyDecoder.decode("", (firstKey xor 0x77f8).toShort(), (secondKey xor 0x77ba).toShort()),
            taskClass,
            java.lang.Long.TYPE
        )
        // Hands the task to the handler with a 100 ms argument
        try {
            scheduleMethod.isAccessible = true
            scheduleMethod.invoke(handler, task, 100L)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    override fun onBottomSheetDialogShow() {
    }
}
