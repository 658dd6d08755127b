package com.milevo.payapp.menu.increasecredit.home
import app.ui.StringUtils2
import app.ui.InputHook

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModel
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui.ActivityTransitions
import app.ui.AmountTextAnimatorUpdate
import app.ui.AnimationUpdateHandler
import app.ui.BackSpacePressedHandler
import app.ui.CharCodec
import app.ui.ClearPressedHandler
import app.ui.CodePointIterator
import app.ui.CreditHomeScreen
import app.ui.CreditRiseCautionHandler
import app.ui.FunctionObserver
import app.ui.IncreaseCreditHomeInitializer
import app.ui.KeyPressedHandler
import app.ui.PasscodeHandler
import app.ui.PasscodeViewModel
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderT
import app.ui.SeedProviderW
import app.ui.ShortTable
import app.ui.StringDecoder2
import app.ui.StringDecoderH
import app.ui.StringDecoderJ
import app.ui.StringDecoderL
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import app.ui.CustomToast
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class IncreaseCreditHomeActivity : PaycoMvvmBaseActivity<PasscodeViewModel>() {

    @JvmField
    var binding: CreditHomeScreen? = null

    companion object {
        const val REQUEST_CODE = 1000

        @JvmField
        val TEXT: String = run {
            val key = (SeedProvider.seed() xor -22604).toShort()
            val shift = (SeedProvider.seed() xor -29530).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNextPoint()) {
                val point = iterator.nextPoint()
                val codec = CharCodec.of(point)
                codes[index] = codec.encode(codec.decode(point) - (key + index) + shift)
                index++
            }
            String(codes, 0, index)
        }

        @JvmStatic
        fun launchIntent(context: Context): Intent =
            Intent(context, IncreaseCreditHomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        @JvmStatic
        fun startScreen(context: Context, intent: Intent) {
            // the target class and method are resolved by reflection
            val classKey = (SeedProviderT.seed() xor -1924).toShort()
            val classCodes = IntArray("".length)
            val classIterator = CodePointIterator("")
            var classIndex = 0
            while (classIterator.hasNextPoint()) {
                val point = classIterator.nextPoint()
                val codec = CharCodec.of(point)
                val tableValue = ShortTable.values[classIndex % ShortTable.values.size]
                classCodes[classIndex] = codec.encode(codec.decode(point) - (tableValue.toInt() xor (classKey + classIndex)))
                classIndex++
            }
            val targetClass = Class.forName(String(classCodes, 0, classIndex))

            val paramKey = (SeedProviderT.seed() xor -30467).toShort()
            val paramShift = (SeedProviderT.seed() xor -14250).toShort()
            val paramCodes = IntArray("".length)
            val paramIterator = CodePointIterator("")
            var paramIndex = 0
            while (paramIterator.hasNextPoint()) {
                val point = paramIterator.nextPoint()
                val codec = CharCodec.of(point)
                paramCodes[paramIndex] = codec.encode(paramKey + paramIndex + codec.decode(point) - paramShift)
                paramIndex++
            }
            val parameterTypes = arrayOf<Class<*>>(Class.forName(String(paramCodes, 0, paramIndex)))
            val arguments = arrayOf<Any>(intent)
            val methodSeed = SeedProvider.seed()
            val method = targetClass.getMethod(
                StringDecoderM.decode("", (methodSeed xor -14596).toShort()),
                *parameterTypes
            )
            try {
                method.isAccessible = true
                method.invoke(context, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            ActivityTransitions.playOpenTransition(context as Activity)
        }

        @JvmStatic
        fun animateValue(binding: CreditHomeScreen, animation: ValueAnimator) {
            val animatedValue: Int = animation.animatedValue as Int
            binding.amountTextView.text = animatedValue.toString()
        }

        @JvmStatic
        fun animateAmount(start: Int, end: Int, binding: CreditHomeScreen) {
            val animator = ValueAnimator.ofInt(start, end)
            animator.duration = 500L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener(AnimationUpdateHandler(binding))
            animator.start()
        }

        @JvmStatic
        fun updateAmount(
            activity: IncreaseCreditHomeActivity,
            start: Int,
            end: Int
        ) {
            val binding = activity.binding!!
            val startAmountTxt = start.toString()
            val endAmountTxt = end.toString()

            if (end - start == 0) {
                binding.amountTextView.text = endAmountTxt
                return
            }

            val duration = if (start == 0) 0L else 800L
            binding.amountTextView.text = startAmountTxt

            val handler = Handler()
            val updateListener = AmountTextAnimatorUpdate(start, end, binding)

            // the delayed post is invoked by reflection
            val classKey = (SeedGenerator.seed() xor -31679).toShort()
            val classStep = (SeedGenerator.seed() xor -19857).toShort()
            val classCodes = IntArray("".length)
            val classIterator = CodePointIterator("")
            var classIndex = 0
            while (classIterator.hasNextPoint()) {
                val point = classIterator.nextPoint()
                val codec = CharCodec.of(point)
                classCodes[classIndex] = codec.encode(((classIndex * classStep) xor classKey.toInt()) + codec.decode(point))
                classIndex++
            }
            val handlerClass = Class.forName(String(classCodes, 0, classIndex))
            val parameterTypes = arrayOf<Class<*>>(
                Class.forName(
                    StringDecoderN.decode(
                        "",
                        (SeedProviderH.seed() xor 0x4544).toShort(),
                        (SeedProviderH.seed() xor 0x610b).toShort()
                    )
                ),
                java.lang.Long.TYPE
            )
            val arguments = arrayOf<Any>(updateListener, duration)

            val methodKey = (RandomGenerator.seed() xor 0x6b2c).toShort()
            val methodStep = (RandomGenerator.seed() xor 5001).toShort()
            val methodCodes = IntArray("".length)
            val methodIterator = CodePointIterator("")
            var methodIndex = 0
            while (methodIterator.hasNextPoint()) {
                val point = methodIterator.nextPoint()
                val codec = CharCodec.of(point)
                val tableValue = ShortTable.values[methodIndex % ShortTable.values.size]
                val mixed = tableValue.toInt() xor (methodKey + methodKey + methodIndex * methodStep)
                methodCodes[methodIndex] = codec.encode(mixed + codec.decode(point))
                methodIndex++
            }
            val method = handlerClass.getMethod(String(methodCodes, 0, methodIndex), *parameterTypes)
            try {
                method.isAccessible = true
                method.invoke(handler, *arguments)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }

        @JvmStatic
        fun updateMessages(
            activity: IncreaseCreditHomeActivity,
            topMessage: String,
            bottomMessage: String
        ) {
            val binding = activity.binding!!
            if (StringUtils2.isEmpty(topMessage) && StringUtils2.isEmpty(bottomMessage)) {
                binding.messagesContainer.visibility = View.GONE
                return
            }

            binding.messagesContainer.visibility = View.VISIBLE

            if (!StringUtils2.isEmpty(topMessage)) {
                binding.topMessageTextView.visibility = View.VISIBLE
                binding.topMessageTextView.text = StringUtils2.fromHtml(topMessage)
            } else {
                binding.topMessageTextView.visibility = View.GONE
            }

            if (!StringUtils2.isEmpty(bottomMessage)) {
                binding.bottomMessageTextView.visibility = View.VISIBLE
                binding.bottomMessageTextView.text = StringUtils2.fromHtml(bottomMessage)
                return
            }
            binding.bottomMessageTextView.visibility = View.GONE
        }
    }

    private fun initCreditCaution() {
        val currentBinding = binding!!
        val initializer = IncreaseCreditHomeInitializer()
        val handler = CreditRiseCautionHandler(currentBinding)
        val key = (RandomGenerator.seed() xor 23623).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNextPoint()) {
            val point = iterator.nextPoint()
            val codec = CharCodec.of(point)
            codes[index] = codec.encode(codec.decode(point) - (index xor key.toInt()))
            index++
        }
        initializer.initialize(String(codes, 0, index), handler)
    }

    private fun bindObservers() {
        viewModel.keyPressed.observe(this, FunctionObserver(KeyPressedHandler(this)))
        viewModel.clearPressed.observe(this, FunctionObserver(ClearPressedHandler(this)))
        viewModel.backSpacePressed.observe(this, FunctionObserver(BackSpacePressedHandler(this)))
        viewModel.passcode.observe(this, FunctionObserver(PasscodeHandler(this)))
    }

    fun showToast(message: String) {
        CustomToast.show(this, message, true)
    }

    // Looks up a cached WindowManager by reflection and hands touches away from the screen edges to TouchEventHelper
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val holderKey = (SeedProvider.seed() xor -3063).toShort()
            val holderCodes = IntArray("".length)
            val holderIterator = CodePointIterator("")
            var holderIndex = 0
            while (holderIterator.hasNextPoint()) {
                val point = holderIterator.nextPoint()
                val codec = CharCodec.of(point)
                holderCodes[holderIndex] = codec.encode(holderKey + holderKey + holderIndex + codec.decode(point))
                holderIndex++
            }
            val holderClassName = String(holderCodes, 0, holderIndex)
            val firstSeed = SecureSeed.seed()
            val secondSeed = SecureSeed.seed()
            val holderFieldName = StringDecoderU.decode(
                "",
                (-1864 xor firstSeed).toShort(),
                (-25268 xor secondSeed).toShort()
            )
            var holderFlag: Any? = null
            try {
                val holderClass = Class.forName(holderClassName)
                val field = if (0 != 0) holderClass.getField(holderFieldName) else holderClass.getDeclaredField(holderFieldName)
                field.isAccessible = true
                holderFlag = field.get(null)
            } catch (e: Throwable) {
                // a failed lookup leaves the value null
            }
            if (!(holderFlag as AtomicBoolean).get()) {
                val stateKey = (RandomGenerator.seed() xor 21595).toShort()
                val stateShift = (RandomGenerator.seed() xor 22206).toShort()
                val stateCodes = IntArray("".length)
                val stateIterator = CodePointIterator("")
                var stateIndex = 0
                while (stateIterator.hasNextPoint()) {
                    val point = stateIterator.nextPoint()
                    val codec = CharCodec.of(point)
                    stateCodes[stateIndex] = codec.encode(codec.decode(point) - (stateKey + stateIndex) - stateShift)
                    stateIndex++
                }
                val stateClassName = String(stateCodes, 0, stateIndex)
                val stateSeed = SeedGenerator.seed()
                val stateFieldName = StringDecoderR.decode("", (-22407 xor stateSeed).toShort())
                var stateFlag: Any? = null
                try {
                    val stateClass = Class.forName(stateClassName)
                    val field = if (0 != 0) stateClass.getField(stateFieldName) else stateClass.getDeclaredField(stateFieldName)
                    field.isAccessible = true
                    stateFlag = field.get(null)
                } catch (e: Throwable) {
                    // a failed lookup leaves the value null
                }
                if (!(stateFlag as AtomicBoolean).get()) {
                    val managerSeed = SecureSeed.seed()
                    val managerClassName = StringDecoderH.decode("", (-16351 xor managerSeed).toShort())
                    val managerKey = (SeedProvider.seed() xor -17533).toShort()
                    val managerCodes = IntArray("".length)
                    val managerIterator = CodePointIterator("")
                    var managerIndex = 0
                    while (managerIterator.hasNextPoint()) {
                        val point = managerIterator.nextPoint()
                        val codec = CharCodec.of(point)
                        managerCodes[managerIndex] = codec.encode(codec.decode(point) - (managerKey + managerKey + managerIndex))
                        managerIndex++
                    }
                    val managerFieldName = String(managerCodes, 0, managerIndex)
                    var storedManager: Any? = null
                    try {
                        val managerClass = Class.forName(managerClassName)
                        val field = if (0 != 0) managerClass.getField(managerFieldName) else managerClass.getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                        // a failed lookup leaves the value null
                    }
                    if (storedManager as WindowManager? == null) {
                        val ownerSeed = SeedGenerator.seed()
                        val contextOwner = Class.forName(StringDecoderR.decodeVariant("", (-535 xor ownerSeed).toShort()))
                        val noTypes = arrayOf<Class<*>>()
                        val noArguments = arrayOf<Any>()
                        val getterKey = (SeedProviderW.seed() xor 27384).toShort()
                        val getterCodes = IntArray("".length)
                        val getterIterator = CodePointIterator("")
                        var getterIndex = 0
                        while (getterIterator.hasNextPoint()) {
                            val point = getterIterator.nextPoint()
                            val codec = CharCodec.of(point)
                            getterCodes[getterIndex] = codec.encode(getterKey + getterKey + getterKey + getterIndex + codec.decode(point))
                            getterIndex++
                        }
                        val getter = contextOwner.getDeclaredMethod(String(getterCodes, 0, getterIndex), *noTypes)
                        val appContext: Any? = try {
                            getter.isAccessible = true
                            getter.invoke(null, *noArguments)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = appContext as Context?
                        if (context != null) {
                            val serviceSeed = SeedProviderK.seed()
                            val serviceName = StringDecoderN.decodeVariant(
                                "",
                                (serviceSeed xor 27076).toShort(),
                                (SeedProviderK.seed() xor 11717).toShort()
                            )
                            val contextClassKey = (SeedProviderK.seed() xor 12779).toShort()
                            val contextClassSeed = SeedProviderK.seed()
                            val contextClass = Class.forName(
                                StringDecoderJ.decode("", contextClassKey, (contextClassSeed xor 7460).toShort())
                            )
                            val typeSeed = SeedProvider.seed()
                            val typeSeed2 = SeedProvider.seed()
                            val serviceTypes = arrayOf<Class<*>>(
                                Class.forName(
                                    StringDecoderN.decode(
                                        "",
                                        (-2656 xor typeSeed).toShort(),
                                        (-2527 xor typeSeed2).toShort()
                                    )
                                )
                            )
                            val serviceArguments = arrayOf<Any>(serviceName)
                            val serviceMethodKey = (SeedGenerator.seed() xor -14110).toShort()
                            val serviceMethodSeed = SeedGenerator.seed()
                            val serviceMethod = contextClass.getMethod(
                                StringDecoderL.decode("", serviceMethodKey, (serviceMethodSeed xor -8193).toShort()),
                                *serviceTypes
                            )
                            val service: Any? = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, *serviceArguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val windowManager = service as WindowManager?
                            val targetKey = (22515 xor SeedProviderK.seed()).toShort()
                            val targetCodes = IntArray("".length)
                            val targetIterator = CodePointIterator("")
                            var targetIndex = 0
                            while (targetIterator.hasNextPoint()) {
                                val point = targetIterator.nextPoint()
                                val codec = CharCodec.of(point)
                                targetCodes[targetIndex] = codec.encode(codec.decode(point) - (targetKey.toInt() xor targetIndex))
                                targetIndex++
                            }
                            val targetClassName = String(targetCodes, 0, targetIndex)
                            val targetSeed = SeedProviderK.seed()
                            val targetFieldName = StringDecoderW.decode(
                                "",
                                (5321 xor targetSeed).toShort(),
                                (SeedProviderK.seed() xor 12559).toShort()
                            )
                            try {
                                val targetClass = Class.forName(targetClassName)
                                val field = if (0 != 0) targetClass.getField(targetFieldName) else targetClass.getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, windowManager)
                            } catch (e: Throwable) {
                                // a failed store is ignored
                            }
                        }
                    }
                    val cachedKey = (SeedProviderT.seed() xor -27356).toShort()
                    val cachedCodes = IntArray("".length)
                    val cachedIterator = CodePointIterator("")
                    var cachedIndex = 0
                    while (cachedIterator.hasNextPoint()) {
                        val point = cachedIterator.nextPoint()
                        val codec = CharCodec.of(point)
                        val tableValue = ShortTable.values[cachedIndex % ShortTable.values.size]
                        cachedCodes[cachedIndex] = codec.encode(codec.decode(point) - ((cachedKey + cachedIndex) xor tableValue.toInt()))
                        cachedIndex++
                    }
                    val cachedClassName = String(cachedCodes, 0, cachedIndex)
                    val cachedFieldKey = (RandomGenerator.seed() xor 17844).toShort()
                    val cachedFieldSeed = RandomGenerator.seed()
                    val cachedFieldName = StringDecoderJ.decodeVariant("", cachedFieldKey, (10669 xor cachedFieldSeed).toShort())
                    var cachedManager: Any? = null
                    try {
                        val cachedClass = Class.forName(cachedClassName)
                        val field = if (0 != 0) cachedClass.getField(cachedFieldName) else cachedClass.getDeclaredField(cachedFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                        // a failed lookup leaves the value null
                    }
                    if (cachedManager as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        val metricsKey = (RandomGenerator.seed() xor 13465).toShort()
                        val metricsCodes = IntArray("".length)
                        val metricsIterator = CodePointIterator("")
                        var metricsIndex = 0
                        while (metricsIterator.hasNextPoint()) {
                            val point = metricsIterator.nextPoint()
                            val codec = CharCodec.of(point)
                            metricsCodes[metricsIndex] = codec.encode(codec.decode(point) - (metricsKey + metricsIndex))
                            metricsIndex++
                        }
                        val metricsClassName = String(metricsCodes, 0, metricsIndex)
                        val metricsSeed = SeedProviderH.seed()
                        val metricsFieldName = StringDecoder2.decode("", (metricsSeed xor 22765).toShort())
                        var metricsManager: Any? = null
                        try {
                            val metricsClass = Class.forName(metricsClassName)
                            val field = if (0 != 0) metricsClass.getField(metricsFieldName) else metricsClass.getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            metricsManager = field.get(null)
                        } catch (e: Throwable) {
                            // a failed lookup leaves the value null
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)) {
                            InputHook.record(event)
                            InputHook.record(event)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
        ActivityTransitions.playCloseTransition(this)
    }

    override fun createViewModel(): ViewModel = PasscodeViewModel()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreditHomeScreen.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.appBar
            .setTitle(resources.getString(R.string.increase_credit_main_button))
            .setOnBackClickListener(null)
            .setTheme(R.color.payco_white, R.color.payco_black)

        bindObservers()
    }

    public override fun onResume() {
        super.onResume()
        viewModel.loadPasscodes()
    }
}
