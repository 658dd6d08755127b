/*
 * Handles a click on a meal ticket's link button. When the link title does not start with
 * titlePrefix, the title is rebuilt by calling a method on the view's context. That method is
 * looked up by reflection and is given a string resource id and the old title as its argument. The
 * popup is then launched with the link's type, URL, login type and title.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailKVView
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail
import java.lang.reflect.InvocationTargetException

/**
 * Opens the ticket's link button; a title that does not start with the prefix
 * is first put into the use-method title format.
 */
class MealTicketLinkClickListener4(val detail: ValidMealTicketDetail, val titlePrefix: String, val kvView: MealTicketDetailKVView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any new title is assigned on this linkTarget object, and the launch call at the end
        // reads it from there.
        var linkTarget = detail.linkButton()

        // A title that already starts with titlePrefix goes to the popup unchanged.
        if (!linkTarget.mTitle.startsWith(titlePrefix)) {
            val context = kvView.context
            val titleRes = R.string.meal_ticket_use_method_title
            val formatArgs = arrayOf<Any?>(linkTarget.mTitle)

            // class and method names are decoded at run time
            val classSeed = (KeySeed.value() xor 0x6066).toShort().toInt()
            val classOffset = (KeySeed.value() xor 0x1ee0).toShort().toInt()
            val classChars = IntArray("".length)
            val classCursor = CharCursor("")
            var classLength = 0
            while (classCursor.hasNext()) {
                val ch = classCursor.next()
                val codec = CharCodec.forChar(ch)
                // Since (a and b) + (a or b) equals a + b, each character is shifted by classSeed
                // plus its index, minus classOffset.
                classChars[classLength] = codec.encode((classSeed and classLength) + (classSeed or classLength) + codec.decode(ch) - classOffset)
                classLength++
            }
            val resolvedClass = Class.forName(String(classChars, 0, classLength))

            val methodSeed = (RoutingSeed.value() xor 0xffffba28.toInt()).toShort().toInt()
            val methodChars = IntArray("".length)
            val methodCursor = CharCursor("")
            var methodLength = 0
            while (methodCursor.hasNext()) {
                val ch = methodCursor.next()
                val codec = CharCodec.forChar(ch)
                methodChars[methodLength] = codec.encode(codec.decode(ch) - ((methodSeed and methodLength) + (methodSeed or methodLength)))
                // This is the same and/or identity, so it equals methodLength + 1.
                methodLength = (methodLength and 1) + (methodLength or 1)
            }
            // The method is looked up with an int parameter and an object-array parameter, to
            // match invokeArgs below: the resource id, then the format arguments.
            val method = resolvedClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType, Array<Any>::class.java)

            val invokeArgs = arrayOf<Any?>(titleRes, formatArgs)
            val result = try {
                method.isAccessible = true
                method.invoke(context, *invokeArgs)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The cast allows null, and a null result replaces the title as well.
            linkTarget.mTitle = result as String?
        }

        // This runs on every click, whether or not the title was rebuilt.
        EventPopupLauncher.launch(kvView.context, linkTarget, EventPopupLauncher.Where.None, linkTarget.mLinkType, linkTarget.mDetailUrl, linkTarget.mLoginType, linkTarget.mTitle)
    }
}
