/*
 * Sets each tab's title by resolving a class and a one-int method at run time, then invoking that
 * method reflectively on the view's context with a string resource id. Position 0 uses the
 * category resource and every other position uses the tag resource, and both branches resolve,
 * invoke and cast in the same way.
 */
package app.ui

import com.milevo.payapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.menu.store.v2.onlineoffline.OnOfflineBottomFilterTabView

import java.lang.reflect.InvocationTargetException

class FilterTabConfigurator(val view: OnOfflineBottomFilterTabView) : TabLayoutMediator.TabConfigurationStrategy {

    // The tab title is looked up through a class and method whose names are decoded at runtime
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val text: CharSequence?
        if (position == 0) {
            val context = view.context
            val resId = R.string.store_online_offline_bottom_filter_tab_name_category
            // Converting to Short keeps only the low 16 bits of the XOR, so the key lies in
            // -32768..32767 before it is widened back to Int in the sum below.
            val classKey = (DispatchSeed.value() xor 0xffff8271.toInt()).toShort()
            val className = ""
            val classCodes = IntArray(className.length)
            val classCursor = StringCursor(className)
            var classIndex = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val strategy = ShiftStrategy.of(codePoint)
                // Each code point shifts back by three times the key plus its position: with a key
                // of 2, the character at index 1 moves down 7 places in its strategy's index
                // space.
                classCodes[classIndex] = strategy.fromIndex(strategy.toIndex(codePoint) - (classKey + classKey + classKey + classIndex))
                classIndex++
            }
            val targetClass = Class.forName(String(classCodes, 0, classIndex))
            val methodKey = (PrimaryKeySeed.value() xor 0x3262.inv()).toShort()
            val method = targetClass.getMethod(SingleKeyDecoder.decode("", methodKey), Int::class.javaPrimitiveType)
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                // Rethrows the invoked method's own exception so callers never see the reflective
                // InvocationTargetException wrapper.
                throw e.cause!!
            }
            // A null result passes the cast and reaches setText as a null title.
            text = result as String?
        } else {
            val context = view.context
            val resId = R.string.store_online_offline_bottom_filter_tab_name_tag
            val classKey = (SecondaryKeySeed.value() xor 0xffffae43.toInt()).toShort()
            val classStep = (SecondaryKeySeed.value() xor 0xffffe1b6.toInt()).toShort()
            val className = ""
            val classCodes = IntArray(className.length)
            val classCursor = StringCursor(className)
            var classIndex = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val strategy = ShiftStrategy.of(codePoint)
                // Here the shift is the index times the step, XORed with the key: with step 3 and
                // key 5, index 2 gives 6 xor 5 = 3.
                classCodes[classIndex] = strategy.fromIndex(strategy.toIndex(codePoint) - ((classIndex * classStep) xor classKey.toInt()))
                classIndex++
            }
            val targetClass = Class.forName(String(classCodes, 0, classIndex))
            val firstMethodKey = (PrimaryKeySeed.value() xor 0x7edf.inv()).toShort()
            val secondMethodKey = (PrimaryKeySeed.value() xor 0xffffd023.toInt()).toShort()
            val method = targetClass.getMethod(DoubleKeyDecoder.decode("", firstMethodKey, secondMethodKey), Int::class.javaPrimitiveType)
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            text = result as String?
        }
        tab.setText(text)
    }
}
