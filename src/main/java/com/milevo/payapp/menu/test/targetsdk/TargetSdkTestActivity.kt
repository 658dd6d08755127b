/*
 * Runs a test screen that inflates TargetSdkTestBinding, shows the app version and a KakaoTalk
 * availability result, and attaches a click listener to each test control. The lifecycle and touch
 * overrides all pass a fixed code into handleCommand. handleCommand reduces that code by a divisor
 * built from RuntimeSeed.get() and picks a case: one builds the screen, one requests permissions,
 * one screens touches, and any other code goes back to the base class dispatcher. Touch screening
 * runs under a lock on InputHook's class. It reads static flags and WindowManager fields by
 * reflection, may fill an empty manager field from a Context, and records touches inside an edge
 * margin before normal dispatch. The companion's click helpers use the same reduction to open
 * DetectDialogBlankActivity with a DeType.
 */
package com.milevo.payapp.menu.test.targetsdk

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.ui.AppInfo
import app.ui.BuildSeed
import app.ui.CharCodec
import app.ui.ClockSeed
import app.ui.DeviceSeed
import app.ui.DualKeyDecoder
import app.ui.ErrorLogger
import app.ui.InputHook
import app.ui.InstallSeed
import app.ui.KakaoInstallChecker
import app.ui.KeyStreamDecoder
import app.ui.KeyTable
import app.ui.MaskDecoder
import app.ui.OffsetDecoder
import app.ui.OpenCompleteClickListener
import app.ui.PairDecoder
import app.ui.PermissionClickListener
import app.ui.PermissionRequester
import app.ui.ProcessSeed
import app.ui.RotatingDecoder
import app.ui.RuntimeSeed
import app.ui.SessionSeed
import app.ui.ShortKeyDecoder
import app.ui.SingleKeyDecoder
import app.ui.StringCursor
import app.ui.TableStringTransformer
import app.ui.TargetSdkClickListener
import app.ui.TargetSdkClickListener2
import app.ui.TargetSdkClickListener5
import app.ui.TargetSdkClickListener6
import app.ui.TargetSdkPermissionListener
import app.ui.TargetSdkTestBinding
import app.ui.TargetSdkTestClickListener
import app.ui.TargetSdkTestClickListener2
import app.ui.TargetSdkTestClickListener3
import app.ui.TargetSdkTestClickListener4
import app.ui.ThreadSeed
import app.ui.WebViewClickListener
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.base.BaseActivity
import com.milevo.payapp.pag.detect.DeType
import com.milevo.payapp.pag.detect.DetectDialogBlankActivity
import com.ixdatro.payco.permission.Permission
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every overridden entry point below forwards to handleCommand with a fixed code, so behavior is
 * chosen by the remainder computed there rather than by which override was called.
 */
class TargetSdkTestActivity : BaseActivity() {
    /**
     * Assigned only in the screen-building case of handleCommand; reading it before that case has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TargetSdkTestBinding
    /**
     * Tag passed to ErrorLogger.info. Each key is RuntimeSeed.get() xor a constant, cut by
     * toShort, so only the low 16 bits of each xor reach DualKeyDecoder.
     */
    val logTag = DualKeyDecoder.decodeWithKey(
        "",
        (RuntimeSeed.get() xor 0xfffffc7c.toInt()).toShort(),
        (RuntimeSeed.get() xor 0xffffc793.toInt()).toShort()
    )

    /**
     * Reaches the PermissionRequester case only if 958279 reduces to 9 under the current
     * RuntimeSeed value.
     */
    private fun requestPermission() {
        handleCommand(958279)
    }

    // Entry points of this activity are routed here by command code.
    private fun handleCommand(command: Int, vararg args: Any?): Any? {
        // Set only by the touch case; every other handled case returns null, so only
        // dispatchTouchEvent depends on a Boolean coming back.
        var result: Boolean? = null
        // The divisor is 0x586c8949 xor RuntimeSeed.get(), so which case a code reaches depends on
        // the seed. Kotlin's % keeps the dividend's sign, so the positive codes used here give
        // non-negative remainders. The remainder, not the original code, is what reaches
        // super.dispatchCommand.
        when (val reduced = command % (0x586c8949 xor RuntimeSeed.get())) {
            9 -> {
                // Asks for the Permission.REQUIRED set with forceSettings on. The outcome goes to
                // a TargetSdkPermissionListener that holds this activity.
                val request = PermissionRequester.create(this, Permission.REQUIRED)
                request.forceSettings = true
                request.requestPermissions(TargetSdkPermissionListener(this))
            }

            10 -> {
                // super.onCreate runs first so the base activity is set up before the binding is
                // inflated and set as content. args[0] is the onCreate Bundle and may be null.
                super.onCreate(args[0] as Bundle?)
                binding = TargetSdkTestBinding.inflate(layoutInflater)
                setContentView(binding.root)
                binding.versionName.text = AppInfo.getAppVersion(baseContext)
                // The Boolean is appended by string concatenation both to the logged message and
                // to the kakaoTest label, so its text form ends each string.
                val installYAS =
                    KakaoInstallChecker.isKakaoTalkAvailable(baseContext)
                ErrorLogger.info(
                    logTag,
                    TableStringTransformer.transformStringWithTable(
                        "",
                        (ProcessSeed.get() xor 0xfffff3f1.toInt()).toShort()
                    ) + installYAS
                )
                // Key and offset are each ThreadSeed.get() xor a constant, since (~k and s) or (~s
                // and k) and (s or k) and (~s or ~k) both equal s xor k. toShort().toInt() keeps
                // 16 bits and sign-extends them, so a low half of 0xFFFE becomes -2.
                val labelSeed = ThreadSeed.get()
                val labelKey = ((3036.inv() and labelSeed) or (labelSeed.inv() and 0xbdc)).toShort().toInt()
                val labelSeed2 = ThreadSeed.get()
                val labelOffset = ((labelSeed2 or 0xad4) and (labelSeed2.inv() or 2772.inv())).toShort().toInt()
                // The output array has one slot per source character, and labelLength counts
                // filled slots so the String built after the loop takes only those.
                val labelChars = IntArray("".length)
                val labelCursor = StringCursor("")
                var labelLength = 0
                while (labelCursor.hasNext()) {
                    // CharCodec.of picks a codec for each character; decode turns the character
                    // into an int and encode turns the shifted int back.
                    val c = labelCursor.next()
                    val codec = CharCodec.of(c)
                    val decoded = codec.decode(c)
                    // Shift is key plus index minus offset. With labelKey 5, labelOffset 2 and a
                    // decoded value 100, index 0 gives encode(103) and index 1 gives encode(104).
                    labelChars[labelLength] = codec.encode(labelKey + labelLength + decoded - labelOffset)
                    labelLength++
                }
                binding.kakaoTest.text = String(labelChars, 0, labelLength) + installYAS
                // Listeners built with this receive the activity. The tmoney, share-line and
                // share-Kakao controls get listeners constructed without it.
                binding.kakaoTextLayer.setOnClickListener(
                    TargetSdkTestClickListener(
                        this
                    )
                )
                binding.kakaoUrlIntentTestButton.setOnClickListener(
                    TargetSdkTestClickListener4(
                        this
                    )
                )
                binding.webviewTestButton.setOnClickListener(
                    TargetSdkTestClickListener2(
                        this
                    )
                )
                binding.tmoneyTextLayer.setOnClickListener(TargetSdkClickListener5())
                binding.permissionTestButton.setOnClickListener(
                    PermissionClickListener(
                        this
                    )
                )
                binding.onlineTestButton.setOnClickListener(
                    OpenCompleteClickListener(
                        this
                    )
                )
                binding.logoutWebviewTestButton.setOnClickListener(
                    WebViewClickListener(
                        this
                    )
                )
                binding.shareSmsButton.setOnClickListener(
                    TargetSdkClickListener2(
                        this
                    )
                )
                binding.shareHangButton.setOnClickListener(
                    TargetSdkClickListener6(
                        this
                    )
                )
                binding.shareLineButton.setOnClickListener(
                    TargetSdkClickListener()
                )
                binding.shareKakaoButton.setOnClickListener(
                    TargetSdkTestClickListener3()
                )
            }

            2521 -> {
                // args[0] is the MotionEvent from dispatchTouchEvent; the cast throws
                // ClassCastException for any other argument type.
                val event = args[0] as MotionEvent
                // Touches away from the screen edges are passed to InputHook once its flags and window manager are set.
                synchronized(InputHook::class.java) {
                    // Both masks fold literal pairs with the xor pattern. Each mask is xored with
                    // its own DeviceSeed.get() value and truncated to 16 bits to form the two
                    // MaskDecoder keys.
                    val firstClassMask = (0x1910c4ef or 0x1910d299) and (420529391.inv() or 420532889.inv())
                    val firstClassMask2 = (417542619.inv() and 0x18e325fe) or (417539582.inv() and 0x18e331db)
                    val firstClassSeed = DeviceSeed.get()
                    val firstClassSeed2 = DeviceSeed.get()
                    val firstClassName = MaskDecoder.decode(
                        "",
                        ((firstClassMask.inv() and firstClassSeed) or (firstClassSeed.inv() and firstClassMask)).toShort(),
                        ((firstClassMask2.inv() and firstClassSeed2) or (firstClassSeed2.inv() and firstClassMask2)).toShort()
                    )
                    // Mask folded the same way; xored with ProcessSeed.get(), it gives the single
                    // SingleKeyDecoder key for the field name.
                    val firstFieldMask = ((-25249324).inv() and 0x1810bef) or (25234415.inv() and 0xfe7eb9d4.toInt())
                    val firstFieldSeed = ProcessSeed.get()
                    val firstFieldName = SingleKeyDecoder.decode(
                        "",
                        ((firstFieldSeed or firstFieldMask) and (firstFieldSeed.inv() or firstFieldMask.inv())).toShort()
                    )
                    // Stays null if the class or field cannot be found or read, because the catch
                    // swallows every Throwable.
                    var firstFlag: Any? = null
                    try {
                        val flagClass = Class.forName(firstClassName)
                        // 0 != 0 is always false, so only getDeclaredField runs. It finds fields
                        // of any visibility declared on that class itself, but not inherited ones.
                        val field: Field = if (0 != 0) {
                            flagClass.getField(firstFieldName)
                        } else {
                            flagClass.getDeclaredField(firstFieldName)
                        }
                        // Needed because a declared field may be private. get(null) reads it as a
                        // static field.
                        field.isAccessible = true
                        firstFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // Continues only while the first flag is false; a true flag skips to the
                    // normal dispatch at the end of the case.
                    if (!(firstFlag as AtomicBoolean).get()) {
                        val secondClassMask = 0x584bd349 xor 0x283504ab
                        // Second flag lookup mirrors the first but uses OffsetDecoder keyed from
                        // SessionSeed.get() and a table transform keyed from ProcessSeed.get().
                        val secondClassMask2 =
                            (1887366853.inv() and secondClassMask) or (secondClassMask.inv() and 0x707eeec5)
                        val secondClassKey = (SessionSeed.get() xor
                                ((212614658.inv() and 0xcac1e24) or (212606500.inv() and 0xcac3e02))).toShort()
                        val secondClassSeed = SessionSeed.get()
                        val secondClassName = OffsetDecoder.decode(
                            "",
                            secondClassKey,
                            ((secondClassMask2.inv() and secondClassSeed) or (secondClassSeed.inv() and secondClassMask2)).toShort()
                        )
                        val secondFieldMask = 0x1273fa2f xor 0x515e7043
                        val secondFieldName = TableStringTransformer.transformStringWithTable(
                            "",
                            (ProcessSeed.get() xor ((secondFieldMask or 0xbcd20a3f.toInt()) and
                                    (secondFieldMask.inv() or (-1127085505).inv()))).toShort()
                        )
                        // Null on any lookup failure, with the same swallowed-Throwable rule as
                        // the first flag.
                        var secondFlag: Any? = null
                        try {
                            val flagClass = Class.forName(secondClassName)
                            val field: Field = if (0 != 0) {
                                flagClass.getField(secondFieldName)
                            } else {
                                flagClass.getDeclaredField(secondFieldName)
                            }
                            field.isAccessible = true
                            secondFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        // Both flags must read false before the manager fields are touched or any
                        // touch is recorded.
                        if (!(secondFlag as AtomicBoolean).get()) {
                            val managerClassMask =
                                (0x6962f5af or 0x6962fdd9) and (1768093103.inv() or 1768095193.inv())
                            val managerClassMaskBase =
                                (1805436182.inv() and 0x48dce369) or (1222435689.inv() and 0x6b9cc516)
                            val managerClassMask2 =
                                (managerClassMaskBase or 0x23403f9b) and (managerClassMaskBase.inv() or 591413147.inv())
                            val managerClassSeed = DeviceSeed.get()
                            val managerClassSeed2 = DeviceSeed.get()
                            // PairDecoder gets two 16-bit keys, each DeviceSeed.get() xor its own
                            // folded mask, taken from two separate seed reads.
                            val managerClassName = PairDecoder.decode(
                                "",
                                ((managerClassMask.inv() and managerClassSeed) or (managerClassSeed.inv() and managerClassMask)).toShort(),
                                ((managerClassSeed2 or managerClassMask2) and (managerClassSeed2.inv() or managerClassMask2.inv())).toShort()
                            )
                            val managerFieldMask = 0x191351bc xor 0xe6ec9736.toInt()
                            val managerFieldSeed = RuntimeSeed.get()
                            val managerFieldName = SingleKeyDecoder.unscramble(
                                "",
                                ((managerFieldMask.inv() and managerFieldSeed) or (managerFieldSeed.inv() and managerFieldMask)).toShort()
                            )
                            // Null either when the static field holds no manager or when the
                            // lookup fails.
                            var storedManager: Any? = null
                            try {
                                val managerClass = Class.forName(managerClassName)
                                val field: Field = if (0 != 0) {
                                    managerClass.getField(managerFieldName)
                                } else {
                                    managerClass.getDeclaredField(managerFieldName)
                                }
                                field.isAccessible = true
                                storedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            // An existing stored WindowManager is kept; only a null one triggers
                            // the Context lookup and store below.
                            if ((storedManager as WindowManager?) == null) {
                                // Key is ProcessSeed.get() xor a folded constant, truncated to 16
                                // bits.
                                val providerKey = (ProcessSeed.get() xor
                                        (((-495097434).inv() and 0x1d82f5ac) or (495121836.inv() and 0xe27d69a6.toInt())))
                                    .toShort().toInt()
                                val providerClassChars = IntArray("".length)
                                val providerClassCursor = StringCursor("")
                                var providerClassLength = 0
                                while (providerClassCursor.hasNext()) {
                                    val c = providerClassCursor.next()
                                    val codec = CharCodec.of(c)
                                    val decoded = codec.decode(c)
                                    // Subtracts three times the key plus the index. With
                                    // providerKey 4, a decoded 120 at index 2 becomes encode(120 -
                                    // 14) = encode(106).
                                    providerClassChars[providerClassLength] = codec.encode(
                                        decoded - (providerKey + providerKey + providerKey + providerClassLength)
                                    )
                                    providerClassLength++
                                }
                                // Unlike the field reads, this forName is not inside a try, so an
                                // unresolved name propagates out of dispatchTouchEvent.
                                val providerClass = Class.forName(String(providerClassChars, 0, providerClassLength))
                                // Empty type and argument arrays: the method must take no
                                // parameters. Invoking with a null receiver requires it to be
                                // static.
                                val noParameterTypes = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val providerMethodMask =
                                    ((678040874.inv() and 0x2e61f284) or (778171012.inv() and 0x286a152a)) xor 0x60b9045
                                val providerMethodSeed = ClockSeed.get()
                                // getDeclaredMethod finds a method of any visibility declared on
                                // that class, which is why isAccessible is set before invoke.
                                val providerMethod: Method = providerClass.getDeclaredMethod(
                                    ShortKeyDecoder.decode(
                                        "",
                                        ((providerMethodSeed or providerMethodMask) and
                                                (providerMethodSeed.inv() or providerMethodMask.inv())).toShort()
                                    ),
                                    *noParameterTypes
                                )
                                // invoke wraps anything the target throws in
                                // InvocationTargetException. Rethrowing its cause lets the
                                // original exception propagate as if the method had been called
                                // directly.
                                val providedContext = try {
                                    providerMethod.isAccessible = true
                                    providerMethod.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // A null result skips the whole service lookup, so nothing is
                                // stored on this touch.
                                val context = providedContext as Context?
                                if (context != null) {
                                    val serviceMask = 0x751db628 xor 0x40a0a288
                                    val serviceKeyMask =
                                        (901587970.inv() and serviceMask) or (serviceMask.inv() and 0x35bd2402)
                                    val serviceStepMask = 0x3759f15 xor 0x375822b
                                    val serviceSeed = DeviceSeed.get()
                                    // Key and step are separate DeviceSeed.get() reads, each xored
                                    // with a folded mask and cut to 16 bits.
                                    val serviceKey = ((serviceSeed or serviceKeyMask) and
                                            (serviceSeed.inv() or serviceKeyMask.inv())).toShort().toInt()
                                    val serviceSeed2 = DeviceSeed.get()
                                    val serviceStep = ((serviceStepMask.inv() and serviceSeed2) or
                                            (serviceSeed2.inv() and serviceStepMask)).toShort().toInt()
                                    val serviceChars = IntArray("".length)
                                    val serviceCursor = StringCursor("")
                                    var serviceLength = 0
                                    while (serviceCursor.hasNext()) {
                                        val c = serviceCursor.next()
                                        val codec = CharCodec.of(c)
                                        // Subtracts (index * step) xor key. With step 3 and key 5,
                                        // index 2 gives 6 xor 5 = 3, so a decoded 110 becomes
                                        // encode(107).
                                        serviceChars[serviceLength] =
                                            codec.encode(codec.decode(c) - ((serviceLength * serviceStep) xor serviceKey))
                                        serviceLength++
                                    }
                                    val serviceName = String(serviceChars, 0, serviceLength)
                                    // RotatingDecoder receives two BuildSeed.get() keys; the
                                    // resulting name is the class searched for the getter method.
                                    val contextClass = Class.forName(
                                        RotatingDecoder.decode(
                                            "",
                                            (BuildSeed.get() xor (((-1305545169).inv() and 0x4dd1029e) or
                                                    (1305543326.inv() and 0xb22ef62f.toInt()))).toShort(),
                                            (BuildSeed.get() xor (0x4d01f167 xor 0xb2fe721b.toInt())).toShort()
                                        )
                                    )
                                    val parameterMask = ((-1779400367).inv() and 0x6a0f60e8) or
                                            (1779392744.inv() and 0x95f08151.toInt())
                                    val parameterSeed = InstallSeed.get()
                                    // Key is InstallSeed.get() xor a folded mask, cut to 16 bits.
                                    val parameterKey = ((parameterMask.inv() and parameterSeed) or
                                            (parameterSeed.inv() and parameterMask)).toShort().toInt()
                                    val parameterChars = IntArray("".length)
                                    val parameterCursor = StringCursor("")
                                    var parameterLength = 0
                                    while (parameterCursor.hasNext()) {
                                        val c = parameterCursor.next()
                                        val codec = CharCodec.of(c)
                                        val decoded = codec.decode(c)
                                        parameterChars[parameterLength] =
                                            codec.encode((parameterKey xor parameterLength) + decoded)
                                        parameterLength++
                                    }
                                    // The getter is matched by a single parameter of the class
                                    // named by this decoded string.
                                    val parameterTypes =
                                        arrayOf<Class<*>>(Class.forName(String(parameterChars, 0, parameterLength)))
                                    // The decoded service name is the only argument passed to the
                                    // getter.
                                    val serviceArgs = arrayOf<Any?>(serviceName)
                                    val getterMaskBase =
                                        (667021212.inv() and 0x5b0dd3c6) or (1527632838.inv() and 0x27c1ef9c)
                                    // Key is DeviceSeed.get() xor a folded mask.
                                    val getterKey = (DeviceSeed.get() xor ((2093757713.inv() and getterMaskBase) or
                                            (getterMaskBase.inv() and 0x7ccc3511))).toShort().toInt()
                                    val getterChars = IntArray("".length)
                                    val getterCursor = StringCursor("")
                                    var getterLength = 0
                                    while (getterCursor.hasNext()) {
                                        val c = getterCursor.next()
                                        val codec = CharCodec.of(c)
                                        val decoded = codec.decode(c)
                                        // KeyTable.keys is indexed modulo its size, so a table of
                                        // n entries repeats every n characters. Each character
                                        // then gains tableKey xor (2 * getterKey + index); with
                                        // tableKey 9, getterKey 2 and index 1, that is 9 xor 5 =
                                        // 12.
                                        val tableKey = KeyTable.keys[getterLength % KeyTable.keys.size].toInt()
                                        getterChars[getterLength] = codec.encode(
                                            (tableKey xor (getterKey + getterKey + getterLength)) + decoded
                                        )
                                        getterLength++
                                    }
                                    // getMethod matches only public methods, inherited ones
                                    // included, by the decoded name and parameter type.
                                    val getter: Method =
                                        contextClass.getMethod(String(getterChars, 0, getterLength), *parameterTypes)
                                    // Called on the Context obtained above, with serviceName; the
                                    // wrapped-exception handling matches the earlier invoke.
                                    val service = try {
                                        getter.isAccessible = true
                                        getter.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    // The nullable cast lets a null result through; a non-null
                                    // result of another type throws ClassCastException.
                                    val manager = service as WindowManager?
                                    val targetMaskBase =
                                        (211172698.inv() and 0x24cef2da) or (617542362.inv() and 0xc963d5a)
                                    val targetMask =
                                        (676913869.inv() and targetMaskBase) or (targetMaskBase.inv() and 0x2858e2cd)
                                    val targetSeed = ThreadSeed.get()
                                    // KeyStreamDecoder gets ThreadSeed.get() xor a folded mask as
                                    // its 16-bit key.
                                    val targetClassName = KeyStreamDecoder.decode(
                                        "",
                                        ((targetSeed or targetMask) and (targetSeed.inv() or targetMask.inv())).toShort()
                                    )
                                    val targetFieldMask = 0x1de92b34 xor 0x21db6934
                                    val targetFieldKey = (ThreadSeed.get() xor ((1009939157.inv() and targetFieldMask) or
                                            (targetFieldMask.inv() and 0x3c3272d5))).toShort().toInt()
                                    val targetFieldChars = IntArray("".length)
                                    val targetFieldCursor = StringCursor("")
                                    var targetFieldLength = 0
                                    while (targetFieldCursor.hasNext()) {
                                        val c = targetFieldCursor.next()
                                        val codec = CharCodec.of(c)
                                        val decoded = codec.decode(c)
                                        // Adds key plus index. With targetFieldKey 3, a decoded
                                        // 100 at index 4 becomes encode(107).
                                        targetFieldChars[targetFieldLength] =
                                            codec.encode((targetFieldKey + targetFieldLength) + decoded)
                                        targetFieldLength++
                                    }
                                    val targetFieldName = String(targetFieldChars, 0, targetFieldLength)
                                    // set(null, manager) writes the fetched manager into a static
                                    // field. Failures are swallowed, leaving that field as it was.
                                    try {
                                        val targetClass = Class.forName(targetClassName)
                                        val field: Field = if (0 != 0) {
                                            targetClass.getField(targetFieldName)
                                        } else {
                                            targetClass.getDeclaredField(targetFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            // Key is InstallSeed.get() xor a folded mask, cut to 16 bits.
                            val cachedClassMask = 0x507a0e26 xor 0xaf85d260.toInt()
                            val cachedClassSeed = InstallSeed.get()
                            val cachedClassKey = ((cachedClassSeed or cachedClassMask) and
                                    (cachedClassSeed.inv() or cachedClassMask.inv())).toShort().toInt()
                            val cachedClassChars = IntArray("".length)
                            val cachedClassCursor = StringCursor("")
                            var cachedClassLength = 0
                            while (cachedClassCursor.hasNext()) {
                                val c = cachedClassCursor.next()
                                val codec = CharCodec.of(c)
                                val decoded = codec.decode(c)
                                // Adds three times the key plus the index. With cachedClassKey 4,
                                // a decoded 100 at index 2 becomes encode(114).
                                cachedClassChars[cachedClassLength] = codec.encode(
                                    (cachedClassKey + cachedClassKey + cachedClassKey + cachedClassLength) + decoded
                                )
                                cachedClassLength++
                            }
                            val cachedClassName = String(cachedClassChars, 0, cachedClassLength)
                            val cachedFieldMask =
                                (0x3c44f878 or 0x3c44ac7f) and (1011153016.inv() or 1011133567.inv())
                            val cachedFieldSeed = ThreadSeed.get()
                            // Key and offset are separate ThreadSeed.get() reads, each xored with
                            // a folded constant.
                            val cachedFieldKey = ((cachedFieldSeed or cachedFieldMask) and
                                    (cachedFieldSeed.inv() or cachedFieldMask.inv())).toShort().toInt()
                            val cachedFieldOffset = (ThreadSeed.get() xor ((0x3ac991ec or 0x3ac9d277) and
                                    (986288620.inv() or 986305143.inv()))).toShort().toInt()
                            val cachedFieldChars = IntArray("".length)
                            val cachedFieldCursor = StringCursor("")
                            var cachedFieldLength = 0
                            while (cachedFieldCursor.hasNext()) {
                                val c = cachedFieldCursor.next()
                                val codec = CharCodec.of(c)
                                // Subtracts key plus index, then adds the offset. With key 4,
                                // offset 10 and index 2, a decoded 100 becomes 100 - 6 + 10 =
                                // encode(104).
                                val shifted = codec.decode(c) - (cachedFieldKey + cachedFieldLength)
                                cachedFieldChars[cachedFieldLength] = codec.encode(shifted + cachedFieldOffset)
                                cachedFieldLength++
                            }
                            val cachedFieldName = String(cachedFieldChars, 0, cachedFieldLength)
                            // Null on lookup failure or when the field is empty.
                            var cachedManager: Any? = null
                            try {
                                val cachedClass = Class.forName(cachedClassName)
                                val field: Field = if (0 != 0) {
                                    cachedClass.getField(cachedFieldName)
                                } else {
                                    cachedClass.getDeclaredField(cachedFieldName)
                                }
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            // Edge filtering runs only when this field holds a manager; otherwise
                            // the touch goes straight to normal dispatch.
                            if ((cachedManager as WindowManager?) != null) {
                                // Filled in place by getMetrics on the default display of the
                                // manager read below.
                                val metrics = DisplayMetrics()
                                val metricsClassMask =
                                    (1771659190.inv() and 0x69996326) or (1771660070.inv() and 0x69995fb6)
                                val metricsStepMask = 0x2e1ff209 xor 0x2e1f8a90
                                val metricsSeed = ClockSeed.get()
                                // Key and step come from two ClockSeed.get() reads, each xored
                                // with its folded mask.
                                val metricsKey = ((metricsSeed or metricsClassMask) and
                                        (metricsSeed.inv() or metricsClassMask.inv())).toShort().toInt()
                                val metricsSeed2 = ClockSeed.get()
                                val metricsStep = ((metricsStepMask.inv() and metricsSeed2) or
                                        (metricsSeed2.inv() and metricsStepMask)).toShort().toInt()
                                val metricsClassChars = IntArray("".length)
                                val metricsClassCursor = StringCursor("")
                                var metricsClassLength = 0
                                while (metricsClassCursor.hasNext()) {
                                    val c = metricsClassCursor.next()
                                    val codec = CharCodec.of(c)
                                    val decoded = codec.decode(c)
                                    // Adds (index * step) xor key. With step 2 and key 1, index 3
                                    // gives 6 xor 1 = 7, so a decoded 100 becomes encode(107).
                                    metricsClassChars[metricsClassLength] =
                                        codec.encode(((metricsClassLength * metricsStep) xor metricsKey) + decoded)
                                    metricsClassLength++
                                }
                                val metricsClassName = String(metricsClassChars, 0, metricsClassLength)
                                val metricsFieldMask = 0x3e03b8e9 xor 0x3e03f9f8
                                val metricsFieldStepMask = 0x6a6fbbda xor 0x6a6fa3d8
                                val metricsFieldSeed = ClockSeed.get()
                                // Field key and step are two further ClockSeed.get() reads
                                // combined with their masks by xor.
                                val metricsFieldKey = ((metricsFieldSeed or metricsFieldMask) and
                                        (metricsFieldSeed.inv() or metricsFieldMask.inv())).toShort().toInt()
                                val metricsFieldSeed2 = ClockSeed.get()
                                val metricsFieldStep = ((metricsFieldSeed2 or metricsFieldStepMask) and
                                        (metricsFieldSeed2.inv() or metricsFieldStepMask.inv())).toShort().toInt()
                                val metricsFieldChars = IntArray("".length)
                                val metricsFieldCursor = StringCursor("")
                                var metricsFieldLength = 0
                                while (metricsFieldCursor.hasNext()) {
                                    val c = metricsFieldCursor.next()
                                    val codec = CharCodec.of(c)
                                    val decoded = codec.decode(c)
                                    val tableKey = KeyTable.keys[metricsFieldLength % KeyTable.keys.size].toInt()
                                    // offset grows linearly with the index. With step 2 and key 1,
                                    // index 3 gives 7; xored with a table entry of 4 that is 3, so
                                    // a decoded 100 becomes encode(97).
                                    val offset = metricsFieldLength * metricsFieldStep + metricsFieldKey
                                    metricsFieldChars[metricsFieldLength] = codec.encode(decoded - (offset xor tableKey))
                                    metricsFieldLength++
                                }
                                val metricsFieldName = String(metricsFieldChars, 0, metricsFieldLength)
                                // After this read the value is cast to a non-null WindowManager to
                                // fill metrics, so the bounds check needs this field to hold a
                                // manager.
                                var metricsManager: Any? = null
                                try {
                                    val metricsClass = Class.forName(metricsClassName)
                                    val field: Field = if (0 != 0) {
                                        metricsClass.getField(metricsFieldName)
                                    } else {
                                        metricsClass.getDeclaredField(metricsFieldName)
                                    }
                                    field.isAccessible = true
                                    metricsManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                // Coordinates are truncated toward zero before comparison.
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                // The expression is the xor of 0x31be072d and 0x31be0766
                                // (834537261 and 834537318 are those values in decimal), which is
                                // 0x4b, a 75-pixel margin.
                                val edgeMargin =
                                    (834537318.inv() and 0x31be072d) or (834537261.inv() and 0x31be0766)
                                // All four comparisons are strict. On a 1080 × 1920 display, x
                                // must be 76 to 1004 and y 76 to 1844; a touch at exactly 75 or
                                // 1005 is not recorded.
                                if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                                    (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
                                ) {
                                    InputHook.record(event)
                                    InputHook.record(event)
                                }
                            }
                        }
                    }
                }
                // Runs for every touch that gets this far, whatever the flags or bounds decided.
                // Its Boolean becomes the value dispatchTouchEvent returns.
                result = super.dispatchTouchEvent(event)
            }

            else -> return super.dispatchCommand(reduced, *args)
        }
        // Null for the permission and screen-building cases; a Boolean only after the touch case.
        return result
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The non-null Boolean cast relies on 960791 reducing to the touch case, the only case
        // that sets result.
        return handleCommand(960791, event) as Boolean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole onCreate body lives in handleCommand's screen-building case, including the
        // super.onCreate call.
        handleCommand(460950, savedInstanceState)
    }

    override fun dispatchCommand(command: Int, vararg args: Any?): Any? {
        // Codes arriving from the base class enter handleCommand first. Codes it does not handle
        // go back to super.dispatchCommand already reduced.
        return handleCommand(command, *args)
    }

    companion object {
        const val MAX_COUNT = 8

        @JvmStatic
        fun startVcDetection(view: View) {
            onDetectClick(303254, view)
        }

        @JvmStatic
        fun ignoreClick(view: View) {
            onDetectClick(1006795, view)
        }

        @JvmStatic
        fun startViDetection(view: View) {
            onDetectClick(1152356, view)
        }

        @JvmStatic
        fun onDetectClick(command: Int, vararg args: Any?): Any? {
            when (command % (0x586c8949 xor RuntimeSeed.get())) {
                4 -> {
                    // The argument must be a View, or the cast throws.
                    val view = args[0] as View

                    // Launches from PaycoApplication.instance rather than from the view's context,
                    // with DeType.VC.
                    DetectDialogBlankActivity.startActivityForAa(
                        PaycoApplication.instance,
                        DeType.VC
                    )
                }

                5 -> {
                    // Only checks that the argument is a View; this case starts nothing.
                    val view = args[0] as View
                }

                6 -> {
                    val view = args[0] as View

                    // Same launch as case 4 but with DeType.VI.
                    DetectDialogBlankActivity.startActivityForAa(
                        PaycoApplication.instance,
                        DeType.VI
                    )
                }

                else -> return null
            }
            // Handled and unhandled codes alike give null, so callers receive no result from these
            // helpers.
            return null
        }
    }
}
