package com.milevo.payapp.menu.test.pds

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import app.ui.ActionSheetDialog
import app.ui.ApkCertLoader
import app.ui.BottomSheetCallback4
import app.ui.BottomSheetClickHandler
import app.ui.BottomSheetLogger
import app.ui.BottomSheetSetupAction
import app.ui.PokFactory
import app.ui.ByteUtils2
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.ActionBarConfigurator
import app.ui.MersenneRandom
import app.ui.BottomSheetConfigurer
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.PdsTestDialogCallbacks
import app.ui.RandomGenerator
import app.ui.ReflectionHelper
import app.ui.RegisterBank
import app.ui.DebugLogger3
import app.ui.ScreenSizeHelper
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.SheetBinding
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.ixdatro.payco.pds.views.dialog.bottomsheet.PaycoBottomSheetDialogMessageView
import com.ixdatro.payco.pds.views.sample.list.SampleListView
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class PdsTestBottomActionButtonBarAndBottomSheetDialogActivity : PaycoCompatActivity() {
    companion object {
        @JvmField
        val tagName: String = run {
            val key = (MersenneRandom.nextInt() xor 0xffffafae.toInt()).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var i = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextChar()
                val strategy = ShiftStrategy.forCode(codePoint)
                val measured = strategy.measure(codePoint)
                val tableEntry = ShortTable.values[i % ShortTable.values.size]
                val offset = (key.toInt() and key.toInt()) + (key.toInt() or key.toInt()) + i
                codes[i++] = strategy.transform(((tableEntry.toInt() and offset.inv()) or (tableEntry.toInt().inv() and offset)) + measured)
            }
            String(codes, 0, i)
        }

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, PdsTestBottomActionButtonBarAndBottomSheetDialogActivity::class.java)
        }
    }

    @JvmField
    var binding: SheetBinding? = null

    // Builds a new list view holding as many sample items as the count field asks for.
    private val sampleListView: SampleListView
        get() {
            val itemList = mutableListOf<String>()
            val count = binding!!.itemCountEditText.text.toString().toInt()
            for (i in 0 until count) {
                val key = (RandomGenerator.getSeedInt() xor 0xffffe0f4.toInt()).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    codes[index] = strategy.transform(strategy.measure(codePoint) - (key + key + index))
                    index++
                }
                val prefix = String(codes, 0, index)
                itemList.add(prefix + i)
            }
            return SampleListView(this, DebugLogger3).apply {
                dataProvider = itemList
            }
        }

    private fun showSampleList() {
        val itemList = mutableListOf<String>()
        val count = binding!!.itemCountEditText.text.toString().toInt()
        for (i in 0 until count) {
            val s = StringDecoderR.decodeText("", (RegisterBank.computeIntHash() xor 0x20fb).toShort()) + i
            itemList.add(s)
        }
        val view = SampleListView(this, DebugLogger3).apply {
            dataProvider = itemList
        }
        ActionSheetDialog(
            this,
            view,
            ActionSheetDialog.ContentType.LIST,
            PokFactory.build(ActionBarConfigurator(this)),
            BottomSheetLogger(),
        ).apply {
            setHeight((ScreenSizeHelper.getScreenHeight(this@PdsTestBottomActionButtonBarAndBottomSheetDialogActivity) * 0.7).toInt())
            show()
        }
    }

    private fun showBottomSheet() {
        val title = ByteUtils2.decode("", (SeedProviderT.getInt() xor 0x6573.inv()).toShort())
        val messageKey = (SeedGenerator.getCachedInt() xor 0x2b1b).toShort()
        val messageSalt = (SeedGenerator.getCachedInt() xor 0x23a7).toShort()
        val messageCodes = IntArray("".length)
        val messageCursor = StringCursor("")
        var index = 0
        while (messageCursor.hasNext()) {
            val codePoint = messageCursor.nextChar()
            val strategy = ShiftStrategy.forCode(codePoint)
            messageCodes[index] = strategy.transform(strategy.measure(codePoint) - (messageKey + index) + messageSalt)
            index++
        }
        ActionSheetDialog(
            this,
            PaycoBottomSheetDialogMessageView.create(this, title, String(messageCodes, 0, index)),
            ActionSheetDialog.ContentType.MESSAGE,
            PokFactory.build(BottomSheetConfigurer(this)),
            BottomSheetCallback4(this),
        ).show()
    }

    private fun setupSpecButtonBar() {
        binding!!.specButtonBar.setSpec(PokFactory.build(BottomSheetSetupAction(this)))
    }

    private fun setupPrimaryButtonBar() {
        binding!!.primaryButtonBar.setOnBottomActionButtonListener(PdsTestDialogCallbacks(this))
    }

    private fun setupSecondaryButtonBar() {
        binding!!.secondaryButtonBar.setOnBottomActionButtonListener(BottomSheetClickHandler(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SheetBinding.inflate(this.layoutInflater)
        setContentView(binding!!.root)
        setupPrimaryButtonBar()
        setupSecondaryButtonBar()
        setupSpecButtonBar()
    }

    // Passes touches away from the screen edges to InputHook while both reflected flags are off.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val flagMaskBase = (1112667966.inv() and 0x4aaeef87) or (1252978567.inv() and 0x4251f73e)
            val flagClassKey = (flagMaskBase or 0x8ff737a) and (flagMaskBase.inv() or 150958970.inv())
            val flagClassSalt = 0x67931a9f xor 0x67936baa
            val flagClassName = StringDecoderJ.decodeWithKeyA(
                "",
                (KeyTable.getIntValue() xor flagClassKey).toShort(),
                (KeyTable.getIntValue() xor flagClassSalt).toShort()
            )
            val flagFieldKey = (0x7b1ae85d or 0x84e56826.toInt()) and (2065360989.inv() or (-2065340378).inv())
            val flagFieldName = StringDecoderN.decodeWithKeys(
                "",
                (MersenneRandom.nextInt() xor flagFieldKey).toShort(),
                (MersenneRandom.nextInt() xor (0x238c27fa xor 0xdc73921e.toInt())).toShort()
            )
            var interceptingFlag: Any? = null
            try {
                val holderClass = Class.forName(flagClassName)
                val field: Field = if (0 != 0) holderClass.getField(flagFieldName) else holderClass.getDeclaredField(flagFieldName)
                field.isAccessible = true
                interceptingFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(interceptingFlag as AtomicBoolean).get()) {
                val sensorClassKey = 0x88adccf xor 0x88afbca
                val sensorClassSalt = 0x5199c6bf xor 0x5199d65d
                val sensorClassName = ByteUtils2.decodeWithKeys(
                    "",
                    (SeedGenerator.getCachedInt() xor sensorClassKey).toShort(),
                    (SeedGenerator.getCachedInt() xor sensorClassSalt).toShort()
                )
                val sensorFieldKey = ((-2865174).inv() and 0x2b9db9) or (2858425.inv() and 0x2bb815.inv())
                val sensorFieldName = StringDecoderM.decode("", (RandomGenerator.getSeedInt() xor sensorFieldKey).toShort())
                var sensorFlag: Any? = null
                try {
                    val holderClass = Class.forName(sensorClassName)
                    val field: Field = if (0 != 0) holderClass.getField(sensorFieldName) else holderClass.getDeclaredField(sensorFieldName)
                    field.isAccessible = true
                    sensorFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(sensorFlag as AtomicBoolean).get()) {
                    val managerMaskBase = (1877197026.inv() and 0x4c54a777) or (1280616311.inv() and 0x6fe3c0e2)
                    val managerClassKey = ((-599213056).inv() and managerMaskBase) or (managerMaskBase.inv() and 0xdc48bc00.toInt())
                    val managerSaltBase = 0x8f22c9d xor 0x11a8b08b
                    val managerClassSalt = ((-425382122).inv() and managerSaltBase) or (managerSaltBase.inv() and 0xe6a52f16.toInt())
                    val managerClassName = ReflectionHelper.decodeWithKeys(
                        "",
                        (RandomGenerator.getSeedInt() xor managerClassKey).toShort(),
                        (RandomGenerator.getSeedInt() xor managerClassSalt).toShort()
                    )
                    val managerFieldKey = 0x4597ee17 xor 0x1510ca94 xor 0x50870176
                    val managerFieldName = StringDecoderU.decode("", (SeedGenerator.getCachedInt() xor managerFieldKey).toShort())
                    var cachedWindowManager: Any? = null
                    try {
                        val holderClass = Class.forName(managerClassName)
                        val field: Field = if (0 != 0) holderClass.getField(managerFieldName) else holderClass.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        cachedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((cachedWindowManager as WindowManager?) == null) {
                        // Looks the window manager up through the application context and caches it.
                        val providerKeyBase = 0x1ed9dbd4 xor 0x5b8cdd86
                        val providerSaltBase = 0x555c41d xor 0x5559dc7
                        val providerClassKey = (SeedGenerator.getCachedInt() xor ((1163222224.inv() and providerKeyBase) or (providerKeyBase.inv() and 0x45555cd0))).toShort()
                        val providerClass = Class.forName(
                            StringDecoderJ.decodePair("", providerClassKey, (SeedGenerator.getCachedInt() xor providerSaltBase).toShort())
                        )
                        val noParameterTypes = arrayOfNulls<Class<*>>(0)
                        val noArguments = arrayOfNulls<Any>(0)
                        val getterKey = (SecureSeed.randomInt() xor (((0x301ccbb2 or 0x3a11c6e7) and (807193522.inv() or 974243559.inv())) xor 0xf5f2fb3a.toInt())).toShort()
                        val getterCodes = IntArray("".length)
                        val getterCursor = StringCursor("")
                        var getterIndex = 0
                        while (getterCursor.hasNext()) {
                            val codePoint = getterCursor.nextChar()
                            val strategy = ShiftStrategy.forCode(codePoint)
                            getterCodes[getterIndex] = strategy.transform(strategy.measure(codePoint) - (getterKey + getterIndex))
                            getterIndex++
                        }
                        val contextGetter: Method = providerClass.getDeclaredMethod(String(getterCodes, 0, getterIndex), *noParameterTypes)
                        val contextResult: Any? = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val appContext = contextResult as Context?
                        if (appContext != null) {
                            val serviceNameMask = (1881048718.inv() and 0x701eeeaf) or (1881075375.inv() and 0x701e868e)
                            val serviceNameKey = (PcgRandom.seedInt() xor serviceNameMask).toShort()
                            val serviceNameCodes = IntArray("".length)
                            val serviceNameCursor = StringCursor("")
                            var serviceNameIndex = 0
                            while (serviceNameCursor.hasNext()) {
                                val codePoint = serviceNameCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codePoint)
                                val shift = serviceNameKey + serviceNameKey + serviceNameKey
                                serviceNameCodes[serviceNameIndex] = strategy.transform(strategy.measure(codePoint) - (shift + serviceNameIndex))
                                serviceNameIndex++
                            }
                            val serviceName = String(serviceNameCodes, 0, serviceNameIndex)
                            val contextClassMask = (0x401a1ce or 0x4bdd4e6f) and (67215822.inv() or 1272794735.inv())
                            val contextClassKey = (RegisterBank.computeIntHash() xor ((1339862171.inv() and contextClassMask) or (contextClassMask.inv() and 0x4fdcac9b))).toShort()
                            val contextClassCodes = IntArray("".length)
                            val contextClassCursor = StringCursor("")
                            var contextClassIndex = 0
                            while (contextClassCursor.hasNext()) {
                                val codePoint = contextClassCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codePoint)
                                val shift = contextClassKey + contextClassKey + contextClassIndex
                                contextClassCodes[contextClassIndex] = strategy.transform(shift + strategy.measure(codePoint))
                                contextClassIndex++
                            }
                            val contextClass = Class.forName(String(contextClassCodes, 0, contextClassIndex))
                            val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                            val parameterTypeMask = (0x7646a78f or 0x89b96c2f.toInt()) and (1984341903.inv() or (-1984336849).inv())
                            val parameterTypeKey = (MersenneRandom.nextInt() xor parameterTypeMask).toShort()
                            val parameterTypeStep = (MersenneRandom.nextInt() xor (((-154102944).inv() and 0x92f6128) or (154100008.inv() and 0xf6d09360.toInt()))).toShort()
                            val parameterTypeCodes = IntArray("".length)
                            val parameterTypeCursor = StringCursor("")
                            var parameterTypeIndex = 0
                            while (parameterTypeCursor.hasNext()) {
                                val codePoint = parameterTypeCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codePoint)
                                val product = parameterTypeIndex * parameterTypeStep
                                parameterTypeCodes[parameterTypeIndex] = strategy.transform(strategy.measure(codePoint) - (parameterTypeKey.toInt() xor product))
                                parameterTypeIndex++
                            }
                            serviceParameterTypes[0] = Class.forName(String(parameterTypeCodes, 0, parameterTypeIndex))
                            val serviceArguments = arrayOf<Any?>(serviceName)
                            val lookupKeyBase = 0x7039f6cf xor 0x3cff8759
                            val lookupSaltMask = (2103450426.inv() and 0x7d606099) or (2103468185.inv() and 0x7d601b3a)
                            val lookupKey = (PcgRandom.seedInt() xor ((lookupKeyBase or 0x4cc66fb3) and (lookupKeyBase.inv() or 1288073139.inv()))).toShort()
                            val lookupSalt = (PcgRandom.seedInt() xor lookupSaltMask).toShort()
                            val lookupCodes = IntArray("".length)
                            val lookupCursor = StringCursor("")
                            var lookupIndex = 0
                            while (lookupCursor.hasNext()) {
                                val codePoint = lookupCursor.nextChar()
                                val strategy = ShiftStrategy.forCode(codePoint)
                                lookupCodes[lookupIndex] = strategy.transform(strategy.measure(codePoint) - (lookupKey + lookupIndex) - lookupSalt)
                                lookupIndex++
                            }
                            val serviceGetter: Method = contextClass.getMethod(String(lookupCodes, 0, lookupIndex), *serviceParameterTypes)
                            val serviceResult: Any? = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(appContext, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = serviceResult as WindowManager?
                            val targetClassName = StringDecoderR.decodeName(
                                "",
                                (MersenneRandom.nextInt() xor (((-385151525).inv() and 0x16f49d04) or (385129732.inv() and 0xe90b0ddb.toInt()))).toShort()
                            )
                            val targetFieldMask = ((-1011813618).inv() and 0x3c4f0660) or (1011811936.inv() and 0xc3b0f30e.toInt())
                            val targetFieldName = PayloadCodec.decode("", (MersenneRandom.nextInt() xor targetFieldMask).toShort())
                            try {
                                val targetClass = Class.forName(targetClassName)
                                val field: Field = if (0 != 0) targetClass.getField(targetFieldName) else targetClass.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val storeMaskBase = (0x2f3d6838 or 0x6e621665) and (792553528.inv() or 1851922021.inv())
                    val storeClassKey = (1096750744.inv() and storeMaskBase) or (storeMaskBase.inv() and 0x415f1698)
                    val storeClassName = ApkCertLoader.decode("", (RegisterBank.computeIntHash() xor storeClassKey).toShort())
                    val storeFieldMask = (0x375a04c2 or 0xc8a5a198.toInt()) and (928646338.inv() or (-928669288).inv())
                    val storeFieldKey = (MersenneRandom.nextInt() xor storeFieldMask).toShort()
                    val storeFieldCodes = IntArray("".length)
                    val storeFieldCursor = StringCursor("")
                    var storeFieldIndex = 0
                    while (storeFieldCursor.hasNext()) {
                        val codePoint = storeFieldCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(codePoint)
                        storeFieldCodes[storeFieldIndex] = strategy.transform(storeFieldKey + storeFieldIndex + strategy.measure(codePoint))
                        storeFieldIndex++
                    }
                    val storeFieldName = String(storeFieldCodes, 0, storeFieldIndex)
                    var storedWindowManager: Any? = null
                    try {
                        val holderClass = Class.forName(storeClassName)
                        val field: Field = if (0 != 0) holderClass.getField(storeFieldName) else holderClass.getDeclaredField(storeFieldName)
                        field.isAccessible = true
                        storedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedWindowManager as WindowManager?) != null) {
                        val dm = DisplayMetrics()
                        val displayClassName = ByteUtils2.decode("", (RandomGenerator.getSeedInt() xor (0x2391017f xor 0xdc6e8be1.toInt())).toShort())
                        val displayFieldKey = (1293509235.inv() and 0x4d196c37) or (1293511735.inv() and 0x4d196273)
                        val displayFieldSalt = ((236111895.inv() and 0x31f4ed7b) or (838135163.inv() and 0xe12c817)) xor 0x3fe601a8
                        val displayFieldName = StringDecoderN.decodePair(
                            "",
                            (SeedGenerator.getCachedInt() xor displayFieldKey).toShort(),
                            (SeedGenerator.getCachedInt() xor displayFieldSalt).toShort()
                        )
                        var displayWindowManager: Any? = null
                        try {
                            val holderClass = Class.forName(displayClassName)
                            val field: Field = if (0 != 0) holderClass.getField(displayFieldName) else holderClass.getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayWindowManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayWindowManager as WindowManager).defaultDisplay.getMetrics(dm)

                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = (1010966027.inv() and 0x3c421e40) or (1010966080.inv() and 0x3c421e0b)
                        if (x > margin && x < (dm.widthPixels - margin) && (y > margin && y < (dm.heightPixels - margin))) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
