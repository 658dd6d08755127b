package com.milevo.payapp.menu.payment.offline.visa
import app.ui.GaTracker

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.scheme.SchemeType
import app.ui.CampusLauncher
import app.ui.ExtraBundleBuilder
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.PcgRandom
import app.ui.ResourceIds6
import app.ui.SeedGenerator
import app.ui.SeedProviderH
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoderF
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class VtsShortcutCreateActivity : PaycoCompatActivity() {
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action
        val seed = KeyTable.getIntValue()
        val actionKey = (seed xor -25090).toShort()
        val actionData = IntArray("".length)
        val actionCursor = StringCursor("")
        var actionIndex = 0
        while (actionCursor.hasNext()) {
            val codePoint = actionCursor.nextChar()
            val strategy = ShiftStrategy.forCode(codePoint)
            val shift = strategy.measure(codePoint)
            actionData[actionIndex] = strategy.transform(actionKey + actionIndex + shift)
            actionIndex++
        }
        if (String(actionData, 0, actionIndex) == action) {
            val pageKey = (SeedProviderH.getSeed() xor 0x7fe6).toShort()
            val pageData = IntArray("".length)
            val pageCursor = StringCursor("")
            var pageIndex = 0
            while (pageCursor.hasNext()) {
                val codePoint = pageCursor.nextChar()
                val strategy = ShiftStrategy.forCode(codePoint)
                val shift = strategy.measure(codePoint)
                pageData[pageIndex] = strategy.transform(pageKey + pageKey + pageKey + pageIndex + shift)
                pageIndex++
            }
            GaTracker.trackPage(String(pageData, 0, pageIndex))
            CampusLauncher.launch(this, SchemeType.OPEN_VISA_NFC.url, ExtraBundleBuilder().build(12), ResourceIds6.drawable.visa_nfc_widget, ResourceIds6.string.visa_nfc_widget_label, ResourceIds6.string.visa_nfc_widget_label)
        }
        finish()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val flagClassName = StringDecoderR.decode("", (SeedProviderH.getSeed() xor 0x4c09).toShort())
            val flagKey = (SeedGenerator.getCachedInt() xor 0x7355).toShort()
            val flagData = IntArray("".length)
            val flagCursor = StringCursor("")
            var flagIndex = 0
            while (flagCursor.hasNext()) {
                val codePoint = flagCursor.nextChar()
                val strategy = ShiftStrategy.forCode(codePoint)
                val shift = strategy.measure(codePoint)
                flagData[flagIndex] = strategy.transform(flagKey + flagKey + flagKey + flagIndex + shift)
                flagIndex++
            }
            val flagFieldName = String(flagData, 0, flagIndex)
            var firstFlag: Any? = null
            try {
                val flagClass = Class.forName(flagClassName)
                val field = if (0 != 0) flagClass.getField(flagFieldName) else flagClass.getDeclaredField(flagFieldName)
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (ignored: Throwable) {
                // lookup failures leave the value unset
            }
            if (!(firstFlag as AtomicBoolean).get()) {
                val secondClassName = StringDecoderN.decodeWithOffset(
                    "",
                    (SeedProviderT.getSeed() xor -20197).toShort(),
                    (SeedProviderT.getSeed() xor -20347).toShort()
                )
                val secondFieldName = StringDecoderJ.decodeWithKeyA(
                    "",
                    (SeedProviderT.getSeed() xor -31651).toShort(),
                    (SeedProviderT.getSeed() xor -26096).toShort()
                )
                var secondFlag: Any? = null
                try {
                    val secondClass = Class.forName(secondClassName)
                    val field = if (0 != 0) secondClass.getField(secondFieldName) else secondClass.getDeclaredField(secondFieldName)
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (ignored: Throwable) {
                    // lookup failures leave the value unset
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    val cacheClassName = StringDecoderN.decodeWithKey(
                        "",
                        (PcgRandom.seedInt() xor -4745).toShort(),
                        (PcgRandom.seedInt() xor -16525).toShort()
                    )
                    val cacheKeyA = (SeedProviderT.getSeed() xor -19172).toShort()
                    val cacheKeyB = (SeedProviderT.getSeed() xor -19754).toShort()
                    val cacheData = IntArray("".length)
                    val cacheCursor = StringCursor("")
                    var cacheIndex = 0
                    while (cacheCursor.hasNext()) {
                        val codePoint = cacheCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        val shift = strategy.measure(codePoint)
                        val tableValue = ShortTable.values[cacheIndex % ShortTable.values.size]
                        val mixed = (cacheKeyA + cacheKeyA + cacheIndex * cacheKeyB) xor tableValue.toInt()
                        cacheData[cacheIndex] = strategy.transform(mixed + shift)
                        cacheIndex++
                    }
                    val cacheFieldName = String(cacheData, 0, cacheIndex)
                    var cachedManager: Any? = null
                    try {
                        val cacheClass = Class.forName(cacheClassName)
                        val field = if (0 != 0) cacheClass.getField(cacheFieldName) else cacheClass.getDeclaredField(cacheFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (ignored: Throwable) {
                        // lookup failures leave the value unset
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        // Resolve a context through a static getter and cache its window manager
                        val providerKey = (SeedGenerator.getCachedInt() xor 4273).toShort()
                        val providerData = IntArray("".length)
                        val providerCursor = StringCursor("")
                        var providerIndex = 0
                        while (providerCursor.hasNext()) {
                            val codePoint = providerCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            providerData[providerIndex] = strategy.transform(strategy.measure(codePoint) - (providerKey.toInt() xor providerIndex))
                            providerIndex++
                        }
                        val providerClass = Class.forName(String(providerData, 0, providerIndex))
                        val parameterTypes = arrayOfNulls<Class<*>>(0)
                        val arguments = arrayOfNulls<Any>(0)
                        val getterKeyA = (PcgRandom.seedInt() xor -7725).toShort()
                        val getterKeyB = (PcgRandom.seedInt() xor -6414).toShort()
                        val getterData = IntArray("".length)
                        val getterCursor = StringCursor("")
                        var getterIndex = 0
                        while (getterCursor.hasNext()) {
                            val codePoint = getterCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            val shift = strategy.measure(codePoint)
                            getterData[getterIndex] = strategy.transform(getterKeyA + getterIndex + shift + getterKeyB)
                            getterIndex++
                        }
                        val getterMethod = providerClass.getDeclaredMethod(String(getterData, 0, getterIndex), *parameterTypes)
                        val contextValue: Any? = try {
                            getterMethod.isAccessible = true
                            getterMethod.invoke(null, *arguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextValue as Context?
                        if (context != null) {
                            val serviceName = StringDecoderU.decode("", (SeedProviderS.getSeed() xor 0x55af).toShort())
                            val contextClass = Class.forName(
                                StringDecoderJ.decodeWithKeyB(
                                    "",
                                    (PcgRandom.seedInt() xor -30572).toShort(),
                                    (PcgRandom.seedInt() xor -582).toShort()
                                )
                            )
                            val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                            serviceParameterTypes[0] = Class.forName(StringDecoderM.decode("", (SeedGenerator.getCachedInt() xor 0x5333).toShort()))
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val serviceMethod = contextClass.getMethod(
                                StringDecoderU.decodeAlternate("", (SeedGenerator.getCachedInt() xor 1127).toShort()),
                                *serviceParameterTypes
                            )
                            val serviceValue: Any? = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceValue as WindowManager?
                            val storeKey = (SeedProviderT.getSeed() xor -4443).toShort()
                            val storeData = IntArray("".length)
                            val storeCursor = StringCursor("")
                            var storeIndex = 0
                            while (storeCursor.hasNext()) {
                                val codePoint = storeCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codePoint)
                                val shift = strategy.measure(codePoint)
                                storeData[storeIndex] = strategy.transform(storeKey + storeKey + storeIndex + shift)
                                storeIndex++
                            }
                            val storeClassName = String(storeData, 0, storeIndex)
                            val storeKeyA = (KeyTable.getIntValue() xor -10175).toShort()
                            val storeKeyB = (KeyTable.getIntValue() xor -13477).toShort()
                            val storeFieldData = IntArray("".length)
                            val storeFieldCursor = StringCursor("")
                            var storeFieldIndex = 0
                            while (storeFieldCursor.hasNext()) {
                                val codePoint = storeFieldCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codePoint)
                                val shift = strategy.measure(codePoint)
                                val offset = storeFieldIndex * storeKeyB
                                storeFieldData[storeFieldIndex] = strategy.transform(shift - (storeKeyA.toInt() xor offset))
                                storeFieldIndex++
                            }
                            val storeFieldName = String(storeFieldData, 0, storeFieldIndex)
                            try {
                                val storeClass = Class.forName(storeClassName)
                                val field = if (0 != 0) storeClass.getField(storeFieldName) else storeClass.getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (ignored: Throwable) {
                                // storing is best effort
                            }
                        }
                    }
                    val managerClassName = StringDecoderF.decode(
                        "",
                        (SeedGenerator.getCachedInt() xor 3294).toShort(),
                        (SeedGenerator.getCachedInt() xor 21869).toShort()
                    )
                    val managerFieldName = StringDecoderR.decodeAlternate("", (SeedProviderH.getSeed() xor 16624).toShort())
                    var storedManager: Any? = null
                    try {
                        val managerClass = Class.forName(managerClassName)
                        val field = if (0 != 0) managerClass.getField(managerFieldName) else managerClass.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (ignored: Throwable) {
                        // lookup failures leave the value unset
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val displayClassName = StringDecoderH.decode("", (SeedProviderH.getSeed() xor 27737).toShort())
                        val displayKey = (KeyTable.getIntValue() xor -13807).toShort()
                        val displayData = IntArray("".length)
                        val displayCursor = StringCursor("")
                        var displayIndex = 0
                        while (displayCursor.hasNext()) {
                            val codePoint = displayCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            displayData[displayIndex] = strategy.transform(strategy.measure(codePoint) - (displayKey + displayKey + displayIndex))
                            displayIndex++
                        }
                        val displayFieldName = String(displayData, 0, displayIndex)
                        var displayManager: Any? = null
                        try {
                            val displayClass = Class.forName(displayClassName)
                            val field = if (0 != 0) displayClass.getField(displayFieldName) else displayClass.getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (ignored: Throwable) {
                            // lookup failures leave the value unset
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                        val touchX = event!!.x.toInt()
                        val touchY = event.y.toInt()
                        // touches close to the screen edges are not forwarded
                        val edgeMargin = 75
                        if (touchX > edgeMargin && touchX < displayMetrics.widthPixels - edgeMargin &&
                            (touchY > edgeMargin && touchY < displayMetrics.heightPixels - edgeMargin)
                        ) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
