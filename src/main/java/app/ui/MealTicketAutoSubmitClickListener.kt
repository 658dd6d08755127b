/*
 * Handles a click on the meal ticket bring history screen. It builds the intent for the
 * auto-submit activity, resolves a class, a parameter type and a method by reflection from names
 * decoded at run time, and invokes that method on the activity with the intent. After the call
 * returns, ActivityTransitionHelper is told that the activity started.
 */
package app.ui

import android.app.Activity
import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity
import com.milevo.payapp.menu.mealticket.bring.setting.MealTicketAutoSubmitActivity
import java.lang.reflect.InvocationTargetException

class MealTicketAutoSubmitClickListener  constructor (
    val activity: MealTicketBringHistoryActivity
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        val context: android.content.Context = activity
        val intent = MealTicketAutoSubmitActivity.createIntent(context)

        // Decodes the name of the class that declares the launching method.
        val classKey = (KeySeed.value() xor -13194).toShort().toInt()
        val classCodes = IntArray("".length)
        val classCursor = CharCursor("")
        var classLength = 0
        while (classCursor.hasNext()) {
            val c = classCursor.next()
            val mapper = CharMapper.forChar(c)
            // Each code is the character's mapped value plus three times the key plus its
            // position, converted back by the same mapper.
            classCodes[classLength] = mapper.fromValue(mapper.toValue(c) + classKey * 3 + classLength)
            classLength++
        }
        // Throws ClassNotFoundException if no class has the decoded name.
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val parameterClass = Class.forName(
            StringDecoder.decode("", (KeySalt.value() xor -9084).toShort(), (KeySalt.value() xor -14939).toShort())
        )

        // Decodes the name of the launching method.
        val methodBase = (KeySeed.value() xor -17076).toShort().toInt()
        val methodStep = (KeySeed.value() xor -4781).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodCursor = CharCursor("")
        var methodLength = 0
        while (methodCursor.hasNext()) {
            val c = methodCursor.next()
            val mapper = CharMapper.forChar(c)
            // Position times step, XORed with the base, is added to the mapped value, so each
            // character shifts by a different amount.
            methodCodes[methodLength] = mapper.fromValue(((methodLength * methodStep) xor methodBase) + mapper.toValue(c))
            methodLength++
        }
        val method = targetClass.getMethod(String(methodCodes, 0, methodLength), parameterClass)

        // Invokes the resolved method on the context with the auto-submit intent.
        try {
            method.isAccessible = true
            method.invoke(context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper.
            throw e.cause!!
        }
        // Reached only if the call returned normally. The cast holds because context is the
        // activity field.
        ActivityTransitionHelper.onActivityStarted(context as Activity)
    }
}
