/*
 * Shows a Compose screen driven by a PointFamilyViewModel, whose home state is filled from an
 * intent extra when one is present or otherwise loaded by the view model. A
 * FamilyMasterActionHandler observes that home data. On every touch, two AtomicBoolean flags read
 * from static fields by reflection gate a block that obtains a WindowManager through a reflected
 * context call, when the static field holding one is still null, and stores it there. That block
 * then reads the window size and passes touches away from the screen edges to ThrottleWindow.
 * Class, field, method and extra names are all produced at runtime by decoders keyed with values
 * from the seed-source objects.
 */
package com.milevo.payapp.menu.point.family.master

import app.ui.PointFamilyMasterContent

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.ixdatro.payco.point.family.base.model.PointFamilyHome
import app.ui.CharCodec
import app.ui.DualKeyDecoder
import app.ui.FamilyMasterActionHandler
import app.ui.IndexSource
import app.ui.KeySource
import app.ui.MaskSource
import app.ui.MixedDecoder
import app.ui.OffsetDecoder
import app.ui.OffsetSource
import app.ui.PadSource
import app.ui.PairedKeyDecoder
import app.ui.PointFamilyViewModel
import app.ui.SaltSource
import app.ui.SeedSource
import app.ui.ShiftDecoder
import app.ui.ShiftSource
import app.ui.ShortTable
import app.ui.SingleKeyDecoder
import app.ui.StringCursor
import app.ui.ThrottleWindow
import app.ui.TwoKeyDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The base activity creates `viewModel` through createViewModel, so every view-model access here
 * depends on that override returning a PointFamilyViewModel.
 */
class PointFamilyMasterActivity : PaycoMvvmBaseActivity() {

    companion object {
        const val CODE_LAUNCH = 9999
        const val CODE_NONE = 0
        const val CODE_CANCEL = 9998

        @JvmField
        val KEY_PRIMARY: String = run {
            val seed = SeedSource.value()
            val key = (((-19804).inv() and seed) or (seed.inv() and 0x4d5b.inv())).toShort().toInt()
            // Each output code is the stored code minus the key and its position: with key 5, the
            // code 0x70 at index 2 becomes 0x70 - 7 = 0x69.
            decodeCodes("") { code, index -> code - (key + index) }
        }

        @JvmField
        val KEY_SECONDARY: String = SingleKeyDecoder.decode("", (SaltSource.value() xor 0x390e).toShort())

        /** Decodes [encoded] code by code; [transform] maps (stored code, position) to the output code. */
        private fun decodeCodes(encoded: String, transform: (Int, Int) -> Int): String {
            val codes = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                // Each code picks its own CharCodec. read maps the stored code into the value the
                // transform works on, and write maps the transformed value back, so this order
                // must be kept.
                codes[index] = codec.write(transform(codec.read(code), index))
                index++
            }
            // String(IntArray, offset, count) treats the entries as Unicode code points and throws
            // IllegalArgumentException for any value that is not a valid code point.
            return String(codes, 0, index)
        }

        /** Reads a static field by reflection; any failure yields null. */
        private fun readStaticField(className: String, fieldName: String): Any? {
            var value: Any? = null
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                value = field.get(null)
            } catch (e: Throwable) {
            }
            return value
        }
    }

    /**
     * The cast is repeated on every access instead of being cached, so it always reflects the
     * current `viewModel`.
     */
    private val familyViewModel: PointFamilyViewModel
        get() = viewModel as PointFamilyViewModel

    override fun createViewModel(): ViewModel {
        return PointFamilyViewModel()
    }

    private fun observeViewModel() {
        // LiveData delivers updates to the handler only while this activity is at least started,
        // and removes the observer when the activity is destroyed.
        familyViewModel.homeLiveData.observe(this, Observer(FamilyMasterActionHandler(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PointFamilyMasterContent(familyViewModel)
        }

        observeViewModel()

        // XOR with the constant, then truncation to a Short, gives a key in -32768..32767.
        val extraSeedKey = (SeedSource.value() xor 0xffffe454.toInt()).toShort().toInt()
        // Each output code is twice the key plus the position plus the stored code; for example,
        // key 3, index 1 and code 100 give 107.
        val extraKey = decodeCodes("") { code, index -> extraSeedKey + extraSeedKey + index + code }

        // API 33 and later use the typed getParcelableExtra overload, and older releases fall back
        // to the untyped one. Both branches give null when the extra is absent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(extraKey, PointFamilyHome::class.java)
        } else {
            intent.getParcelableExtra<PointFamilyHome>(extraKey)
        }?.let {
            // A home object supplied by the caller is used as it is, and loadHome runs only when
            // none was passed.
            familyViewModel.homeState.value = it
        } ?: run {
            familyViewModel.loadHome()
        }
    }

    /**
     * The whole check holds the ThrottleWindow class monitor, so it runs serialized against any
     * other code locking that same object. Normal dispatch happens after the lock is released.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(ThrottleWindow::class.java) {
            val firstMask = (0x66c9fb70 or 0x44c4cd76) and (1724513136.inv() or 1153748342.inv())
            // The form (a or b) and (a.inv() or b.inv()) equals a xor b. The same pattern recurs
            // below for masks and for mixing seeds.
            val firstMask2 = (firstMask or 0xddf2c6b1.toInt()) and (firstMask.inv() or (-571291983).inv())
            val shiftSeed = ShiftSource.value()
            // The seed XOR the mask, cut to 16 bits and sign-extended, becomes the key for the
            // class name.
            val firstClassKey = ((shiftSeed or firstMask2) and (shiftSeed.inv() or firstMask2.inv())).toShort().toInt()
            val firstClassName = decodeCodes("") { code, index -> firstClassKey + firstClassKey + index + code }

            val firstFieldMask = 0x2c7a8a49 xor 0x231d8714
            val firstFieldMask2 = (firstFieldMask or 0xf6717c3) and (firstFieldMask.inv() or 258414531.inv())
            // This key and the second one passed with it below are both Shorts, because
            // MixedDecoder takes its keys as Shorts.
            val firstFieldKey = (OffsetSource.value() xor ((2076727774.inv() and 0x7bc860d1) or (2076729553.inv() and 0x7bc859de))).toShort()
            val offsetSeed = OffsetSource.value()
            val firstFieldName = MixedDecoder.decodeWithTwoKeys(
                "",
                firstFieldKey,
                ((offsetSeed or firstFieldMask2) and (offsetSeed.inv() or firstFieldMask2.inv())).toShort()
            )
            // Everything that follows runs only when this flag is false, and after that only when
            // the second flag is also false.
            val firstFlag = readStaticField(firstClassName, firstFieldName)

            if (!(firstFlag as AtomicBoolean).get()) {
                val secondMask = ((0x31ae742e or 0x19224830) and (833516590.inv() or 421677104.inv())) xor 0x288c7e2d
                val keySeed = KeySource.value()
                // The form (m.inv() and k) or (k.inv() and m) equals k xor m, so this is the key
                // seed XOR the mask.
                val secondClassKey = ((secondMask.inv() and keySeed) or (keySeed.inv() and secondMask)).toShort().toInt()
                val secondClassOffset = (KeySource.value() xor (((6006479.inv() and 0x54c437c5) or (1422145477.inv() and 0x5ba6cf)) xor 0x549fc85a)).toShort().toInt()
                // Each output code is the stored code minus key plus position, then minus the
                // offset; for example, key 2, offset 1 and code 50 at index 3 give 44.
                val secondClassName = decodeCodes("") { code, index -> code - (secondClassKey + index) - secondClassOffset }

                val secondFieldMask = (0x2c37c1b0 or 0x2c37a634) and (741851568.inv() or 741844532.inv())
                val offsetSeed2 = OffsetSource.value()
                val secondFieldKey = ((secondFieldMask.inv() and offsetSeed2) or (offsetSeed2.inv() and secondFieldMask)).toShort().toInt()
                // The key is XORed with the position before it is added; for example, key 4 at
                // index 1 adds 5 to the stored code.
                val secondFieldName = decodeCodes("") { code, index -> (secondFieldKey xor index) + code }
                val secondFlag = readStaticField(secondClassName, secondFieldName)

                if (!(secondFlag as AtomicBoolean).get()) {
                    val holderMask = 0x434aa30d xor 0x19ac7f27 xor 0xa5192765.toInt()
                    val padSeed = PadSource.value()
                    val holderClassName = ShiftDecoder.decode("", ((padSeed or holderMask) and (padSeed.inv() or holderMask.inv())).toShort())
                    val holderFieldMask = 0x1d7beaa0 xor 0x64279dfe
                    val holderFieldName = MixedDecoder.decodeWithKey(
                        "",
                        (OffsetSource.value() xor ((2036094207.inv() and holderFieldMask) or (holderFieldMask.inv() and 0x795c54ff))).toShort()
                    )
                    // A null here means either that no manager is stored yet or that the
                    // reflective read failed. Both cases lead into the block below.
                    val storedManager = readStaticField(holderClassName, holderFieldName)

                    // No window manager cached yet: obtain one from the application context and store it
                    if ((storedManager as WindowManager?) == null) {
                        val providerMask = 0x555d2764 xor 0x574d3552
                        val providerMask2 = (providerMask or 0xfdeff027.toInt()) and (providerMask.inv() or (-34607065).inv())
                        val indexSeed = IndexSource.value()
                        val providerKey = ((providerMask2.inv() and indexSeed) or (indexSeed.inv() and providerMask2)).toShort().toInt()
                        // The provider class must declare a static method with no parameters,
                        // since the getter below is looked up with no parameter types and invoked
                        // with a null receiver.
                        val providerClass = Class.forName(decodeCodes("") { code, index -> providerKey + index + code })

                        val getterMask = 0x5115b0fc xor 0x44a2c4dd xor 0xea48d836.toInt()
                        val seed = SeedSource.value()
                        val getterKey = ((getterMask.inv() and seed) or (seed.inv() and getterMask)).toShort().toInt()
                        val getter = providerClass.getDeclaredMethod(
                            decodeCodes("") { code, index -> getterKey + getterKey + getterKey + index + code }
                        )
                        val contextObject: Any? = try {
                            getter.isAccessible = true
                            getter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // The target's own exception is rethrown, so it propagates out of
                            // dispatchTouchEvent. The synchronized block still releases the
                            // monitor.
                            throw e.cause!!
                        }
                        // When the call returns null, nothing is obtained or stored, and the code
                        // falls through to the read step below.
                        val context = contextObject as Context?

                        if (context != null) {
                            val serviceMask = ((1886838053.inv() and 0x65d6401f) or (1708539935.inv() and 0x7076dd25)) xor 0x15a09f61
                            val serviceMask2 = (578307628.inv() and 0x227875fd) or (578319869.inv() and 0x2278462c)
                            val keySeed1 = KeySource.value()
                            val serviceKey = ((serviceMask.inv() and keySeed1) or (keySeed1.inv() and serviceMask)).toShort().toInt()
                            val keySeed2 = KeySource.value()
                            val serviceOffset = ((serviceMask2.inv() and keySeed2) or (keySeed2.inv() and serviceMask2)).toShort().toInt()
                            // Each output code is the stored code minus key plus position, then
                            // plus the offset. The resulting string is the sole argument of the
                            // reflected call below.
                            val serviceName = decodeCodes("") { code, index -> code - (serviceKey + index) + serviceOffset }

                            val contextClassMask = 0x24585a43 xor 0x245867fc
                            val keySeed3 = KeySource.value()
                            val contextClass = Class.forName(
                                DualKeyDecoder.decode(
                                    "",
                                    ((contextClassMask.inv() and keySeed3) or (keySeed3.inv() and contextClassMask)).toShort(),
                                    (KeySource.value() xor (0x1457168a xor 0x42c59103 xor 0x56929b15)).toShort()
                                )
                            )

                            val paramMask = ((36480424.inv() and 0x78eab2fa) or (2028647162.inv() and 0x22ca5a8)) xor 0x8539ef28.toInt()
                            val paramMask2 = (1030791387.inv() and 0x75c9c57e) or (1976157566.inv() and 0x3d70a0db)
                            val paramMask3 = (paramMask2 or 0xb746eaaf.toInt()) and (paramMask2.inv() or (-1220089169).inv())
                            val indexSeed1 = IndexSource.value()
                            val indexSeed2 = IndexSource.value()
                            // getMethod searches only public methods, including inherited ones,
                            // for one taking exactly this one parameter type.
                            val parameterTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    PairedKeyDecoder.decode(
                                        "",
                                        ((paramMask.inv() and indexSeed1) or (indexSeed1.inv() and paramMask)).toShort(),
                                        ((indexSeed2 or paramMask3) and (indexSeed2.inv() or paramMask3.inv())).toShort()
                                    )
                                )
                            )
                            // This array must line up with parameterTypes, with one entry of the
                            // type loaded above.
                            val arguments = arrayOf<Any?>(serviceName)

                            val methodMask = (0x69225aec or 0xb9c42d) and (1763859180.inv() or 12174381.inv())
                            val methodMask2 = ((-870639238).inv() and 0x33e4a246) or (870621766.inv() and 0xcc1b197a.toInt())
                            val methodKey = (PadSource.value() xor (((-1771801250).inv() and methodMask) or (methodMask.inv() and 0x9664755e.toInt()))).toShort().toInt()
                            val padSeed2 = PadSource.value()
                            val methodStep = ((padSeed2 or methodMask2) and (padSeed2.inv() or methodMask2.inv())).toShort().toInt()
                            // The key adds an entry from ShortTable, chosen cyclically by index %
                            // size; with a table of size 4, index 5 uses entry 1. With methodKey 2
                            // and step 3, index 5 XORs that entry with 2 + 2 + 15 = 19 before
                            // adding the stored code.
                            val serviceGetter = contextClass.getMethod(
                                decodeCodes("") { code, index ->
                                    val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                                    (tableValue xor (methodKey + methodKey + index * methodStep)) + code
                                },
                                *parameterTypes
                            )
                            val managerObject: Any? = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            // The result is stored below even when it is null.
                            val manager = managerObject as WindowManager?

                            val storeClassMask = 0xcbf7400 xor 0x21192278 xor 0x2da63fd6
                            val maskSeed = MaskSource.value()
                            val storeClassName = OffsetDecoder.decode("", ((maskSeed or storeClassMask) and (maskSeed.inv() or storeClassMask.inv())).toShort())
                            val storeFieldMask = ((0x3b41cc00 or 0xba10508) and (994167808.inv() or 195101960.inv())) xor 0x30e08f06
                            val storeFieldKey = (SaltSource.value() xor ((0x6a682760 or 0x6a682b95) and (1785210720.inv() or 1785211797.inv()))).toShort()
                            val saltSeed = SaltSource.value()
                            val storeFieldName = TwoKeyDecoder.decode(
                                "",
                                storeFieldKey,
                                ((storeFieldMask.inv() and saltSeed) or (saltSeed.inv() and storeFieldMask)).toShort()
                            )
                            // A failed write is ignored. The read below then simply finds no
                            // manager, and the touch is not recorded.
                            try {
                                val field = Class.forName(storeClassName).getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val readClassMask = ((0x693f4b53 or 0x6c253efd) and (1765755731.inv() or 1814380285.inv())) xor 0x51a138a
                    val saltSeed2 = SaltSource.value()
                    val readClassKey = ((readClassMask.inv() and saltSeed2) or (saltSeed2.inv() and readClassMask)).toShort().toInt()
                    // This uses the same cyclic ShortTable lookup as the method name, but
                    // subtracts the mixed value from the stored code instead of adding it.
                    val readClassName = decodeCodes("") { code, index ->
                        val tableValue = ShortTable.values[index % ShortTable.values.size].toInt()
                        code - (tableValue xor (readClassKey + index))
                    }
                    val readFieldMask = 0x46c50ced xor 0xb93adcd2.toInt()
                    val readFieldMask2 = 0x38736947 xor 0xc78cd34b.toInt()
                    val indexSeed3 = IndexSource.value()
                    val readFieldKey = ((indexSeed3 or readFieldMask) and (indexSeed3.inv() or readFieldMask.inv())).toShort().toInt()
                    val indexSeed4 = IndexSource.value()
                    val readFieldOffset = ((readFieldMask2.inv() and indexSeed4) or (indexSeed4.inv() and readFieldMask2)).toShort().toInt()
                    // Each output code is key plus position plus the stored code, minus the
                    // offset; for example, key 6, offset 2 and code 40 at index 1 give 45.
                    val readFieldName = decodeCodes("") { code, index -> readFieldKey + index + code - readFieldOffset }

                    // Recording happens only when a manager can be read back at this point, so the
                    // size lookup below has a window to measure.
                    if ((readStaticField(readClassName, readFieldName) as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val displayMask = 0x44831a33 xor 0x1a21101b
                        val displayKey = (MaskSource.value() xor ((displayMask or 0x5ea26ff5) and (displayMask.inv() or 1587703797.inv()))).toShort().toInt()
                        val displayClassName = decodeCodes("") { code, index -> code - (displayKey + index) }
                        val displayFieldName = SingleKeyDecoder.decode(
                            "",
                            (SaltSource.value() xor ((0x61e9e9ac or 0x61e9dd83) and (1642719660.inv() or 1642716547.inv()))).toShort()
                        )
                        (readStaticField(displayClassName, displayFieldName) as WindowManager).defaultDisplay.getMetrics(metrics)

                        // The event coordinates are relative to this activity's window and are
                        // truncated toward zero by toInt.
                        val touchX = event.x.toInt()
                        val touchY = event.y.toInt()
                        // This margin is in raw pixels, so on a screen 1080 pixels wide, x must
                        // lie between 76 and 1004 inclusive.
                        val margin = 75

                        // Only touches away from the screen edges are recorded
                        if (touchX > margin && touchX < metrics.widthPixels - margin) {
                            if (touchY > margin && touchY < metrics.heightPixels - margin) {
                                // recordTouch runs before recordMotion, and both receive the same
                                // event, while the ThrottleWindow monitor is still held.
                                ThrottleWindow.recordTouch(event)
                                ThrottleWindow.recordMotion(event)
                            }
                        }
                    }
                }
            }
        }

        // Normal dispatch always runs, whether or not the touch was recorded, and its result is
        // what gets returned.
        return super.dispatchTouchEvent(event)
    }
}
