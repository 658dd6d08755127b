/*
 * Builds and launches the screen for a point family account. The builder targets
 * PointFamilyAccountActivity and puts in two extras, the account id and the inflow path's enum
 * name, and sets the single-top flag. Both extra keys are computed at runtime by helper calls
 * rather than written as literals. The launcher resolves a class, a method name and one parameter
 * type the same way, then invokes that method on the given context with the intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.family.account.PointFamilyAccountActivity
import java.lang.reflect.InvocationTargetException

class FamilyAccountNavigator {
    fun createPointFamilyAccountIntent(
        context: Context,
        accountId: Long,
        path: AuthResultHandler.PointFamilyAccountInflowPath,
    ): Intent {
        // Decodes the key of the long extra from its encoded form.
        val extraKeyShift = (ShiftSeed.value() xor 0xffffe5e1.toInt()).toShort()
        // Sized by char count, which is enough because a string never has more code points than
        // chars.
        val extraKeyCodePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var extraKeyLength = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val mapper = CodePointMapper.of(codePoint)
            extraKeyCodePoints[extraKeyLength] =
                mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (extraKeyShift + extraKeyShift + extraKeyLength))
            extraKeyLength++
        }
        return Intent(context, PointFamilyAccountActivity::class.java).apply {
            // Only the first extraKeyLength slots are used, so unused array tail never enters the
            // key.
            putExtra(String(extraKeyCodePoints, 0, extraKeyLength), accountId)
            putExtra(ShortKeyDecoder.decode("", (MaskSeed.value() xor 0xffffe01c.toInt()).toShort()), path.name)
            // With single-top, an instance already at the top of the task receives this intent
            // instead of a new one being created.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    }

    fun launchActivityByReflection(context: Context, intent: Intent) {
        // The method is looked up by name with exactly one parameter, whose type is itself
        // resolved by name.
        val method = Class.forName(
            ByteUtils2.decodeWithKey(
                "",
                (XorSeed.value() xor 15855).toShort(),
                (XorSeed.value() xor 0x2fb3).toShort(),
            ),
        )
            .getMethod(
                StringDecoder2.decodeWithKeyA(
                    "",
                    (ShiftSeed.value() xor -30689).toShort(),
                    (ShiftSeed.value() xor 0xffff9441.toInt()).toShort(),
                ),
                Class.forName(
                    AppUtils2.decodeWithKey(
                        "",
                        (XorSeed.value() xor 15645).toShort(),
                        (XorSeed.value() xor 13273).toShort(),
                    ),
                ),
            )
        // Rethrows the exception raised by the invoked method itself.
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Unwrapping the cause lets callers see the invoked method's own exception rather than
            // the reflection wrapper.
            throw e.cause!!
        }
    }
}
