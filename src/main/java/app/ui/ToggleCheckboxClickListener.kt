/*
 * Handles a click on a checkbox-style row. It flips the toggle image, then rebuilds the row
 * container's accessibility description from a message string, a joining text and a checked or
 * unchecked state string. Both strings are fetched by calling a method that is looked up at
 * runtime on a class resolved by name, with the context as receiver. Each click also records a
 * page view through GaTracker.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.ixdatro.payco.pds.views.toggle.ToggleImageView
import java.lang.reflect.InvocationTargetException

/**
 * The context supplies the strings and serves as the receiver for the reflective calls.
 */
class ToggleCheckboxClickListener(
    private val toggleImage: ToggleImageView,
    private val container: LinearLayout,
    private val context: Context
) : View.OnClickListener {

    /**
     * Toggle first, then read back, so the description always reflects the new state.
     */
    override fun onClick(v: View) {
        // This evaluates to the negation of the current state. (c || true) is true, and (!c ||
        // false) is !c, so the result is !c.
        toggleImage.checked = (toggleImage.checked || true) && (!toggleImage.checked || !true)
        val checked = toggleImage.checked

        // The texts are loaded through reflection; class and method names are kept in obfuscated form
        val getterClassSeed = (StringSeed.value() xor 10185).toShort().toInt()
        val getterClassOffset = (StringSeed.value() xor 12670).toShort().toInt()
        val getterClassCodes = IntArray("".length)
        val getterClassReader = CodePointReader("")
        var getterClassLength = 0
        // Each code point is lowered by (getterClassSeed + index) plus getterClassOffset.
        while (getterClassReader.hasNext()) {
            val code = getterClassReader.next()
            val codec = CharCodec.of(code)
            getterClassCodes[getterClassLength] = codec.fromValue(codec.toValue(code) - (getterClassSeed + getterClassLength) - getterClassOffset)
            getterClassLength++
        }
        // Class.forName throws ClassNotFoundException if the built name matches no class.
        val getterClass = Class.forName(String(getterClassCodes, 0, getterClassLength))

        val getterMethodSeed = (StringMask.value() xor 0xffff8c09.toInt()).toShort().toInt()
        val getterMethodCodes = IntArray("".length)
        val getterMethodReader = CodePointReader("")
        var getterMethodLength = 0
        while (getterMethodReader.hasNext()) {
            val code = getterMethodReader.next()
            val codec = CharCodec.of(code)
            getterMethodCodes[getterMethodLength] = codec.fromValue((getterMethodSeed xor getterMethodLength) + codec.toValue(code))
            getterMethodLength++
        }
        // The method must take exactly one primitive int; otherwise getMethod throws
        // NoSuchMethodException.
        val getterMethod = getterClass.getMethod(String(getterMethodCodes, 0, getterMethodLength), Int::class.javaPrimitiveType)
        // The method is invoked on the context with a string resource id. An
        // InvocationTargetException is unwrapped so the caller sees the original exception.
        val msg = (try {
            getterMethod.isAccessible = true
            getterMethod.invoke(context, R.string.offline_payment_no_auth_setting_message)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?

        val stateDescRes = when (checked) {
            // The state text is chosen from the state just set by the toggle.
            true -> PdsResources.string.pds_checkbox_checked_accessibility
            false -> PdsResources.string.pds_checkbox_unchecked_accessibility
        }

        val stateClassSeed = (StringSeed.value() xor 9086).toShort().toInt()
        val stateClassCodes = IntArray("".length)
        val stateClassReader = CodePointReader("")
        var stateClassLength = 0
        while (stateClassReader.hasNext()) {
            val code = stateClassReader.next()
            val codec = CharCodec.of(code)
            // The table index wraps by modulo. For example, with four entries, index 5 uses entry
            // 1.
            val tableValue = StringKeyTable.values[stateClassLength % StringKeyTable.values.size].toInt()
            stateClassCodes[stateClassLength] = codec.fromValue((tableValue xor (stateClassSeed + stateClassSeed + stateClassLength)) + codec.toValue(code))
            stateClassLength++
        }
        val stateClass = Class.forName(String(stateClassCodes, 0, stateClassLength))

        val stateMethodSeed = (StringSalt.value() xor 0x60ba).toShort().toInt()
        val stateMethodCodes = IntArray("".length)
        val stateMethodReader = CodePointReader("")
        var stateMethodLength = 0
        while (stateMethodReader.hasNext()) {
            val code = stateMethodReader.next()
            val codec = CharCodec.of(code)
            stateMethodCodes[stateMethodLength] = codec.fromValue(codec.toValue(code) - (stateMethodSeed + stateMethodSeed + stateMethodLength))
            stateMethodLength++
        }
        val stateMethod = stateClass.getMethod(String(stateMethodCodes, 0, stateMethodLength), Int::class.javaPrimitiveType)
        // Same reflective pattern as the message lookup, but passing the state resource id.
        val stateDesc = (try {
            stateMethod.isAccessible = true
            stateMethod.invoke(context, stateDescRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }) as String?

        val middleSeed = (StringMask.value() xor 0xffffb78a.toInt()).toShort().toInt()
        val middleCodes = IntArray("".length)
        val middleReader = CodePointReader("")
        var middleLength = 0
        while (middleReader.hasNext()) {
            val code = middleReader.next()
            val codec = CharCodec.of(code)
            // Each code point is raised by middleSeed plus its index.
            middleCodes[middleLength] = codec.fromValue(middleSeed + middleLength + codec.toValue(code))
            middleLength++
        }
        // The description is ordered as message, then joining text, then state text.
        container.contentDescription = msg + String(middleCodes, 0, middleLength) + stateDesc

        val pageSeed = (StringSalt.value() xor 31321).toShort().toInt()
        val pageCodes = IntArray("".length)
        val pageReader = CodePointReader("")
        var pageLength = 0
        while (pageReader.hasNext()) {
            val code = pageReader.next()
            val codec = CharCodec.of(code)
            pageCodes[pageLength] = codec.fromValue(pageSeed + pageSeed + pageSeed + pageLength + codec.toValue(code))
            pageLength++
        }
        // A page view is sent on every click, whichever state results.
        GaTracker.trackPage(String(pageCodes, 0, pageLength))
    }
}
