/*
 * Click handler for a meal ticket detail link. It reads the link button from the detail and, when
 * the title lacks titlePrefix, rewrites mTitle by formatting a string resource through a method
 * found by reflection. It then hands the link to DynamicMenuLauncher with the view's context. Both
 * detail and view are nullable in the constructor but are dereferenced with !!.
 */
package app.ui

import app.AppResources5
import android.view.View
import com.milevo.payapp.menu.mealticket.detail.widget.MealTicketDetailKVView
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail
import java.lang.reflect.InvocationTargetException

/**
 * 식권 상세 > 사용 방법의 링크 클릭
 *
 */
class MealTicketLinkClickListener(
    @JvmField val detail: ValidMealTicketDetail?,
    @JvmField val titlePrefix: String,
    @JvmField val view: MealTicketDetailKVView?
) : View.OnClickListener {
    override fun onClick(v: View) {
        handleClick(687152, v)
    }

    private fun handleClick(vararg args: Any?): Any? {
        val code = args[0] as Int
        // Only the case that matches the mixed-in MersenneRandom value does any work; any other
        // result does nothing and returns null.
        return when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            0x1ec0 -> {
                // Throws NullPointerException if the listener was built with a null detail.
                val link = detail!!.getLinkButton()
                val title: String = link.mTitle
                // Titles that already start with titlePrefix go to the launcher unchanged; only
                // the others are reformatted.
                if (!title.startsWith(titlePrefix)) {
                    val context = view!!.context
                    val template = AppResources5.string.meal_ticket_use_method_title
                    val fmtArgs = arrayOf<Any?>(link.mTitle)

                    // Each character is decoded by its GlyphCodec, has (index * classNameStep xor
                    // classNameKey) added, and is re-encoded; for index 2 the shift is (2 * step)
                    // xor key.
                    val classNameKey = (SecureSeed.randomInt() xor 0x297c).toShort()
                    val classNameStep = (SecureSeed.randomInt() xor 0x2bc8).toShort()
                    val classNameCodes = IntArray("".length)
                    val classNameChars = IntStateMachine("")
                    var classNameLength = 0
                    while (classNameChars.hasNext()) {
                        val ch = classNameChars.next()
                        val codec = GlyphCodec.of(ch)
                        val decoded = codec.decode(ch)
                        val offset = classNameLength * classNameStep
                        classNameCodes[classNameLength] = codec.encode((offset xor classNameKey.toInt()) + decoded)
                        classNameLength++
                    }
                    // The rebuilt character codes are used as a fully qualified class name;
                    // Class.forName throws if no such class loads.
                    val formatterClass = Class.forName(String(classNameCodes, 0, classNameLength))

                    // The method is found by its decoded name and must take a primitive int and an
                    // Object array.
                    val formatMethod = formatterClass.getMethod(
                        PayServicePaymentHelper.safeDecode(
                            "",
                            (SeedProviderT.seed() xor 0xffffe364.toInt()).toShort(),
                            (SeedProviderT.seed() xor 0xffff86eb.toInt()).toShort()
                        ),
                        Int::class.javaPrimitiveType ?: Int::class.java,
                        Array<Any>::class.java
                    )
                    val result = try {
                        formatMethod.isAccessible = true
                        // Called on the view's context with the resource id and the original title
                        // as the only format argument.
                        formatMethod.invoke(context, template, fmtArgs)
                    } catch (e: InvocationTargetException) {
                        // Rethrows the exception thrown inside the reflected method rather than
                        // the reflection wrapper; a missing cause becomes a NullPointerException.
                        throw e.cause!!
                    }
                    // A null result stores a null title.
                    link.mTitle = result as String?
                }
                // The link must also be an EventPopupLauncher, or the cast throws; it passes the
                // link type, detail URL, login type and the possibly rewritten title.
                DynamicMenuLauncher.launch(
                    view!!.context,
                    link as EventPopupLauncher,
                    DynamicMenuLauncher.Where.None,
                    link.mLinkType,
                    link.mDetailUrl,
                    link.mLoginType,
                    link.mTitle
                )
                null
            }
            else -> null
        }
    }

    fun dispatch(code: Int, vararg args: Any?): Any? {
        val reordered = arrayOf(code, *args)
        return handleClick(*reordered)
    }
}
