package com.milevo.payapp.menu.payment.offline.renewal.payment.easypay


import app.ui.DispatchSeed
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.toast.logger.Log2
import app.ui.CancelAction
import app.ui.CharCodec
import app.ui.CheckableAccessibilityDelegate
import app.ui.CodePointReader
import app.ui.DialogMessageCallback
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.LabelDecoder
import app.ui.LoadingViewModel
import app.ui.NameDecoder
import app.ui.ObserverAdapter
import app.ui.OpenSettingsAction
import app.ui.PaycoAlertDialog
import app.ui.PdsResources
import app.ui.ProgressCallback
import app.ui.RenewalOfflinePaymentEasyPaymentSettingActivityBinding
import app.ui.ResourceIds6
import app.ui.SeedProvider1
import app.ui.SeedProvider2
import app.ui.SeedProvider3
import app.ui.SeedProvider4
import app.ui.SeedProvider5
import app.ui.SettingLoadJob
import app.ui.SettingResultCallback
import app.ui.SettingStateCallback
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.TokenDecoder
import app.ui.WordDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RenewalOfflinePaymentEasyPaymentSettingActivity : PaycoCompatActivity() {

    lateinit var binding: RenewalOfflinePaymentEasyPaymentSettingActivityBinding

    private val viewModel: LoadingViewModel by viewModels()

    private val settingLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SettingResultCallback(this)
    )

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean =
        dispatch(924401, event) as Boolean

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val code = id % (0x586c8949 xor SeedProvider3.seed())
        when (code) {
            49 -> return viewModel
            50 -> {
                binding.paycoAppBar.withTitle(getString(ResourceIds6.string.offline_payment_easy_payment_setting_title))
                    .withMenu(null)
                    .setTheme(PdsResources.color.pds_payco_white, PdsResources.color.pds_payco_black)
                ViewCompat.setAccessibilityDelegate(binding.settingLayout, CheckableAccessibilityDelegate(binding.switchView))

                val settingLayout = binding.settingLayout
                val descriptionText = binding.descriptionTextView.text
                val titleText = binding.titleView.text
                // Separator placed between the two texts of the accessibility description
                val separatorSeed = DispatchSeed.get()
                val separatorKey = ((separatorSeed or 0xffffee4e.toInt()) and (separatorSeed.inv() or (-4530).inv())).toShort()
                val separatorChars = IntArray("".length)
                val separatorReader = CodePointReader("")
                var separatorIndex = 0
                while (separatorReader.hasNext()) {
                    val point = separatorReader.next()
                    val codec = CharCodec.of(point)
                    separatorChars[separatorIndex] = codec.encode(separatorKey + separatorIndex + codec.decode(point))
                    separatorIndex++
                }
                val separator = String(separatorChars, 0, separatorIndex)
                settingLayout.contentDescription = "$descriptionText$separator$titleText"

                binding.dotTextListView.addItem(getString(ResourceIds6.string.offline_payment_easy_payment_setting_guide_1))
                binding.dotTextListView.addItem(getString(ResourceIds6.string.offline_payment_easy_payment_setting_guide_2))
                binding.dotTextListView.addItem(getString(ResourceIds6.string.offline_payment_easy_payment_setting_guide_3))
                binding.dotTextListView.addItem(getString(ResourceIds6.string.offline_payment_easy_payment_setting_guide_4))

                binding.settingLayout.setOnClickListener {
                    onSwitchClick(this, it)
                }
            }
            52 -> {
                val serviceKey = (SeedProvider2.seed() xor 0xffffdd23.toInt()).toShort()
                val serviceSeed = SeedProvider2.seed()
                val serviceName = NameDecoder.decodePair(
                    "", serviceKey,
                    (((-9030).inv() and serviceSeed) or (serviceSeed.inv() and 0x2345.inv())).toShort()
                )
                val deviceSecure = try {
                    (getSystemService(serviceName) as KeyguardManager).isDeviceSecure
                } catch (e: Exception) {
                    val tagKey = (SeedProvider2.seed() xor 0xffffe2a2.toInt()).toShort()
                    val tagSeed = SeedProvider2.seed()
                    val tag = TextDecoder.decodePair(
                        "", tagKey,
                        ((tagSeed or 0xffffaef7.toInt()) and (tagSeed.inv() or (-20745).inv())).toShort()
                    )
                    val messageSeed = SeedProvider4.seed()
                    val messageKey = ((messageSeed or 0x20ca) and (messageSeed.inv() or 8394.inv())).toShort()
                    val messageChars = IntArray("".length)
                    val messageReader = CodePointReader("")
                    var messageIndex = 0
                    while (messageReader.hasNext()) {
                        val point = messageReader.next()
                        val codec = CharCodec.of(point)
                        messageChars[messageIndex] = codec.encode(codec.decode(point) - (messageIndex xor messageKey.toInt()))
                        messageIndex++
                    }
                    Log2.e.printSend(tag, String(messageChars, 0, messageIndex), e)
                    // Treat the device as secure when the keyguard state cannot be read
                    true
                }
                return deviceSecure
            }
            53 -> {
                viewModel.progress.observe(this, ObserverAdapter(ProgressCallback(this)))
                viewModel.settingEnabled.observe(this, ObserverAdapter(SettingStateCallback(this)))
                viewModel.showDialogMessage.observe(this, ObserverAdapter(DialogMessageCallback(this)))
            }
            54 -> {
                super.onCreate(args[0] as Bundle?)

                binding = RenewalOfflinePaymentEasyPaymentSettingActivityBinding.inflate(layoutInflater)
                setContentView(binding.root)

                initViews()
                observeViewModel()
                val model = viewModel
                model.viewModelScope.launch(block = SettingLoadJob(model, null) as suspend CoroutineScope.() -> Unit)
            }
            2521 -> {
                val event = args[0] as MotionEvent?
                // Touches inside the screen edges are passed to the input hook while its flags are off
                synchronized(InputHook::class.java) {
                    val firstClassMask = (0x755c2484 or 0x6a2c1293) and (1968972932.inv() or 1781273235.inv())
                    val firstClassMask2 = (0x8f8a20f or 0x8f8a819) and (150512143.inv() or 150513689.inv())
                    val firstClassKey = (SeedProvider1.seed() xor ((527446676.inv() and firstClassMask) or (firstClassMask.inv() and 0x1f703294))).toShort()
                    val firstClassSeed = SeedProvider1.seed()
                    val firstClassKey2 = ((firstClassMask2.inv() and firstClassSeed) or (firstClassSeed.inv() and firstClassMask2)).toShort()
                    val firstClassChars = IntArray("".length)
                    val firstClassReader = CodePointReader("")
                    var firstClassIndex = 0
                    while (firstClassReader.hasNext()) {
                        val point = firstClassReader.next()
                        val codec = CharCodec.of(point)
                        firstClassChars[firstClassIndex] = codec.encode(firstClassKey + firstClassIndex + codec.decode(point) + firstClassKey2)
                        firstClassIndex++
                    }
                    val firstFlagClassName = String(firstClassChars, 0, firstClassIndex)
                    val firstFieldMask = 0x19c08f82 xor 0x7b43109f xor 0x6283efa4
                    val firstFieldSeed = DispatchSeed.get()
                    val firstFieldKey = ((firstFieldMask.inv() and firstFieldSeed) or (firstFieldSeed.inv() and firstFieldMask)).toShort()
                    val firstFieldChars = IntArray("".length)
                    val firstFieldReader = CodePointReader("")
                    var firstFieldIndex = 0
                    while (firstFieldReader.hasNext()) {
                        val point = firstFieldReader.next()
                        val codec = CharCodec.of(point)
                        val tableKey = KeyTable.KEYS[firstFieldIndex % KeyTable.KEYS.size]
                        val shifted = firstFieldKey + firstFieldIndex
                        firstFieldChars[firstFieldIndex] = codec.encode(codec.decode(point) - (shifted xor tableKey.toInt()))
                        firstFieldIndex++
                    }
                    val firstFlagFieldName = String(firstFieldChars, 0, firstFieldIndex)
                    var firstFlag: Any? = null
                    try {
                        val holder = Class.forName(firstFlagClassName)
                        val field = if (0 != 0) holder.getField(firstFlagFieldName) else holder.getDeclaredField(firstFlagFieldName)
                        field.isAccessible = true
                        firstFlag = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if (!(firstFlag as AtomicBoolean).get()) {
                        val secondClassMask = ((1510241410.inv() and 0x331af707) or (857405191.inv() and 0x5a047482)) xor 0x96e12cae.toInt()
                        val secondClassMask2 = 0x6d24a81e xor 0x92db1fea.toInt()
                        val secondClassSeed = SeedProvider3.seed()
                        val secondClassKey = ((secondClassSeed or secondClassMask) and (secondClassSeed.inv() or secondClassMask.inv())).toShort()
                        val secondClassSeed2 = SeedProvider3.seed()
                        val secondClassKey2 = ((secondClassSeed2 or secondClassMask2) and (secondClassSeed2.inv() or secondClassMask2.inv())).toShort()
                        val secondClassChars = IntArray("".length)
                        val secondClassReader = CodePointReader("")
                        var secondClassIndex = 0
                        while (secondClassReader.hasNext()) {
                            val point = secondClassReader.next()
                            val codec = CharCodec.of(point)
                            secondClassChars[secondClassIndex] = codec.encode(secondClassKey + secondClassIndex + codec.decode(point) - secondClassKey2)
                            secondClassIndex++
                        }
                        val secondFlagClassName = String(secondClassChars, 0, secondClassIndex)
                        val secondFieldMask = 0x4b58e884 xor 0x416dbe19 xor 0xa35661f
                        val secondFieldSeed = SeedProvider1.seed()
                        val secondFieldKey = ((secondFieldMask.inv() and secondFieldSeed) or (secondFieldSeed.inv() and secondFieldMask)).toShort()
                        val secondFieldChars = IntArray("".length)
                        val secondFieldReader = CodePointReader("")
                        var secondFieldIndex = 0
                        while (secondFieldReader.hasNext()) {
                            val point = secondFieldReader.next()
                            val codec = CharCodec.of(point)
                            secondFieldChars[secondFieldIndex] = codec.encode(codec.decode(point) - (secondFieldKey + secondFieldIndex))
                            secondFieldIndex++
                        }
                        val secondFlagFieldName = String(secondFieldChars, 0, secondFieldIndex)
                        var secondFlag: Any? = null
                        try {
                            val holder = Class.forName(secondFlagClassName)
                            val field = if (0 != 0) holder.getField(secondFlagFieldName) else holder.getDeclaredField(secondFlagFieldName)
                            field.isAccessible = true
                            secondFlag = field.get(null)
                        } catch (e: Throwable) {
                        }
                        if (!(secondFlag as AtomicBoolean).get()) {
                            val cacheClassMask = ((-693079867).inv() and 0x294fb4ac) or (693089452.inv() and 0xd6b070c5.toInt())
                            val cacheClassSeed = DispatchSeed.get()
                            val cacheClassName = WordDecoder.decode(
                                "", ((cacheClassMask.inv() and cacheClassSeed) or (cacheClassSeed.inv() and cacheClassMask)).toShort()
                            )
                            val cacheFieldMask = 0xf9932df xor 0x668c7ce8
                            val cacheFieldMask2 = (cacheFieldMask or 0x69152f45) and (cacheFieldMask.inv() or 1762996037.inv())
                            val cacheFieldSeed = SeedProvider5.seed()
                            val cacheFieldName = StringDecoder.decode(
                                "", ((cacheFieldSeed or cacheFieldMask2) and (cacheFieldSeed.inv() or cacheFieldMask2.inv())).toShort()
                            )
                            var cachedManager: Any? = null
                            try {
                                val holder = Class.forName(cacheClassName)
                                val field = if (0 != 0) holder.getField(cacheFieldName) else holder.getDeclaredField(cacheFieldName)
                                field.isAccessible = true
                                cachedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((cachedManager as WindowManager?) == null) {
                                // Look up the window manager through the application context and store it
                                val appClassMask = (0x799b1aeb or 0x348f857c) and (2040208107.inv() or 881821052.inv())
                                val appClassMask2 = ((-1293210148).inv() and appClassMask) or (appClassMask.inv() and 0xb2eb2ddc.toInt())
                                val appClassMask3 = ((1880518666.inv() and 0x6d5a1e51) or (1834622545.inv() and 0x7016700a)) xor 0xe2b3d81d.toInt()
                                val appClassSeed = SeedProvider3.seed()
                                val appClassSeed2 = SeedProvider3.seed()
                                val appClass = Class.forName(
                                    SymbolDecoder.decodePair(
                                        "",
                                        ((appClassSeed or appClassMask2) and (appClassSeed.inv() or appClassMask2.inv())).toShort(),
                                        ((appClassSeed2 or appClassMask3) and (appClassSeed2.inv() or appClassMask3.inv())).toShort()
                                    )
                                )
                                val noTypes = arrayOf<Class<*>>()
                                val noArgs = arrayOf<Any?>()
                                val appMethodMask = 0x6c6a6262 xor 0x9395b169.toInt()
                                val appMethodMask2 = (0x3e20df74 or 0x4f332dfd) and (1042341748.inv() or 1328754173.inv())
                                val appMethodSeed = DispatchSeed.get()
                                val appMethod = appClass.getDeclaredMethod(
                                    LabelDecoder.decodePair(
                                        "",
                                        ((appMethodSeed or appMethodMask) and (appMethodSeed.inv() or appMethodMask.inv())).toShort(),
                                        (DispatchSeed.get() xor (((-1897104381).inv() and appMethodMask2) or (appMethodMask2.inv() and 0x8eec7c03.toInt()))).toShort()
                                    ),
                                    *noTypes
                                )
                                val appContext: Any? = try {
                                    appMethod.isAccessible = true
                                    appMethod.invoke(null, *noArgs)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = appContext as Context?
                                if (context != null) {
                                    val serviceMask = 0x5831b538 xor 0x7f27d9f7
                                    val windowServiceKey = (DispatchSeed.get() xor ((serviceMask or 0xd8e98e15.toInt()) and (serviceMask.inv() or (-655782379).inv()))).toShort()
                                    val windowServiceChars = IntArray("".length)
                                    val windowServiceReader = CodePointReader("")
                                    var windowServiceIndex = 0
                                    while (windowServiceReader.hasNext()) {
                                        val point = windowServiceReader.next()
                                        val codec = CharCodec.of(point)
                                        windowServiceChars[windowServiceIndex] = codec.encode((windowServiceKey.toInt() xor windowServiceIndex) + codec.decode(point))
                                        windowServiceIndex++
                                    }
                                    val windowServiceName = String(windowServiceChars, 0, windowServiceIndex)
                                    val contextClassMask = 0x3e34444b xor 0xc1cba68b.toInt()
                                    val contextClassSeed = DispatchSeed.get()
                                    val contextClassKey = ((contextClassSeed or contextClassMask) and (contextClassSeed.inv() or contextClassMask.inv())).toShort()
                                    val contextClassChars = IntArray("".length)
                                    val contextClassReader = CodePointReader("")
                                    var contextClassIndex = 0
                                    while (contextClassReader.hasNext()) {
                                        val point = contextClassReader.next()
                                        val codec = CharCodec.of(point)
                                        val tableKey = KeyTable.KEYS[contextClassIndex % KeyTable.KEYS.size]
                                        val doubled = contextClassKey + contextClassKey
                                        contextClassChars[contextClassIndex] = codec.encode((tableKey.toInt() xor (doubled + contextClassIndex)) + codec.decode(point))
                                        contextClassIndex++
                                    }
                                    val contextClass = Class.forName(String(contextClassChars, 0, contextClassIndex))
                                    val parameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterMask = (343516222.inv() and 0x1479e543) or (343532867.inv() and 0x1479a43e)
                                    val parameterSeed = SeedProvider1.seed()
                                    parameterTypes[0] = Class.forName(
                                        SymbolDecoder.decode(
                                            "", ((parameterSeed or parameterMask) and (parameterSeed.inv() or parameterMask.inv())).toShort()
                                        )
                                    )
                                    val serviceArgs = arrayOf<Any?>(windowServiceName)
                                    val lookupMask = 0x149709d5 xor 0x28e5340
                                    val lookupKey = (SeedProvider4.seed() xor ((lookupMask or 0x161901ae) and (lookupMask.inv() or 370737582.inv()))).toShort()
                                    val lookupChars = IntArray("".length)
                                    val lookupReader = CodePointReader("")
                                    var lookupIndex = 0
                                    while (lookupReader.hasNext()) {
                                        val point = lookupReader.next()
                                        val codec = CharCodec.of(point)
                                        lookupChars[lookupIndex] = codec.encode(lookupKey + lookupIndex + codec.decode(point))
                                        lookupIndex++
                                    }
                                    val lookupMethod = contextClass.getMethod(String(lookupChars, 0, lookupIndex), *parameterTypes)
                                    val service: Any? = try {
                                        lookupMethod.isAccessible = true
                                        lookupMethod.invoke(context, *serviceArgs)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val manager = service as WindowManager?
                                    val targetClassMask = (0xf48edaa or 0xf48cc0c) and (256437674.inv() or 256429068.inv())
                                    val targetClassSeed = DispatchSeed.get()
                                    val targetClassName = TextDecoder.decode(
                                        "", ((targetClassSeed or targetClassMask) and (targetClassSeed.inv() or targetClassMask.inv())).toShort()
                                    )
                                    val targetFieldMask = ((-1293375463).inv() and 0x4d176ce0) or (1293380832.inv() and 0xb2e8a819.toInt())
                                    val targetFieldSeed = DispatchSeed.get()
                                    val targetFieldName = TokenDecoder.decodePair(
                                        "",
                                        ((targetFieldMask.inv() and targetFieldSeed) or (targetFieldSeed.inv() and targetFieldMask)).toShort(),
                                        (DispatchSeed.get() xor (0x4db06749 xor 0xb24fad59.toInt())).toShort()
                                    )
                                    try {
                                        val targetClass = Class.forName(targetClassName)
                                        val field = if (0 != 0) targetClass.getField(targetFieldName) else targetClass.getDeclaredField(targetFieldName)
                                        field.isAccessible = true
                                        field.set(null, manager)
                                    } catch (e: Throwable) {
                                    }
                                }
                            }
                            val storedClassMask = ((-1195306409).inv() and 0x473eb307) or (1195291399.inv() and 0xb8c11257.toInt())
                            val storedClassMask2 = 0x61ec4ea9 xor 0x9e13d834.toInt()
                            val storedClassSeed = DispatchSeed.get()
                            val storedClassSeed2 = DispatchSeed.get()
                            val storedClassName = NameDecoder.decodePair(
                                "",
                                ((storedClassSeed or storedClassMask) and (storedClassSeed.inv() or storedClassMask.inv())).toShort(),
                                ((storedClassMask2.inv() and storedClassSeed2) or (storedClassSeed2.inv() and storedClassMask2)).toShort()
                            )
                            val storedFieldMask = (169028410.inv() and 0x7cd039ad) or (2094021037.inv() and 0xa132b3a)
                            val storedFieldMask2 = ((-1992507957).inv() and storedFieldMask) or (storedFieldMask.inv() and 0x893cbdcb.toInt())
                            val storedFieldMask3 = (0x6a59e46a or 0x95a60111.toInt()) and (1784276074.inv() or (-1784282863).inv())
                            val storedFieldSeed = DispatchSeed.get()
                            val storedFieldSeed2 = DispatchSeed.get()
                            val storedFieldName = TokenDecoder.decodeShifted(
                                "",
                                ((storedFieldMask2.inv() and storedFieldSeed) or (storedFieldSeed.inv() and storedFieldMask2)).toShort(),
                                ((storedFieldMask3.inv() and storedFieldSeed2) or (storedFieldSeed2.inv() and storedFieldMask3)).toShort()
                            )
                            var storedManager: Any? = null
                            try {
                                val holder = Class.forName(storedClassName)
                                val field = if (0 != 0) holder.getField(storedFieldName) else holder.getDeclaredField(storedFieldName)
                                field.isAccessible = true
                                storedManager = field.get(null)
                            } catch (e: Throwable) {
                            }
                            if ((storedManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val displayClassMask = (1929429926.inv() and 0x548c1bf0) or (1418468336.inv() and 0x7300c3a6)
                                val displayClassMask2 = (displayClassMask or 0xd8731553.toInt()) and (displayClassMask.inv() or (-663546541).inv())
                                val displayClassKey = (SeedProvider3.seed() xor (0x690b3496 xor 0x96f4d25a.toInt())).toShort()
                                val displayClassSeed = SeedProvider3.seed()
                                val displayClassKey2 = ((displayClassMask2.inv() and displayClassSeed) or (displayClassSeed.inv() and displayClassMask2)).toShort()
                                val displayClassChars = IntArray("".length)
                                val displayClassReader = CodePointReader("")
                                var displayClassIndex = 0
                                while (displayClassReader.hasNext()) {
                                    val point = displayClassReader.next()
                                    val codec = CharCodec.of(point)
                                    val tableKey = KeyTable.KEYS[displayClassIndex % KeyTable.KEYS.size]
                                    val mixed = displayClassKey + displayClassKey + displayClassIndex * displayClassKey2
                                    displayClassChars[displayClassIndex] = codec.encode((mixed xor tableKey.toInt()) + codec.decode(point))
                                    displayClassIndex++
                                }
                                val displayClassName = String(displayClassChars, 0, displayClassIndex)
                                val displayFieldMask = 0x47c44cb0 xor 0x12dacf5e xor 0x551e871a
                                val displayFieldSeed = DispatchSeed.get()
                                val displayFieldKey = ((displayFieldSeed or displayFieldMask) and (displayFieldSeed.inv() or displayFieldMask.inv())).toShort()
                                val displayFieldChars = IntArray("".length)
                                val displayFieldReader = CodePointReader("")
                                var displayFieldIndex = 0
                                while (displayFieldReader.hasNext()) {
                                    val point = displayFieldReader.next()
                                    val codec = CharCodec.of(point)
                                    displayFieldChars[displayFieldIndex] = codec.encode(codec.decode(point) - (displayFieldIndex xor displayFieldKey.toInt()))
                                    displayFieldIndex++
                                }
                                val displayFieldName = String(displayFieldChars, 0, displayFieldIndex)
                                var displayManager: Any? = null
                                try {
                                    val holder = Class.forName(displayClassName)
                                    val field = if (0 != 0) holder.getField(displayFieldName) else holder.getDeclaredField(displayFieldName)
                                    field.isAccessible = true
                                    displayManager = field.get(null)
                                } catch (e: Throwable) {
                                }
                                (displayManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event!!.x.toInt()
                                val y = event.y.toInt()
                                val margin = ((0x43ad1d05 or 0x985ca0e) and (1135418629.inv() or 159762958.inv())) xor 0x4a28d740
                                if (x > margin && x < metrics.widthPixels - margin
                                    && (y > margin && y < metrics.heightPixels - margin)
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
            else -> return super.dispatch(code, *args)
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(48574, savedInstanceState)
    }

    private fun initViews() {
        dispatch(351820)
    }

    private fun observeViewModel() {
        dispatch(97093)
    }

    private fun isDeviceSecure2(): Boolean = dispatch(36442) as Boolean

    private fun onSwitchClick(activity: RenewalOfflinePaymentEasyPaymentSettingActivity, switchView: View) {
        if (!activity.isDeviceSecure2()) {
            val string1 = activity.getString(ResourceIds6.string.offline_payment_unset_device_secure_error_title)
            val string2 = activity.getString(ResourceIds6.string.cancel)
            val string3 = activity.getString(ResourceIds6.string.settings)
            PaycoAlertDialog.showAlert(
                activity,
                string1,
                cancelable = false,
                positiveText = string3,
                negativeText = string2,
                onPositive = OpenSettingsAction(activity),
                onNegative = CancelAction.INSTANCE
            )
        } else {
            val checked = activity.binding.switchView.isChecked
            activity.settingLauncher.launch(
                RenewalOfflinePaymentEasyPaymentSettingPasswordActivity.newIntent(activity, !checked)
            )
        }
    }
}
