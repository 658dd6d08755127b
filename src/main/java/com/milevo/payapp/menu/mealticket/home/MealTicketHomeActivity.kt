/*
 * Hosts a screen that shows a fragment in a frame under an app bar, and sends onCreate, finish and
 * touch handling through one dispatch method keyed by an integer. Each override passes a fixed
 * number to dispatch. Dispatch reduces that number modulo a value built from DispatchSeed.value()
 * and picks a branch. Any number that matches no branch goes to the superclass dispatchCall. Touch
 * handling checks reflected AtomicBoolean flags under a lock on InputHook, may refresh a stored
 * WindowManager, and records touches that fall inside the screen margins before the superclass
 * handles the event.
 */
package com.milevo.payapp.menu.mealticket.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.ui.ActivityLauncher7
import app.ui.ActivityMealTicketHomeBinding
import app.ui.ApkCertLoader
import app.ui.CharTransform
import app.ui.CodePointIterator
import app.ui.CommonR
import app.ui.DispatchSeed
import app.ui.HostFragment5
import app.ui.InputHook
import app.ui.KeySeed
import app.ui.MealTicketSettingsClickListener
import app.ui.MenuType
import app.ui.MersenneRandom
import app.ui.NameCipher
import app.ui.PayloadCodec
import app.ui.PayloadParser
import app.ui.PcgRandom
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedSource
import app.ui.ShortTable
import app.ui.StringDecoder2
import app.ui.TextCipher
import app.ui.TypeNameDecoder
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Activity whose three lifecycle and input overrides hold no logic of their own; the work for each
 * one sits in a numbered branch of dispatch.
 */
class MealTicketHomeActivity : PaycoCompatActivity() {
    companion object {
        /**
         * Request code made available to callers through the companion object.
         */
        const val REQUEST_CODE = 3

        @JvmField
        val TAG: String

        init {
            // The first key is (0x5d54 and seed) or (seed.inv() and 0x5d54.inv()), because
            // (-23893).inv() is 0x5d54, so it is the bitwise inverse of seed xor 0x5d54. For seed
            // 0 it is 0x5d54.inv(), which becomes 0xa2ab when truncated to a short.
            val seed = SeedGenerator.getCachedInt()
            TAG = ApkCertLoader.decodeStringWithKey(
                "",
                (((-23893).inv() and seed) or (seed.inv() and 0x5d54.inv())).toShort(),
                (SeedGenerator.getCachedInt() xor 0xffff9c43.toInt()).toShort()
            )
        }

        /**
         * Static counterpart of dispatch. Only branch 49 returns a value, an explicit Intent for
         * this activity built from the Context in os[0]; every other index returns null.
         */
        private fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            // The divisor depends on DispatchSeed.value(). If 0x586c8949 xor that value were zero,
            // the remainder would throw ArithmeticException.
            when (i % (0x586c8949 xor DispatchSeed.value())) {
                49 -> {
                    val context = os[0] as Context
                    return Intent(context, MealTicketHomeActivity::class.java)
                }
                else -> {
                    return null
                }
            }
        }

        @JvmStatic
        fun createIntent(context: Context): Intent {
            // The non-null cast succeeds only when 594419 reduces to branch 49; a null result from
            // the else branch would make it throw.
            return dispatchStatic(594419, context) as Intent
        }
    }

    @JvmField
    var binding: ActivityMealTicketHomeBinding? = null

    /**
     * Single entry point for onCreate (branch 50), touch dispatch (2521) and finish (2967). Each
     * override's number is reduced by the same modulus used in dispatchStatic, so the three
     * constants only reach their branches for the DispatchSeed value they were chosen for.
     */
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x586c8949 xor DispatchSeed.value())
        when (index) {
            50 -> {
                // The superclass must finish creating the activity before the layout is inflated
                // and the fragment manager is used.
                super.onCreate(os[0] as Bundle?)
                // Inflated with no parent and attachToRoot false; setContentView attaches the view
                // later.
                val view = layoutInflater.inflate(R.layout.activity_meal_ticket_home, null, false)
                if (0 != 0) {
                    (null as ViewGroup).addView(view)
                }
                // The id variable is reused so that, if a lookup fails, it holds the id of the
                // view that was not found for the error message below.
                var id = R.id.appbar
                val appbar = ViewBindings.findChildViewById<PaycoAppBar>(view, id)
                if (appbar != null) {
                    // The root is cast to RelativeLayout and passed twice to the binding
                    // constructor, once as the root view and once as a named child.
                    val rootLayout = view as RelativeLayout
                    id = R.id.frame_layout
                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (frameLayout != null) {
                        binding = ActivityMealTicketHomeBinding(rootLayout, appbar, rootLayout, frameLayout)
                        val transaction = supportFragmentManager.beginTransaction()
                        // The hosted fragment is created with the BIZ_WELFARE menu and the
                        // BIZ_WELFARE_HOME inflow values.
                        val fragment = HostFragment5.newInstance(MenuType.MENU.BIZ_WELFARE, MenuType.INFLOW.BIZ_WELFARE_HOME)
                        // commit() only schedules the transaction, so the frame_layout container
                        // is already part of the content view set on the next line by the time the
                        // fragment attaches.
                        transaction.replace(R.id.frame_layout, fragment).commit()
                        setContentView(binding!!.rootView)
                        val currentBinding = binding!!
                        // initialize() runs before the chained setters, which configure the bar
                        // that initialize prepared.
                        currentBinding.appbar.initialize()
                        // Clears the left button, puts a settings image on the right with a
                        // listener that holds this activity, and applies the title string and a
                        // white and black theme.
                        currentBinding.appbar.setLeftButton(null)
                            .setRightButton(PaycoAppBar.IMAGE.SETTING, MealTicketSettingsClickListener(this))
                            .setTitle(getString(CommonR.string.mealticket_biz_bridge_title))
                            .setTheme(R.color.payco_white, R.color.payco_black)
                        // onCreate ignores this return value; it only ends the branch before the
                        // throw below.
                        return null
                    }
                }
                // Reached only when the app bar or the frame layout is missing. getResourceName
                // turns the failed id into its full resource name, which is appended to a decoded
                // message prefix.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException(ApkCertLoader.decodeMessage("", (PcgRandom.seedInt() xor 0x14a0).toShort()) + resourceName)
            }
            2521 -> {
                val event = os[0] as MotionEvent
                // Passes the touch to the input hook once it is ready and the touch lies inside the screen margins
                synchronized(InputHook::class.java) {
                    // Key and offset both start from PcgRandom.seedInt(). The offset constant is
                    // the xor of 0x282c185e and 0x282c74d6, written as (a.inv() and b) or (b.inv()
                    // and a).
                    val flagClassKey = (PcgRandom.seedInt() xor (((833941111.inv() and 0x4181fa80) or (1099037312.inv() and 0x31b4ee77)) xor 0x703546e0)).toShort()
                    val flagClassOffset = (PcgRandom.seedInt() xor ((674002134.inv() and 0x282c185e) or (673978462.inv() and 0x282c74d6))).toShort()
                    // The array is sized to the UTF-16 length of the source. The loop writes one
                    // entry per code point, so the count it reaches never exceeds that size.
                    val flagClassCodes = IntArray("".length)
                    val flagClassCursor = CodePointIterator("")
                    var flagClassLength = 0
                    while (flagClassCursor.hasNext()) {
                        val ch = flagClassCursor.next()
                        val transform = CharTransform.of(ch)
                        // (key and n) + (key or n) equals key + n, so each code becomes decode(ch)
                        // - key - n - offset. For key 3 and index 5: (3 and 5) is 1, (3 or 5) is
                        // 7, and the sum is 8.
                        flagClassCodes[flagClassLength] = transform.encode(transform.decode(ch) - ((flagClassKey.toInt() and flagClassLength) + (flagClassKey.toInt() or flagClassLength)) - flagClassOffset)
                        flagClassLength++
                    }
                    // Only the first flagClassLength entries are used, which drops any unused
                    // slots left by surrogate pairs.
                    val flagClassName = String(flagClassCodes, 0, flagClassLength)
                    val flagFieldKey = (PcgRandom.seedInt() xor (((0x18a0f9dc or 0x26c1113c) and (413202908.inv() or 650187068.inv())) xor 0x3e61846a)).toShort()
                    val flagFieldCodes = IntArray("".length)
                    val flagFieldCursor = CodePointIterator("")
                    var flagFieldLength = 0
                    while (flagFieldCursor.hasNext()) {
                        val ch = flagFieldCursor.next()
                        val transform = CharTransform.of(ch)
                        var code = transform.decode(ch)
                        var sum = flagFieldKey.toInt() xor flagFieldLength
                        // Adds code to sum with xor and shifted carries until no carry is left.
                        // For sum 5 and code 3 the steps give (6, 2), then (4, 4), then (0, 8),
                        // then (8, 0), which is 5 + 3.
                        while (code != 0) {
                            val partial = sum xor code
                            code = (sum and code) shl 1
                            sum = partial
                        }
                        flagFieldCodes[flagFieldLength] = transform.encode(sum)
                        flagFieldLength++
                    }
                    val flagFieldName = String(flagFieldCodes, 0, flagFieldLength)
                    // Any failure in the reflective read, such as a missing class or field, is
                    // swallowed and leaves flag null.
                    var flag: Any? = null
                    try {
                        val holderClass = Class.forName(flagClassName)
                        // The 0 != 0 test always selects getDeclaredField, which can see
                        // non-public fields declared on the class itself; setting isAccessible
                        // lets the static read go through.
                        val field = if (0 != 0) holderClass.getField(flagFieldName) else holderClass.getDeclaredField(flagFieldName)
                        field.isAccessible = true
                        flag = field.get(null)
                    } catch (ignored: Throwable) {
                    }
                    // The cast needs an AtomicBoolean. The second flag is checked only while the
                    // first one reads false.
                    if (!(flag as AtomicBoolean).get()) {
                        // (a or b) and (a.inv() or b.inv()) is a xor b, so the constant is
                        // 0x4098cea0 xor 0x4098e3fb.
                        val secondClassKey = (SeedSource.value() xor ((0x4098cea0 or 0x4098e3fb) and (1083756192.inv() or 1083761659.inv()))).toShort()
                        val secondClassCodes = IntArray("".length)
                        val secondClassCursor = CodePointIterator("")
                        var secondClassLength = 0
                        while (secondClassCursor.hasNext()) {
                            val ch = secondClassCursor.next()
                            val transform = CharTransform.of(ch)
                            val code = transform.decode(ch)
                            // The table index wraps with the modulo, so the table repeats for
                            // strings longer than it; an empty table would make the modulo divide
                            // by zero.
                            val tableValue = ShortTable.values[secondClassLength % ShortTable.values.size].toInt()
                            // (k and k) + (k or k) is k + k, so mixed is twice the key plus the
                            // index.
                            val mixed = (secondClassKey.toInt() and secondClassKey.toInt()) + (secondClassKey.toInt() or secondClassKey.toInt()) + secondClassLength
                            // The same or/and-of-inverses pattern, so mask is tableValue xor
                            // mixed.
                            val mask = (tableValue or mixed) and (tableValue.inv() or mixed.inv())
                            // (mask and code) + (mask or code) equals mask + code.
                            secondClassCodes[secondClassLength] = transform.encode((mask and code) + (mask or code))
                            // Adds one: (n and 1) + (n or 1) is n + 1. For n 4 this is 0 + 5.
                            secondClassLength = (secondClassLength and 1) + (secondClassLength or 1)
                        }
                        val secondClassName = String(secondClassCodes, 0, secondClassLength)
                        val secondFieldKey = (SeedGenerator.getCachedInt() xor (((0x10533af or 0x3f10f4ba) and (17118127.inv() or 1058075834.inv())) xor 0xc1ea1384.toInt())).toShort()
                        val secondFieldCodes = IntArray("".length)
                        val secondFieldCursor = CodePointIterator("")
                        var secondFieldLength = 0
                        while (secondFieldCursor.hasNext()) {
                            val ch = secondFieldCursor.next()
                            val transform = CharTransform.of(ch)
                            val code = transform.decode(ch)
                            // sum starts at twice the key, and the carry loop then adds the index.
                            var sum = secondFieldKey.toInt() + secondFieldKey.toInt()
                            var carry = secondFieldLength
                            while (carry != 0) {
                                val partial = sum xor carry
                                carry = (sum and carry) shl 1
                                sum = partial
                            }
                            // Each code point is shifted down by 2 * key + index.
                            secondFieldCodes[secondFieldLength] = transform.encode(code - sum)
                            secondFieldLength = (secondFieldLength and 1) + (secondFieldLength or 1)
                        }
                        val secondFieldName = String(secondFieldCodes, 0, secondFieldLength)
                        var secondFlag: Any? = null
                        try {
                            val holderClass = Class.forName(secondClassName)
                            val field = if (0 != 0) holderClass.getField(secondFieldName) else holderClass.getDeclaredField(secondFieldName)
                            field.isAccessible = true
                            secondFlag = field.get(null)
                        } catch (ignored: Throwable) {
                        }
                        // The WindowManager refresh and the margin check run only when both flags
                        // read false.
                        if (!(secondFlag as AtomicBoolean).get()) {
                            val managerClassMask = 0x22dedf5f xor 0x22dea3ed
                            val managerClassSeed = SeedSource.value()
                            // The key is seed xor the mask, and the mask is itself the xor of the
                            // two literals.
                            val managerClassKey = ((managerClassSeed or managerClassMask) and (managerClassSeed.inv() or managerClassMask.inv())).toShort()
                            val managerClassCodes = IntArray("".length)
                            val managerClassCursor = CodePointIterator("")
                            var managerClassLength = 0
                            while (managerClassCursor.hasNext()) {
                                val ch = managerClassCursor.next()
                                val transform = CharTransform.of(ch)
                                var code = transform.decode(ch)
                                // Two carry loops give key + index + code, applied in that order.
                                var sum = managerClassKey.toInt()
                                var carry = managerClassLength
                                while (carry != 0) {
                                    val partial = sum xor carry
                                    carry = (sum and carry) shl 1
                                    sum = partial
                                }
                                while (code != 0) {
                                    val partial = sum xor code
                                    code = (sum and code) shl 1
                                    sum = partial
                                }
                                managerClassCodes[managerClassLength] = transform.encode(sum)
                                // Carry-loop increment. For 3 the passes give (2, 2), then (0, 4),
                                // then (4, 0), which ends at 4.
                                var step = 1
                                while (step != 0) {
                                    val partial = managerClassLength xor step
                                    step = (managerClassLength and step) shl 1
                                    managerClassLength = partial
                                }
                            }
                            val managerClassName = String(managerClassCodes, 0, managerClassLength)
                            // Unlike the other masks, this one is xored with SecureSeed.value().
                            val managerFieldMask = 0x32ec11a5 xor 0xcd139924.toInt()
                            val managerFieldSeed = SecureSeed.value()
                            val managerFieldKey = ((managerFieldSeed or managerFieldMask) and (managerFieldSeed.inv() or managerFieldMask.inv())).toShort()
                            val managerFieldCodes = IntArray("".length)
                            val managerFieldCursor = CodePointIterator("")
                            var managerFieldLength = 0
                            while (managerFieldCursor.hasNext()) {
                                val ch = managerFieldCursor.next()
                                val transform = CharTransform.of(ch)
                                val code = transform.decode(ch)
                                // doubled is 2 * key. The next line adds key once more the same
                                // way, giving 3 * key, and each code becomes 3 * key + index +
                                // code.
                                val doubled = managerFieldKey.toInt() + managerFieldKey.toInt()
                                val tripled = (doubled and managerFieldKey.toInt()) + (doubled or managerFieldKey.toInt())
                                managerFieldCodes[managerFieldLength] = transform.encode((tripled and managerFieldLength) + (tripled or managerFieldLength) + code)
                                managerFieldLength++
                            }
                            val managerFieldName = String(managerFieldCodes, 0, managerFieldLength)
                            // Reads the stored WindowManager. A failed lookup leaves it null,
                            // which sends control into the refresh branch.
                            var cachedManager: Any? = null
                            try {
                                val holderClass = Class.forName(managerClassName)
                                val field = if (0 != 0) holderClass.getField(managerFieldName) else holderClass.getDeclaredField(managerFieldName)
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (ignored: Throwable) {
                            }
                            if ((cachedManager as WindowManager?) == null) {
                                // Looks up the window manager through the application context and stores it for the hook
                                val appClassMask = 0x21e9008c xor 0x21e9026b
                                // Key and offset come from two separate MersenneRandom.nextInt()
                                // calls, so they depend on the order in which that generator is
                                // drawn from.
                                val appClassKey = (MersenneRandom.nextInt() xor (0x2122c812 xor 0x2122a68d)).toShort()
                                val appClassSeed = MersenneRandom.nextInt()
                                // Offset is the seed xor the mask, written with the (a.inv() and
                                // b) or (b.inv() and a) pattern.
                                val appClassOffset = ((appClassMask.inv() and appClassSeed) or (appClassSeed.inv() and appClassMask)).toShort()
                                val appClassCodes = IntArray("".length)
                                val appClassCursor = CodePointIterator("")
                                var appClassLength = 0
                                while (appClassCursor.hasNext()) {
                                    val ch = appClassCursor.next()
                                    val transform = CharTransform.of(ch)
                                    // Subtracts key + index, then adds the offset via (c and o) +
                                    // (c or o).
                                    val code = transform.decode(ch) - (appClassKey.toInt() + appClassLength)
                                    appClassCodes[appClassLength] = transform.encode((code and appClassOffset.toInt()) + (code or appClassOffset.toInt()))
                                    appClassLength = (appClassLength and 1) + (appClassLength or 1)
                                }
                                // Unlike the field reads, this lookup is outside a try block, so a
                                // failure propagates out of dispatchTouchEvent.
                                val appClass = Class.forName(String(appClassCodes, 0, appClassLength))
                                // Empty type and argument arrays select a no-argument static
                                // method and call it.
                                val noParameterTypes = arrayOfNulls<Class<*>>(0)
                                val noArguments = arrayOfNulls<Any>(0)
                                val appMethodMask = ((1394285551.inv() and 0x369fb233) or (916435507.inv() and 0x531b1bef)) xor 0x9a7b401c.toInt()
                                val appMethodStepMask = ((-788788832).inv() and 0x2f039a84) or (788765316.inv() and 0xd0fc09a0.toInt())
                                val appMethodSeed = SeedGenerator.getCachedInt()
                                val appMethodKey = ((appMethodSeed or appMethodMask) and (appMethodSeed.inv() or appMethodMask.inv())).toShort()
                                val appMethodStepSeed = SeedGenerator.getCachedInt()
                                val appMethodStep = ((appMethodStepSeed or appMethodStepMask) and (appMethodStepSeed.inv() or appMethodStepMask.inv())).toShort()
                                val appMethodCodes = IntArray("".length)
                                val appMethodCursor = CodePointIterator("")
                                var appMethodLength = 0
                                while (appMethodCursor.hasNext()) {
                                    val ch = appMethodCursor.next()
                                    val transform = CharTransform.of(ch)
                                    var code = transform.decode(ch)
                                    // The per-index shift is (index * step) xor key, and the carry
                                    // loop adds it to the decoded code.
                                    var sum = (appMethodLength * appMethodStep.toInt()) xor appMethodKey.toInt()
                                    while (code != 0) {
                                        val partial = sum xor code
                                        code = (sum and code) shl 1
                                        sum = partial
                                    }
                                    appMethodCodes[appMethodLength] = transform.encode(sum)
                                    appMethodLength++
                                }
                                val appMethod = appClass.getDeclaredMethod(String(appMethodCodes, 0, appMethodLength), *noParameterTypes)
                                // The call uses a null receiver, so the method must be static. The
                                // InvocationTargetException is unwrapped so callers see the
                                // exception the method itself threw.
                                val appContextResult = try {
                                    appMethod.isAccessible = true
                                    appMethod.invoke(null, *noArguments)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // A null result skips the service lookup and the store, so the
                                // holder read below may still find no manager.
                                val appContext = appContextResult as Context?
                                if (appContext != null) {
                                    val serviceMask = 0x448843c3 xor 0xbb77fb57.toInt()
                                    val serviceOffsetMask = ((0x5bdc092d or 0xba83e03) and (1541146925.inv() or 195575299.inv())) xor 0xaf8bab80.toInt()
                                    val serviceSeed = SeedGenerator.getCachedInt()
                                    val serviceOffsetSeed = SeedGenerator.getCachedInt()
                                    // Both keys are SeedGenerator values xored with fixed masks,
                                    // and each SeedGenerator.getCachedInt() call is made
                                    // separately.
                                    val serviceName = TextCipher.decodeWithKeys(
                                        "",
                                        ((serviceSeed or serviceMask) and (serviceSeed.inv() or serviceMask.inv())).toShort(),
                                        ((serviceOffsetSeed or serviceOffsetMask) and (serviceOffsetSeed.inv() or serviceOffsetMask.inv())).toShort()
                                    )
                                    val contextClassMask = 0x5ba0aedf xor 0x5ba0d3d4
                                    val contextClassKey = (PcgRandom.seedInt() xor (0x4a550dd8 xor 0x4a5510cb)).toShort()
                                    val contextClassSeed = PcgRandom.seedInt()
                                    val contextClass = Class.forName(NameCipher.decodeWithKeys(
                                        "",
                                        contextClassKey, ((contextClassSeed or contextClassMask) and (contextClassSeed.inv() or contextClassMask.inv())).toShort()
                                    ))
                                    // One parameter type is decoded by name, and the single
                                    // argument passed below is the decoded service name string.
                                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                                    val stringTypeMask = 0x4b036109 xor 0xf4acfcd xor 0x4449bbf2
                                    val stringTypeSeed = PcgRandom.seedInt()
                                    parameterTypes[0] = Class.forName(TypeNameDecoder.decodeParameterType(
                                        "",
                                        ((stringTypeMask.inv() and stringTypeSeed) or (stringTypeSeed.inv() and stringTypeMask)).toShort()
                                    ))
                                    val arguments = arrayOf<Any?>(serviceName)
                                    // lookupMask is a chain of xors of literals, and key and
                                    // offset each xor a separate KeySeed.value() into their masks.
                                    val lookupBase = (0x10e761f8 or 0x563f6389) and (283599352.inv() or 1446994825.inv())
                                    val lookupMask = (lookupBase or 0x46d86d7a) and (lookupBase.inv() or 1188588922.inv())
                                    val lookupXor = 0x3f7bd89f xor 0x2a845bfd
                                    val lookupOffsetMask = (369075812.inv() and lookupXor) or (lookupXor.inv() and 0x15ffa664)
                                    val lookupSeed = KeySeed.value()
                                    val lookupKey = ((lookupMask.inv() and lookupSeed) or (lookupSeed.inv() and lookupMask)).toShort()
                                    val lookupOffsetSeed = KeySeed.value()
                                    val lookupOffset = ((lookupOffsetSeed or lookupOffsetMask) and (lookupOffsetSeed.inv() or lookupOffsetMask.inv())).toShort()
                                    val lookupCodes = IntArray("".length)
                                    val lookupCursor = CodePointIterator("")
                                    var lookupLength = 0
                                    while (lookupCursor.hasNext()) {
                                        val ch = lookupCursor.next()
                                        val transform = CharTransform.of(ch)
                                        // Each code is key + index + decoded code + offset, with
                                        // the first sum using the (k and n) + (k or n) pattern.
                                        lookupCodes[lookupLength] = transform.encode((lookupKey.toInt() and lookupLength) + (lookupKey.toInt() or lookupLength) + transform.decode(ch) + lookupOffset.toInt())
                                        var step = 1
                                        while (step != 0) {
                                            val partial = lookupLength xor step
                                            step = (lookupLength and step) shl 1
                                            lookupLength = partial
                                        }
                                    }
                                    // getMethod finds public methods, inherited ones included, and
                                    // the method is invoked on the application context with the
                                    // service name.
                                    val lookupMethod = contextClass.getMethod(String(lookupCodes, 0, lookupLength), *parameterTypes)
                                    val serviceResult = try {
                                        lookupMethod.isAccessible = true
                                        lookupMethod.invoke(appContext, *arguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    // The result is cast as a nullable WindowManager, so a null
                                    // service is stored as null.
                                    val manager = serviceResult as WindowManager?
                                    val targetBase = 0x59274b28 xor 0x7349d4c4
                                    val targetMask = (targetBase or 0x2a6eac90) and (targetBase.inv() or 711896208.inv())
                                    val targetSeed = SeedSource.value()
                                    val targetClassName = PayloadParser.decodeClassName("", ((targetSeed or targetMask) and (targetSeed.inv() or targetMask.inv())).toShort())
                                    val targetFieldBase = (1246225957.inv() and 0x6796a6c7) or (1737926343.inv() and 0x4a47e625)
                                    val targetFieldMask = (768687214.inv() and targetFieldBase) or (targetFieldBase.inv() and 0x2dd13c6e)
                                    val targetFieldOffsetBase = 0x713dcec3 xor 0xe14fdfb
                                    val targetFieldOffsetMask = (2133396716.inv() and targetFieldOffsetBase) or (targetFieldOffsetBase.inv() and 0x7f290cec)
                                    val targetFieldSeed = KeySeed.value()
                                    val targetFieldOffsetSeed = KeySeed.value()
                                    val targetFieldName = StringDecoder2.decodeWithKeys(
                                        "",
                                        ((targetFieldMask.inv() and targetFieldSeed) or (targetFieldSeed.inv() and targetFieldMask)).toShort(),
                                        ((targetFieldOffsetMask.inv() and targetFieldOffsetSeed) or (targetFieldOffsetSeed.inv() and targetFieldOffsetMask)).toShort()
                                    )
                                    // Stores the manager in a static field found by name. Failures
                                    // are swallowed, so the holder read below may still see null.
                                    try {
                                        val targetClass = Class.forName(targetClassName)
                                        val field = if (0 != 0) targetClass.getField(targetFieldName) else targetClass.getDeclaredField(targetFieldName)
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (ignored: Throwable) {
                                    }
                                }
                            }
                            // Reads the manager again through its own decoded class and field
                            // names, after any store made above.
                            val holderMask = (1626955367.inv() and 0x60f972dd) or (1626960605.inv() and 0x60f95e67)
                            val holderSeed = SeedSource.value()
                            val holderClassName = TypeNameDecoder.decodeHolderClass("", ((holderSeed or holderMask) and (holderSeed.inv() or holderMask.inv())).toShort())
                            val holderFieldName = PayloadParser.decodeFieldName(
                                "",
                                (SeedGenerator.getCachedInt() xor (0x2e32b6f0 xor 0x72bfedc3 xor 0xa372839a.toInt())).toShort()
                            )
                            var holderManager: Any? = null
                            try {
                                val holderClass = Class.forName(holderClassName)
                                val field = if (0 != 0) holderClass.getField(holderFieldName) else holderClass.getDeclaredField(holderFieldName)
                                field.isAccessible = true
                                holderManager = field.get(null)
                            } catch (ignored: Throwable) {
                            }
                            // Without a manager, the touch skips the margin check and goes
                            // straight to the superclass.
                            if ((holderManager as WindowManager?) != null) {
                                // Filled by getMetrics below with the default display's size in
                                // pixels.
                                val metrics = DisplayMetrics()
                                val displayClassMask = ((1521415449.inv() and 0x3c54e82e) or (1012197422.inv() and 0x5aaef519)) xor 0x9905b551.toInt()
                                val displayClassSeed = RandomGenerator.nextInt()
                                val displayClassName = PayloadCodec.decodeClassName("", ((displayClassMask.inv() and displayClassSeed) or (displayClassSeed.inv() and displayClassMask)).toShort())
                                val displayKeyBase = 0x44b1251f xor 0x601cf17a
                                val displayStepBase = 0x227f226a xor 0x428ddb55
                                val displayStepMask = (displayStepBase or 0x9f0d30bc.toInt()) and (displayStepBase.inv() or (-1626525508).inv())
                                val displayKey = (SeedGenerator.getCachedInt() xor ((displayKeyBase or 0xdb525c85.toInt()) and (displayKeyBase.inv() or (-615359355).inv()))).toShort()
                                val displayStepSeed = SeedGenerator.getCachedInt()
                                val displayStep = ((displayStepMask.inv() and displayStepSeed) or (displayStepSeed.inv() and displayStepMask)).toShort()
                                val displayFieldCodes = IntArray("".length)
                                val displayFieldCursor = CodePointIterator("")
                                var displayFieldLength = 0
                                while (displayFieldCursor.hasNext()) {
                                    val ch = displayFieldCursor.next()
                                    val transform = CharTransform.of(ch)
                                    val code = transform.decode(ch)
                                    val product = displayFieldLength * displayStep.toInt()
                                    // Each code becomes decode(ch) minus (key xor index * step);
                                    // the xor is written with the inverted-and pattern.
                                    displayFieldCodes[displayFieldLength] = transform.encode(code - ((displayKey.toInt().inv() and product) or (product.inv() and displayKey.toInt())))
                                    displayFieldLength = (displayFieldLength and 1) + (displayFieldLength or 1)
                                }
                                val displayFieldName = String(displayFieldCodes, 0, displayFieldLength)
                                // A failed reflective read leaves this null, and the WindowManager
                                // cast after the try block needs a non-null value.
                                var displayManager: Any? = null
                                try {
                                    val holderClass = Class.forName(displayClassName)
                                    val field = if (0 != 0) holderClass.getField(displayFieldName) else holderClass.getDeclaredField(displayFieldName)
                                    field.isAccessible = true
                                    displayManager = field.get(null)
                                } catch (ignored: Throwable) {
                                }
                                (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                // Float touch coordinates are truncated toward zero before the
                                // bounds check.
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                // The two literals differ only in their low byte, 0xbc against
                                // 0xf7, so their xor and the margin are 0x4b, which is 75 pixels.
                                val margin = (1036706807.inv() and 0x3dcae3bc) or (1036706748.inv() and 0x3dcae3f7)
                                // Every bound is strict. On a screen 1080 pixels wide, only x
                                // values from 76 through 1004 qualify, and y is limited the same
                                // way by the height.
                                if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)) {
                                    // InputHook.record is called twice with the same event for
                                    // each touch that passes the check.
                                    InputHook.record(event)
                                    InputHook.record(event)
                                }
                            }
                        }
                    }
                }
                // Every touch reaches the superclass unless an exception is thrown first; its
                // Boolean result becomes the value of dispatchTouchEvent.
                return super.dispatchTouchEvent(event)
            }
            2967 -> {
                // The superclass finish runs before the result intent and the exit animation are
                // set up.
                super.finish()
                val intent = Intent()
                // Key is SecureSeed.value() xor a constant, and the offset xors a separate
                // SecureSeed.value() with 0xfffffc4d, which is -947.
                val extraKey = (SecureSeed.value() xor 0xffffbd6e.toInt()).toShort()
                val extraSeed = SecureSeed.value()
                val extraOffset = ((extraSeed or 0xfffffc4d.toInt()) and (extraSeed.inv() or (-947).inv())).toShort()
                val extraCodes = IntArray("".length)
                val extraCursor = CodePointIterator("")
                var extraLength = 0
                while (extraCursor.hasNext()) {
                    val ch = extraCursor.next()
                    val transform = CharTransform.of(ch)
                    val code = transform.decode(ch)
                    // The carry loop gives key + index, and each code is then reduced by that sum
                    // and by the offset.
                    var sum = extraKey.toInt()
                    var carry = extraLength
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    extraCodes[extraLength] = transform.encode(code - sum - extraOffset)
                    extraLength = (extraLength and 1) + (extraLength or 1)
                }
                // The decoded name becomes a boolean extra set to true.
                intent.putExtra(String(extraCodes, 0, extraLength), true)
                // 0 equals Activity.RESULT_CANCELED, so the caller receives a cancelled result
                // carrying that extra.
                setResult(0, intent)
                ActivityLauncher7.applyExitAnimation(this)
                return null
            }
            else -> {
                // The superclass receives the already reduced index, not the original number.
                return super.dispatchCall(index, *os)
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The Boolean cast relies on branch 2521, the only branch that returns the superclass
        // touch result.
        return dispatch(75301, event) as Boolean
    }

    override fun finish() {
        // All finishing work, including the superclass call, happens inside dispatch.
        dispatch(1070407)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is passed through to the branch that calls super.onCreate.
        dispatch(1188790, savedInstanceState)
    }

    /**
     * Routes numbered calls back into this class's dispatch, so any number the superclass sends
     * here is reduced and matched against these branches first.
     */
    override fun dispatchCall(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }
}
