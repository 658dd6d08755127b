package com.milevo.payapp.menu.point.swap.linkall
import app.ui.InputHook

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.toast.logger.Log2
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.DispatchSeed
import app.ui.DualKeyDecoder
import app.ui.KeyTable
import app.ui.MaskSeed
import app.ui.NameDecoder
import app.ui.OffsetSeed
import app.ui.PadSeed
import app.ui.PairKeyDecoder
import app.ui.PointSwapLinkAllSelectActivityBinding
import app.ui.PointSwapLinkAllSelectAdapter
import app.ui.PointSwapLinkAllSelectItemListener
import app.ui.PointSwapLinkAllSelectViewModel
import app.ui.PointSwapLinkAllSubmitListener
import app.ui.SaltSeed
import app.ui.ScreenTracker
import app.ui.ShiftSeed
import app.ui.StaticSeed
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import app.ui.XorSeed
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * 포인트 교환 약관 선택 화면
 */
class PointSwapLinkAllSelectActivity : PaycoMvvmBaseActivity() {

    private lateinit var binding: PointSwapLinkAllSelectActivityBinding

    // MVVM 인터페이스 구현
    override fun createViewModel(): ViewModel = dispatch(1043228) as ViewModel

    private val adapter = PointSwapLinkAllSelectAdapter(PointSwapLinkAllSelectItemListener(this@PointSwapLinkAllSelectActivity))

    override fun dispatchMember(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        dispatch(1140277, savedInstanceState)
    }

    private fun initView() = dispatch(1116016)

    private fun initState() = dispatch(800635)

    override fun dispatchTouchEvent(event: MotionEvent): Boolean = dispatch(281511, event) as Boolean

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        val member = id % (0x586c8949 xor DispatchSeed.seed())
        when (member) {
            48 -> {
                return PointSwapLinkAllSelectViewModel()
            }
            55 -> {
                (getViewModel() as PointSwapLinkAllSelectViewModel).terms.observe(this) { terms ->
                    adapter.submitList(terms)
                    refreshSubmitState(this)
                }
            }
            56 -> {
                val recyclerView = binding.recyclerView
                recyclerView.layoutManager = LinearLayoutManager(this)
                recyclerView.adapter = adapter
                recyclerView.setHasFixedSize(true)
                binding.bottomBar.setOnBottomActionButtonListener(PointSwapLinkAllSubmitListener(this))
            }
            57 -> {
                val savedInstanceState = args[0] as Bundle?
                super.onCreate(savedInstanceState)
                ScreenTracker.track(StringDecoder.decode("", (SaltSeed.seed() xor 0x19ee).toShort()))
                binding = PointSwapLinkAllSelectActivityBinding.inflate(layoutInflater)
                setContentView(binding.root)

                initView()
                initState()

                val viewModel = getViewModel() as PointSwapLinkAllSelectViewModel
                viewModel.viewModelScope.launch {
                    viewModel.loadTerms()
                }
            }
            2521 -> {
                val event = args[0] as MotionEvent
                synchronized(InputHook::class.java) {
                    val primaryFlagClassName = run {
                        val mask = (0xf21b06e or 0x69285ac9) and (253866094.inv() or 1764252361.inv())
                        val key = (mask or 0x99f66355.toInt()) and (mask.inv() or (-1711905963).inv())
                        StringDecoder.decode("", (MaskSeed.seed() xor key).toShort())
                    }
                    val primaryFlagFieldName = run {
                        val mask = ((404563885.inv() and 0x24768526) or (611747110.inv() and 0x181d27ad)) xor 0xc3940e3a.toInt()
                        val key = (MaskSeed.seed() xor mask).toShort().toInt()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var count = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + count))
                            count++
                        }
                        String(chars, 0, count)
                    }
                    var primaryFlag: Any? = null
                    try {
                        val flagClass = Class.forName(primaryFlagClassName)
                        val field = if (0 != 0) {
                            flagClass.getField(primaryFlagFieldName)
                        } else {
                            flagClass.getDeclaredField(primaryFlagFieldName)
                        }
                        field.isAccessible = true
                        primaryFlag = field.get(null)
                    } catch (e: Throwable) {
                        // 조회 실패 시 null 유지
                    }
                    if (!(primaryFlag as AtomicBoolean).get()) {
                        val secondaryFlagClassName = TextDecoder.decodeAlternate(
                            "",
                            (MaskSeed.seed() xor (((-68289381).inv() and 0x4123925) or (68303141.inv() and 0xfbedfc9b.toInt()))).toShort()
                        )
                        val secondaryFlagFieldName = run {
                            val mask = 0x4104cfd7 xor 0x432ae93e
                            val seedMask = (mask or 0xfdd186b9.toInt()) and (mask.inv() or (-36600135).inv())
                            val key = (MaskSeed.seed() xor seedMask).toShort().toInt()
                            val chars = IntArray("".length)
                            val iterator = CodePointIterator("")
                            var count = 0
                            while (iterator.hasNext()) {
                                val codePoint = iterator.next()
                                val codec = CharCodec.of(codePoint)
                                chars[count] = codec.fromValue(key + key + key + count + codec.toValue(codePoint))
                                count++
                            }
                            String(chars, 0, count)
                        }
                        var secondaryFlag: Any? = null
                        try {
                            val flagClass = Class.forName(secondaryFlagClassName)
                            val field = if (0 != 0) {
                                flagClass.getField(secondaryFlagFieldName)
                            } else {
                                flagClass.getDeclaredField(secondaryFlagFieldName)
                            }
                            field.isAccessible = true
                            secondaryFlag = field.get(null)
                        } catch (e: Throwable) {
                            // 조회 실패 시 null 유지
                        }
                        if (!(secondaryFlag as AtomicBoolean).get()) {
                            val windowManagerHolderClassName = run {
                                val mask = 0x55884c30 xor 0x1aa445e2
                                val shiftMask = ((-1328296077).inv() and mask) or (mask.inv() and 0xb0d3cf73.toInt())
                                val offset = (ShiftSeed.seed() xor (0x4c7c5b80 xor 0xb383f453.toInt())).toShort().toInt()
                                val shift = (ShiftSeed.seed() xor shiftMask).toShort().toInt()
                                val chars = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var count = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    chars[count] = codec.fromValue(codec.toValue(codePoint) - (offset + count) + shift)
                                    count++
                                }
                                String(chars, 0, count)
                            }
                            val windowManagerHolderFieldName = run {
                                val mask = 0x4193bbb0 xor 0xbe6c2af1.toInt()
                                val offset = (OffsetSeed.seed() xor ((0x55139ecb or 0xaaec6bfc.toInt()) and (1427349195.inv() or (-1427346436).inv()))).toShort().toInt()
                                val step = (OffsetSeed.seed() xor mask).toShort().toInt()
                                val chars = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var count = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    chars[count] = codec.fromValue(((count * step) xor offset) + codec.toValue(codePoint))
                                    count++
                                }
                                String(chars, 0, count)
                            }
                            var cachedWindowManager: Any? = null
                            try {
                                val holderClass = Class.forName(windowManagerHolderClassName)
                                val field = if (0 != 0) {
                                    holderClass.getField(windowManagerHolderFieldName)
                                } else {
                                    holderClass.getDeclaredField(windowManagerHolderFieldName)
                                }
                                field.isAccessible = true
                                cachedWindowManager = field.get(null)
                            } catch (e: Throwable) {
                                // 조회 실패 시 null 유지
                            }
                            // WindowManager가 없으면 Context에서 얻어 저장
                            if ((cachedWindowManager as WindowManager?) == null) {
                                val contextProviderName = run {
                                    val offsetMask = ((-1099129637).inv() and 0x41835feb) or (1099128811.inv() and 0xbe7c9cdb.toInt())
                                    val stepMask = ((-831058762).inv() and 0x31888bc5) or (831032261.inv() and 0xce770cb6.toInt())
                                    val offset = (MaskSeed.seed() xor offsetMask).toShort().toInt()
                                    val step = (MaskSeed.seed() xor stepMask).toShort().toInt()
                                    val chars = IntArray("".length)
                                    val iterator = CodePointIterator("")
                                    var count = 0
                                    while (iterator.hasNext()) {
                                        val codePoint = iterator.next()
                                        val codec = CharCodec.of(codePoint)
                                        val tableKey = KeyTable.table[count % KeyTable.table.size].toInt()
                                        chars[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step + offset) xor tableKey))
                                        count++
                                    }
                                    String(chars, 0, count)
                                }
                                val contextProviderClass = Class.forName(contextProviderName)
                                val parameterTypes = arrayOfNulls<Class<*>>(0)
                                val arguments = arrayOfNulls<Any>(0)
                                val contextGetterName = run {
                                    val stepMask = (0x42a56a01 or 0xbd5ab381.toInt()) and (1118136833.inv() or (-1118129279).inv())
                                    val offset = (MaskSeed.seed() xor (((-618204822).inv() and 0x24d94f79) or (618221433.inv() and 0xdb26f16a.toInt()))).toShort().toInt()
                                    val step = (MaskSeed.seed() xor stepMask).toShort().toInt()
                                    val chars = IntArray("".length)
                                    val iterator = CodePointIterator("")
                                    var count = 0
                                    while (iterator.hasNext()) {
                                        val codePoint = iterator.next()
                                        val codec = CharCodec.of(codePoint)
                                        val tableKey = KeyTable.table[count % KeyTable.table.size].toInt()
                                        val mixed = (offset + offset + count * step) xor tableKey
                                        chars[count] = codec.fromValue(mixed + codec.toValue(codePoint))
                                        count++
                                    }
                                    String(chars, 0, count)
                                }
                                val contextGetter = contextProviderClass.getDeclaredMethod(contextGetterName, *parameterTypes)
                                val providedContext = try {
                                    contextGetter.isAccessible = true
                                    contextGetter.invoke(null, *arguments)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                val context = providedContext as Context?
                                if (context != null) {
                                    val serviceName = run {
                                        val mask = ((-1099041863).inv() and 0x41827cd3) or (1099070675.inv() and 0xbe7df3b9.toInt())
                                        val key = (ShiftSeed.seed() xor mask).toShort().toInt()
                                        val chars = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var count = 0
                                        while (iterator.hasNext()) {
                                            val codePoint = iterator.next()
                                            val codec = CharCodec.of(codePoint)
                                            chars[count] = codec.fromValue(codec.toValue(codePoint) - (count xor key))
                                            count++
                                        }
                                        String(chars, 0, count)
                                    }
                                    val contextClassName = run {
                                        val mask = 0x1aee0fa8 xor 0x10756ef8 xor 0xf564a60e.toInt()
                                        val offset = (ShiftSeed.seed() xor mask).toShort().toInt()
                                        val shift = (ShiftSeed.seed() xor ((0x4e49c083 or 0xb1b650b1.toInt()) and (1313456259.inv() or (-1313451855).inv()))).toShort().toInt()
                                        val chars = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var count = 0
                                        while (iterator.hasNext()) {
                                            val codePoint = iterator.next()
                                            val codec = CharCodec.of(codePoint)
                                            chars[count] = codec.fromValue(offset + count + codec.toValue(codePoint) + shift)
                                            count++
                                        }
                                        String(chars, 0, count)
                                    }
                                    val contextClass = Class.forName(contextClassName)
                                    val serviceParameterTypes = arrayOfNulls<Class<*>>(1)
                                    val parameterTypeMask = 0x21b524e3 xor 0x5db72244
                                    val parameterTypeKey = (parameterTypeMask or 0x7c023fa3) and (parameterTypeMask.inv() or 2080522147.inv())
                                    serviceParameterTypes[0] = Class.forName(NameDecoder.decodeAlternate("", (XorSeed.seed() xor parameterTypeKey).toShort()))
                                    val serviceArguments = arrayOf<Any?>(serviceName)
                                    val serviceGetterName = run {
                                        val offsetMask = 0x48d8f64a xor 0xb7276ed2.toInt()
                                        val shiftMask = ((-1539229321).inv() and 0x5bbea92a) or (1539221802.inv() and 0xa4413977.toInt())
                                        val offset = (OffsetSeed.seed() xor offsetMask).toShort().toInt()
                                        val shift = (OffsetSeed.seed() xor shiftMask).toShort().toInt()
                                        val chars = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var count = 0
                                        while (iterator.hasNext()) {
                                            val codePoint = iterator.next()
                                            val codec = CharCodec.of(codePoint)
                                            chars[count] = codec.fromValue(offset + count + codec.toValue(codePoint) - shift)
                                            count++
                                        }
                                        String(chars, 0, count)
                                    }
                                    val serviceGetter = contextClass.getMethod(serviceGetterName, *serviceParameterTypes)
                                    val service = try {
                                        serviceGetter.isAccessible = true
                                        serviceGetter.invoke(context, *serviceArguments)
                                    } catch (e: InvocationTargetException) {
                                        throw e.cause!!
                                    }
                                    val windowManager = service as WindowManager?
                                    val windowManagerTargetClassName = run {
                                        val mask = ((195863884.inv() and 0x65bfd889) or (1707071625.inv() and 0xbaca54c)) xor 0x6e132c32
                                        SymbolDecoder.decode("", (XorSeed.seed() xor mask).toShort())
                                    }
                                    val windowManagerTargetFieldName = run {
                                        val mask = (0x5d474428 or 0x43e4d8d2) and (1564951592.inv() or 1139071186.inv())
                                        val seedMask = (mask or 0xe15c40f9.toInt()) and (mask.inv() or (-514047751).inv())
                                        val key = (OffsetSeed.seed() xor seedMask).toShort().toInt()
                                        val chars = IntArray("".length)
                                        val iterator = CodePointIterator("")
                                        var count = 0
                                        while (iterator.hasNext()) {
                                            val codePoint = iterator.next()
                                            val codec = CharCodec.of(codePoint)
                                            chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count))
                                            count++
                                        }
                                        String(chars, 0, count)
                                    }
                                    try {
                                        val targetClass = Class.forName(windowManagerTargetClassName)
                                        val field = if (0 != 0) {
                                            targetClass.getField(windowManagerTargetFieldName)
                                        } else {
                                            targetClass.getDeclaredField(windowManagerTargetFieldName)
                                        }
                                        field.isAccessible = true
                                        field.set(null, windowManager)
                                    } catch (e: Throwable) {
                                        // 저장 실패는 무시
                                    }
                                }
                            }
                            val displayWindowManagerClassName = run {
                                val mask = (0x40f28002 or 0x40f2d947) and (1089634306.inv() or 1089657159.inv())
                                StringDecoder.decodeAlternate("", (SaltSeed.seed() xor mask).toShort())
                            }
                            val displayWindowManagerFieldName = run {
                                val offsetMask = ((389797696.inv() and 0x7d065b71) or (2097568625.inv() and 0x173bd740)) xor 0x95c23c30.toInt()
                                val stepMask = ((0x2b87f2ef or 0x183f3cd0) and (730329839.inv() or 406797520.inv())) xor 0xcc476bb6.toInt()
                                val offset = (MaskSeed.seed() xor offsetMask).toShort().toInt()
                                val step = (MaskSeed.seed() xor stepMask).toShort().toInt()
                                val chars = IntArray("".length)
                                val iterator = CodePointIterator("")
                                var count = 0
                                while (iterator.hasNext()) {
                                    val codePoint = iterator.next()
                                    val codec = CharCodec.of(codePoint)
                                    chars[count] = codec.fromValue(codec.toValue(codePoint) - ((count * step) xor offset))
                                    count++
                                }
                                String(chars, 0, count)
                            }
                            var displayWindowManager: Any? = null
                            try {
                                val holderClass = Class.forName(displayWindowManagerClassName)
                                val field = if (0 != 0) {
                                    holderClass.getField(displayWindowManagerFieldName)
                                } else {
                                    holderClass.getDeclaredField(displayWindowManagerFieldName)
                                }
                                field.isAccessible = true
                                displayWindowManager = field.get(null)
                            } catch (e: Throwable) {
                                // 조회 실패 시 null 유지
                            }
                            if ((displayWindowManager as WindowManager?) != null) {
                                val metrics = DisplayMetrics()
                                val metricsHolderClassName = run {
                                    val mask = (0x3472d5ee or 0x4a7b0b9e) and (879941102.inv() or 1249577886.inv())
                                    val firstMask = (2114564354.inv() and mask) or (mask.inv() and 0x7e09b102)
                                    val secondMask = (0x1918c61c or 0x39dc21a2) and (421053980.inv() or 970727842.inv())
                                    val seed = PadSeed.seed()
                                    PairKeyDecoder.decode(
                                        "",
                                        (seed xor firstMask).toShort(),
                                        (PadSeed.seed() xor ((549775394.inv() and secondMask) or (secondMask.inv() and 0x20c4e822))).toShort()
                                    )
                                }
                                val metricsHolderFieldName = TextDecoder.decode("", (OffsetSeed.seed() xor (0xc8eb07 xor 0xff376c3f.toInt())).toShort())
                                var metricsWindowManager: Any? = null
                                try {
                                    val holderClass = Class.forName(metricsHolderClassName)
                                    val field = if (0 != 0) {
                                        holderClass.getField(metricsHolderFieldName)
                                    } else {
                                        holderClass.getDeclaredField(metricsHolderFieldName)
                                    }
                                    field.isAccessible = true
                                    metricsWindowManager = field.get(null)
                                } catch (e: Throwable) {
                                    // 조회 실패 시 null 유지
                                }
                                (metricsWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                                val x = event.x.toInt()
                                val y = event.y.toInt()
                                val marginMask = 0xfa9cfbb xor 0x401a4a60
                                val margin = (marginMask or 0x4fb38590) and (marginMask.inv() or 1337165200.inv())
                                // 화면 가장자리 여백 안쪽의 터치만 수집기에 전달
                                if (x > margin && x < metrics.widthPixels - margin &&
                                    (y > margin && y < metrics.heightPixels - margin)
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
            else -> return super.dispatchMember(member, *args)
        }
        return null
    }

    companion object {
        @JvmField
        val KEY: String = NameDecoder.decode("", (StaticSeed.seed() xor 0x1c97).toShort())

        /**
         * 하단 버튼 활성화 갱신
         * 체크된 항목이 1개 이상일 때 활성화
         */
        @JvmStatic
        fun refreshSubmitState(activity: PointSwapLinkAllSelectActivity) = dispatchStatic(72834, activity)

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x586c8949 xor DispatchSeed.seed())) {
                54 -> {
                    val activity = args[0] as PointSwapLinkAllSelectActivity
                    val checkedTerms = (activity.getViewModel() as PointSwapLinkAllSelectViewModel).getCheckedTerms()
                    val partnerNames = checkedTerms.map { it.partnerPointTypeName }
                    val prefix = run {
                        val key = (XorSeed.seed() xor 0x52f3).toShort().toInt()
                        val chars = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var count = 0
                        while (iterator.hasNext()) {
                            val codePoint = iterator.next()
                            val codec = CharCodec.of(codePoint)
                            chars[count] = codec.fromValue(key + key + count + codec.toValue(codePoint))
                            count++
                        }
                        String(chars, 0, count)
                    }
                    val message = "$prefix$partnerNames"
                    val seed = MaskSeed.seed()
                    Log2.d.print(
                        DualKeyDecoder.decode(
                            "",
                            (((-7702).inv() and seed) or (seed.inv() and 0x1e15.inv())).toShort(),
                            (MaskSeed.seed() xor 0xfffff508.toInt()).toShort()
                        ),
                        message
                    )

                    activity.binding.bottomBar.setPositiveButtonEnable(checkedTerms.isNotEmpty())
                    return null
                }
            }
            return null
        }
    }
}
