/*
 * Opens the expired welfare point screen from the detail activity when the view is clicked. The
 * intent is built directly but dispatched by reflection: a class name, a parameter type name and a
 * method name are each produced at run time from key values, and the method found on that class is
 * invoked on the activity with the intent.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.welfarepoint.detail.WelfarePointDetailActivity
import com.milevo.payapp.menu.welfarepoint.expired.WelfarePointExpiredActivity
import java.lang.reflect.InvocationTargetException

class ExpiredWelfareClickListener(
    private val activity: WelfarePointDetailActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        val intent = Intent(activity, WelfarePointExpiredActivity::class.java)
        // SINGLE_TOP stops a second instance from being created when the expired screen is already
        // at the top of the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // decode the target class name
        val nameKey = (KeySeed.intValue() xor 0xf09).toShort()
        val nameStep = (KeySeed.intValue() xor 0x776a).toShort()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val code = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(code)
            val measured = strategy.measure(code)
            val tableKey = ShiftTable.values[length % ShiftTable.values.size]
            // Each character's offset grows linearly with its index and is then XORed with a table
            // entry chosen by the index modulo the table size.
            val offset = length * nameStep + nameKey
            codes[length] = strategy.transform(measured - (offset xor tableKey.toInt()))
            length++
        }
        val launcherClass = Class.forName(String(codes, 0, length))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(
                MixDecoder.decode(
                    "",
                    (KeyBase.intValue() xor 0xffff9e49.toInt()).toShort(),
                    (KeyBase.intValue() xor 0xfffff277.toInt()).toShort()
                )
            )
        )
        val method = launcherClass.getMethod(
            TableDecoder.decode("", (KeyTable.intValue() xor 0x5a67).toShort()),
            *parameterTypes
        )
        try {
            method.isAccessible = true
            method.invoke(activity, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception so that callers do not see the
            // InvocationTargetException wrapper.
            throw e.cause!!
        }
    }
}
