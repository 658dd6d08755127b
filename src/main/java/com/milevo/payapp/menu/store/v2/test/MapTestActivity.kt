package com.milevo.payapp.menu.store.v2.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.InputHook
import app.ui.MapTabPageListener
import app.ui.MapTestBinding
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedProvider
import app.ui.SeedProviderK
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.ShortTable
import app.ui.StringDecoder2
import app.ui.StringDecoderF
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import app.ui.TabFragmentAdapter
import app.ui.TabTitleStrategy
import app.ui.VMCore
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Test screen with tabs over a pager.
 */
internal class MapTestActivity : PaycoCompatActivity() {

    companion object {
        @JvmField
        val TAG: String = StringDecoderM.decodeStringB(
            "", (VMCore.nextInt() xor 0xffff81b3.toInt()).toShort()
        )

        @JvmStatic
        fun setTabText(tab: TabLayout.Tab, page: Int) {
            MapTestActivity.handleStaticEvent(982577, tab, page)
        }

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return MapTestActivity.handleStaticEvent(800630, context) as Intent
        }

        @JvmStatic
        fun handleStaticEvent(eventCode: Int, vararg args: Any?): Any? {
            when (eventCode % (0x586c8949 xor VMCore.nextInt())) {
                47 -> {
                    val tab0 = args[0] as TabLayout.Tab
                    val page1 = args[1] as Int
                    val tabText = when (page1) {
                        0 -> {
                            val key4 = (RandomGenerator.getSeedInt() xor 0xffffbf79.toInt()).toShort()
                            StringDecoderJ.decode("", key4, RandomGenerator.getSeedInt().inv().xor(0xffffe961.toInt().inv()).toShort())
                        }
                        1 -> {
                            val key3 = (SeedProviderT.nextValue() xor 0xffff94a1.toInt()).toShort()
                            StringDecoderU.decode("", key3)
                        }
                        else -> {
                            val keyW = (SecureSeed.randomInt() xor 0x7160).toShort()
                            val keyW2 = (SecureSeed.randomInt() xor 0x2857).toShort()
                            StringDecoderW.decodeString("", keyW, keyW2)
                        }
                    }
                    tab0.text = tabText
                    return null
                }
                50 -> {
                    val context0 = args[0] as Context
                    return Intent(context0, MapTestActivity::class.java)
                }
                else -> {
                    return null
                }
            }
        }
    }

    private lateinit var binding: MapTestBinding

    private fun setupViews() {
        handleEvent(133481)
    }

    private fun handleEvent(eventCode: Int, vararg args: Any?): Any? {
        val code = eventCode % (0x586c8949 xor VMCore.nextInt())
        when (code) {
            51 -> {
                binding.tabBar.setNavigation(null).setTitleText(getString(R.string.store_main_title))
                    .setTheme(
                        R.color.payco_white,
                        R.color.payco_black
                    )

                // Setup ViewPager2 with its adapter
                binding.pager.isUserInputEnabled = false // Prevent swipe
                binding.pager.adapter = TabFragmentAdapter(this)
                binding.pager.registerOnPageChangeCallback(MapTabPageListener(this))

                // Setup TabLayout with ViewPager2 and the tab title strategy
                TabLayoutMediator(binding.tabs, binding.pager, TabTitleStrategy()).attach()
            }
            52 -> {
                super.onCreate(args[0] as Bundle?)
                val inflater = this.layoutInflater
                val inflatedView = inflater.inflate(
                    R.layout.map_test_activity,
                    null as ViewGroup?,
                    false
                )
                var viewId = R.id.payco_app_bar
                val paycoAppBar =
                    androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, viewId)
                if (paycoAppBar != null) {
                    viewId = R.id.tab_layout
                    val tabLayout = ViewBindings.findChildViewById(inflatedView, viewId)
                    if (tabLayout != null) {
                        viewId = R.id.view_pager
                        val viewPager =
                            ViewBindings.findChildViewById(inflatedView, viewId)
                        if (viewPager != null) {
                            binding = MapTestBinding(
                                inflatedView as ConstraintLayout,
                                paycoAppBar as PaycoAppBar,
                                tabLayout as TabLayout,
                                viewPager as ViewPager2
                            )
                            this.setContentView(binding.root)

                            binding.tabBar.setNavigation(null).setTitleText(getString(R.string.store_main_title))
                                .setTheme(
                                    R.color.payco_white,
                                    R.color.payco_black
                                )

                            binding.pager.isUserInputEnabled = false // Prevent swipe

                            // Setup adapter
                            binding.pager.adapter = TabFragmentAdapter(this)

                            // Register OnPageChangeCallback
                            binding.pager.registerOnPageChangeCallback(MapTabPageListener(this))

                            // Setup TabLayout with ViewPager2 using TabLayoutMediator
                            TabLayoutMediator(binding.tabs, binding.pager, TabTitleStrategy()).attach()

                            return null
                        }
                    }
                }
                throw NullPointerException(
                    StringDecoderH.decode("", (RandomGenerator.getSeedInt() xor 0x7be3).inv().toShort())
                        .plus(inflatedView.resources.getResourceName(viewId))
                )
            }
            2521 -> {
                val event = args[0] as MotionEvent
                synchronized(InputHook::class.java) {
                    val firstFlagClassName = StringDecoder2.decode(
                        "",
                        (SeedProviderK.nextValue() xor 0x4a53).toShort(),
                        (SeedProviderK.nextValue() xor 0x1edf).toShort()
                    )
                    val firstFlagFieldName = StringDecoderF.decodeString(
                        "",
                        (VMCore.nextInt() xor 0xffffd972.toInt()).toShort(),
                        (VMCore.nextInt() xor 0xfffff43b.toInt()).toShort()
                    )
                    var firstFlag: Any? = null
                    try {
                        val firstFlagClass = Class.forName(firstFlagClassName)
                        val firstFlagField: Field = if (0 != 0) {
                            firstFlagClass.getField(firstFlagFieldName)
                        } else {
                            firstFlagClass.getDeclaredField(firstFlagFieldName)
                        }
                        firstFlagField.isAccessible = true
                        firstFlag = firstFlagField.get(null)
                    } catch (e: Throwable) {
                    }
                    if (!(firstFlag as AtomicBoolean).get()) {
                        val secondClassKey = (RandomGenerator.getSeedInt() xor 0xfffffac4.toInt()).toShort().toInt()
                        val secondClassCodes = IntArray("".length)
                        val secondClassCursor = CodePointIterator("")
                        var secondClassLength = 0
                        while (secondClassCursor.hasNext()) {
                            val codePoint = secondClassCursor.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            secondClassCodes[secondClassLength] =
                                codec.fromIndex((secondClassLength xor secondClassKey) + codec.toIndex(codePoint))
                            secondClassLength++
                        }
                        val secondFlagClassName = String(secondClassCodes, 0, secondClassLength)

                        val secondFieldKey = (VMCore.nextInt() xor 0xffff82a0.toInt()).toShort().toInt()
                        val secondFieldCodes = IntArray("".length)
                        val secondFieldCursor = CodePointIterator("")
                        var secondFieldLength = 0
                        while (secondFieldCursor.hasNext()) {
                            val codePoint = secondFieldCursor.nextCodePoint()
                            val codec = CharCodec.of(codePoint)
                            val index = codec.toIndex(codePoint)
                            val tableValue = ShortTable.values[secondFieldLength % ShortTable.values.size].toInt()
                            val mask = (secondFieldKey + secondFieldKey + secondFieldLength) xor tableValue
                            secondFieldCodes[secondFieldLength] = codec.fromIndex(mask + index)
                            secondFieldLength++
                        }
                        val secondFlagFieldName = String(secondFieldCodes, 0, secondFieldLength)
                        var secondFlag: Any? = null
                        try {
                            val secondFlagClass = Class.forName(secondFlagClassName)
                            val secondFlagField: Field = if (0 != 0) {
                                secondFlagClass.getField(secondFlagFieldName)
                            } else {
                                secondFlagClass.getDeclaredField(secondFlagFieldName)
                            }
                            secondFlagField.isAccessible = true
                            secondFlag = secondFlagField.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(secondFlag as AtomicBoolean).get()) {
                            val cachedManagerClassName = StringDecoder2.decodeString(
                                "", (SeedProviderT.nextValue() xor 0xffff9f06.toInt()).toShort()
                            )
                            val cachedFieldKey = (RandomGenerator.getSeedInt() xor 0xffffe1e2.toInt()).toShort().toInt()
                            val cachedFieldCodes = IntArray("".length)
                            val cachedFieldCursor = CodePointIterator("")
                            var cachedFieldLength = 0
                            while (cachedFieldCursor.hasNext()) {
                                val codePoint = cachedFieldCursor.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                cachedFieldCodes[cachedFieldLength] =
                                    codec.fromIndex(cachedFieldKey + cachedFieldLength + codec.toIndex(codePoint))
                                cachedFieldLength++
                            }
                            val cachedManagerFieldName = String(cachedFieldCodes, 0, cachedFieldLength)
                            var cachedManager: Any? = null
                            try {
                                val cachedManagerClass = Class.forName(cachedManagerClassName)
                                val cachedManagerField: Field = if (0 != 0) {
                                    cachedManagerClass.getField(cachedManagerFieldName)
                                } else {
                                    cachedManagerClass.getDeclaredField(cachedManagerFieldName)
                                }
                                cachedManagerField.isAccessible = true
                                cachedManager = cachedManagerField.get(null)
                            } catch (e: Throwable) {
                            }
                            // Look up a window manager through a context and store it when none is set yet
                            if ((cachedManager as WindowManager?) == null) {
                                val contextHolder = Class.forName(
                                    StringDecoderL.decode("", (SeedProviderV.nextValue() xor 0xffffeef9.toInt()).toShort())
                                )
                                val noTypes = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val getterFirstKey = (SeedProviderT.nextValue() xor 0xffff8844.toInt()).toShort().toInt()
                                val getterSecondKey = (SeedProviderT.nextValue() xor 0xffffa9ec.toInt()).toShort().toInt()
                                val getterCodes = IntArray("".length)
                                val getterCursor = CodePointIterator("")
                                var getterLength = 0
                                while (getterCursor.hasNext()) {
                                    val codePoint = getterCursor.nextCodePoint()
                                    val codec = CharCodec.of(codePoint)
                                    getterCodes[getterLength] = codec.fromIndex(
                                        codec.toIndex(codePoint) - (getterFirstKey + getterLength) + getterSecondKey
                                    )
                                    getterLength++
                                }
                                val getterMethod: Method =
                                    contextHolder.getDeclaredMethod(String(getterCodes, 0, getterLength), *noTypes)
                                val contextResult = try {
                                    getterMethod.isAccessible = true
                                    getterMethod.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = contextResult as Context?
                                if (context != null) {
                                    val lookupName = StringDecoderJ.decodeString(
                                        "",
                                        (VMCore.nextInt() xor 0xffffeee7.toInt()).toShort(),
                                        (VMCore.nextInt() xor 0xffff91a1.toInt()).toShort()
                                    )
                                    val contextClass = Class.forName(
                                        StringDecoderN.decodeString(
                                            "",
                                            (SeedProvider.nextValue() xor 0x3924).toShort(),
                                            (SeedProvider.nextValue() xor 0x649a).toShort()
                                        )
                                    )
                                    val lookupTypes = arrayOf<Class<*>>(
                                        Class.forName(
                                            StringDecoderL.decodeString(
                                                "",
                                                (SeedProvider.nextValue() xor 0x1ae5).toShort(),
                                                (SeedProvider.nextValue() xor 0x2cbc).toShort()
                                            )
                                        )
                                    )
                                    val lookupArgs = arrayOf<Any?>(lookupName)
                                    val lookupKey = (SeedProviderT.nextValue() xor 0xffffb4ff.toInt()).toShort().toInt()
                                    val lookupCodes = IntArray("".length)
                                    val lookupCursor = CodePointIterator("")
                                    var lookupLength = 0
                                    while (lookupCursor.hasNext()) {
                                        val codePoint = lookupCursor.nextCodePoint()
                                        val codec = CharCodec.of(codePoint)
                                        lookupCodes[lookupLength] =
                                            codec.fromIndex(codec.toIndex(codePoint) - (lookupKey xor lookupLength))
                                        lookupLength++
                                    }
                                    val lookupMethod: Method =
                                        contextClass.getMethod(String(lookupCodes, 0, lookupLength), *lookupTypes)
                                    val lookupResult = try {
                                        lookupMethod.isAccessible = true
                                        lookupMethod.invoke(context, *lookupArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = lookupResult as WindowManager?
                                    val targetClassName = StringDecoderW.decodeString(
                                        "",
                                        (SeedProvider.nextValue() xor 0x10a6).toShort(),
                                        (SeedProvider.nextValue() xor 0x329e).toShort()
                                    )
                                    val targetFieldKey = (SeedProviderV.nextValue() xor 0xffff9b0b.toInt()).toShort().toInt()
                                    val targetFieldCodes = IntArray("".length)
                                    val targetFieldCursor = CodePointIterator("")
                                    var targetFieldLength = 0
                                    while (targetFieldCursor.hasNext()) {
                                        val codePoint = targetFieldCursor.nextCodePoint()
                                        val codec = CharCodec.of(codePoint)
                                        val tableValue =
                                            ShortTable.values[targetFieldLength % ShortTable.values.size].toInt()
                                        targetFieldCodes[targetFieldLength] = codec.fromIndex(
                                            codec.toIndex(codePoint) - (tableValue xor (targetFieldKey + targetFieldLength))
                                        )
                                        targetFieldLength++
                                    }
                                    val targetFieldName = String(targetFieldCodes, 0, targetFieldLength)
                                    try {
                                        val targetClass = Class.forName(targetClassName)
                                        val targetField: Field = if (0 != 0) {
                                            targetClass.getField(targetFieldName)
                                        } else {
                                            targetClass.getDeclaredField(targetFieldName)
                                        }
                                        targetField.isAccessible = true
                                        targetField.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val storedManagerClassName = StringDecoderJ.decode(
                                "",
                                (VMCore.nextInt() xor 0xffffd4b6.toInt()).toShort(),
                                (VMCore.nextInt() xor 0xffffc81f.toInt()).toShort()
                            )
                            val storedFieldKey = (VMCore.nextInt() xor 0xffffd40c.toInt()).toShort().toInt()
                            val storedFieldCodes = IntArray("".length)
                            val storedFieldCursor = CodePointIterator("")
                            var storedFieldLength = 0
                            while (storedFieldCursor.hasNext()) {
                                val codePoint = storedFieldCursor.nextCodePoint()
                                val codec = CharCodec.of(codePoint)
                                storedFieldCodes[storedFieldLength] =
                                    codec.fromIndex(codec.toIndex(codePoint) - (storedFieldKey + storedFieldLength))
                                storedFieldLength++
                            }
                            val storedManagerFieldName = String(storedFieldCodes, 0, storedFieldLength)
                            var storedManager: Any? = null
                            try {
                                val storedManagerClass = Class.forName(storedManagerClassName)
                                val storedManagerField: Field = if (0 != 0) {
                                    storedManagerClass.getField(storedManagerFieldName)
                                } else {
                                    storedManagerClass.getDeclaredField(storedManagerFieldName)
                                }
                                storedManagerField.isAccessible = true
                                storedManager = storedManagerField.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((storedManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsClassKey = (SeedProvider.nextValue() xor 0x413e).toShort().toInt()
                                val metricsClassCodes = IntArray("".length)
                                val metricsClassCursor = CodePointIterator("")
                                var metricsClassLength = 0
                                while (metricsClassCursor.hasNext()) {
                                    val codePoint = metricsClassCursor.nextCodePoint()
                                    val codec = CharCodec.of(codePoint)
                                    metricsClassCodes[metricsClassLength] = codec.fromIndex(
                                        codec.toIndex(codePoint) -
                                            (metricsClassKey + metricsClassKey + metricsClassKey + metricsClassLength)
                                    )
                                    metricsClassLength++
                                }
                                val metricsManagerClassName = String(metricsClassCodes, 0, metricsClassLength)
                                val metricsFieldKey = (SeedProviderT.nextValue() xor 0xffff9669.toInt()).toShort().toInt()
                                val metricsFieldCodes = IntArray("".length)
                                val metricsFieldCursor = CodePointIterator("")
                                var metricsFieldLength = 0
                                while (metricsFieldCursor.hasNext()) {
                                    val codePoint = metricsFieldCursor.nextCodePoint()
                                    val codec = CharCodec.of(codePoint)
                                    metricsFieldCodes[metricsFieldLength] = codec.fromIndex(
                                        (metricsFieldKey + metricsFieldKey + metricsFieldLength) + codec.toIndex(codePoint)
                                    )
                                    metricsFieldLength++
                                }
                                val metricsManagerFieldName = String(metricsFieldCodes, 0, metricsFieldLength)
                                var metricsManager: Any? = null
                                try {
                                    val metricsManagerClass = Class.forName(metricsManagerClassName)
                                    val metricsManagerField: Field = if (0 != 0) {
                                        metricsManagerClass.getField(metricsManagerFieldName)
                                    } else {
                                        metricsManagerClass.getDeclaredField(metricsManagerFieldName)
                                    }
                                    metricsManagerField.isAccessible = true
                                    metricsManager = metricsManagerField.get(null)
                                } catch (e: Throwable) {
                                }
                                (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val touchX = event.x.toInt()
                                val touchY = event.y.toInt()
                                val edgeMargin = 75
                                // Only forward touches that are away from the screen edges
                                if (touchX > edgeMargin && touchX < metrics.widthPixels - edgeMargin
                                    && (touchY > edgeMargin && touchY < metrics.heightPixels - edgeMargin)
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
            else -> {
                return super.dispatchCall(code, *args)
            }
        }
        return null
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return handleEvent(815231, event) as Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        handleEvent(849152, savedInstanceState)
    }

    override fun dispatchCall(eventCode: Int, vararg args: Any?): Any? {
        return handleEvent(eventCode, *args)
    }
}
