package com.milevo.payapp.menu.invoice.main.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.invoice.main.view.v2.widget.main.InvoiceMainTabLayout
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.ActivityLauncher
import app.ui.ByteUtils
import app.ui.CharDecoder
import app.ui.CodePointIterator
import app.ui.InputHook
import app.ui.InvoiceFragmentAttachListener
import app.ui.InvoiceMainBinding
import app.ui.InvoiceMainClickListener
import app.ui.InvoiceNavigator
import app.ui.InvoiceTabConfigurator
import app.ui.KeyTable
import app.ui.NameCodec
import app.ui.OnRefreshListener
import app.ui.PageSelectRunnable
import app.ui.PagerFragmentAdapter
import app.ui.PayloadCodec
import app.ui.PayloadParser
import com.milevo.payapp.R
import app.ui.RandomGenerator
import app.ui.RegisterBank
import app.ui.SecureSeed
import app.ui.SeedCounter
import app.ui.SeedGenerator
import app.ui.SeedProvider
import app.ui.SeedStore
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringDecoder
import app.ui.SymbolDecoder
import app.ui.TextDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 전자증빙 메인 액티비티
 */
class InvoiceMainActivity : PaycoCompatActivity(), OnRefreshListener {

    companion object {
        private val navigator = InvoiceNavigator()

        /** 탭 선택 후 메인 열기 */
        @JvmStatic
        fun startActivity(context: Context, startTab: Int?, tempTab: Int?) {
            navigator.open(context, startTab, tempTab)
        }

        /** 인텐트 생성 */
        @JvmStatic
        fun createIntentFor(context: Context): Intent = navigator.createIntent(context, null)

        /** 번들 포함 인텐트 생성 */
        @JvmStatic
        fun createIntentWithExtras(context: Context, ex: Bundle?): Intent =
            navigator.createIntent(context, ex)
    }

    // region Private Properties

    private var pagerAdapter: PagerFragmentAdapter? = null

    private var isPaused = false

    private var binding: InvoiceMainBinding? = null

    // endregion

    // region Lifecycle

    /** 액티비티 생성 및 초기화 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.invoice_main_activity, null, false)
        // 필수 뷰를 찾지 못하면 마지막으로 찾던 뷰의 리소스 이름과 함께 예외를 던진다
        var missingId = R.id.invoice_main_app_bar
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(view, missingId)
        if (appBar != null) {
            missingId = R.id.invoice_main_tab_layout
            val tabLayout = ViewBindings.findChildViewById<InvoiceMainTabLayout>(view, missingId)
            if (tabLayout != null) {
                missingId = R.id.invoice_main_view_pager
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, missingId)
                if (viewPager != null) {
                    binding = InvoiceMainBinding(view as ConstraintLayout, appBar, tabLayout, viewPager)
                    setContentView(binding!!.root)

                    supportFragmentManager.addFragmentOnAttachListener(InvoiceFragmentAttachListener(this))

                    // 화면 구성 설정
                    initUi()

                    // 전자증빙 일반 탭 관련 설정
                    initPager()

                    selectTab(
                        intent.getIntExtra(
                            StringDecoder.decode("", (SecureSeed.seed() xor 0xd51.inv()).toShort()),
                            -1
                        )
                    )
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(
            TextDecoder.decode("", (RegisterBank.seed() xor 0xfffff886.toInt()).toShort()) + resourceName
        )
    }

    /** 새로운 인텐트 처리 */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        isPaused = false
        val requestedTab = intent.getIntExtra(PayloadCodec.decode("", (KeyTable.seed() xor 0x4558).toShort()), -1)
        if (requestedTab != binding!!.viewPager.currentItem) {
            selectTab(requestedTab)
        }
        pagerAdapter?.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
            pagerAdapter?.releaseAll()
        }
    }

    /** 액티비티 종료 */
    override fun finish() {
        val extras = intent.extras
        if (extras != null) {
            val codeKey = (RandomGenerator.seed() xor 0x4311).toShort().toInt()
            val codeShift = (RandomGenerator.seed() xor 0x41cb).toShort().toInt()
            val extraKey = decodeString("") { offset, index -> offset - (codeKey + index) - codeShift }
            if (extras.getInt(extraKey) == 1001) {
                val intent = Intent()
                intent.putExtra(PayloadParser.decode("", (RandomGenerator.seed() xor 0x567).toShort()), true)
                setResult(RESULT_CANCELED, intent)
            }
        }
        super.finish()
        ActivityLauncher.openFromActivity(this)
    }

    // endregion

    // region Public methods

    override fun onRefresh() {
        binding!!.tabLayout.getTabAt(1)?.also {
            binding!!.tabLayout.selectTab(it)
        }
    }

    // endregion

    private fun initUi() {
        binding!!.appBar
            .applyCloseIcon()
            .setCloseClickListener(null)
            .setTitle(getString(R.string.invoice_document_title))
            .setRightTextButton(
                getString(R.string.manage),
                InvoiceMainClickListener(this)
            )
            .setTheme(
                R.color.white,
                R.color.payco_black
            )
    }

    private fun initPager() {
        pagerAdapter = PagerFragmentAdapter(this)
        binding!!.viewPager.adapter = pagerAdapter

        val configurator = InvoiceTabConfigurator(this)
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager, configurator).attach()
    }

    private fun selectTab(position: Int) {
        if (-1 < position && position <= 2) {
            binding!!.viewPager.post(PageSelectRunnable(this@InvoiceMainActivity, position))
        }
    }

    /** 코드 포인트마다 [shift]로 변환한 값을 모아 문자열을 만든다. */
    private inline fun decodeString(encoded: String, shift: (offset: Int, index: Int) -> Int): String {
        val codes = IntArray(encoded.length)
        val iterator = CodePointIterator(encoded)
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val strategy = ShiftStrategy.of(codePoint)
            codes[index] = strategy.toCodePoint(shift(strategy.toOffset(codePoint), index))
            index++
        }
        return String(codes, 0, index)
    }

    /** 리플렉션으로 static 필드 값을 읽고, 읽지 못하면 null을 반환한다. */
    private fun readStaticField(className: String, fieldName: String): Any? =
        try {
            Class.forName(className).getDeclaredField(fieldName).run {
                isAccessible = true
                get(null)
            }
        } catch (e: Throwable) {
            null
        }

    // 화면 가장자리를 제외한 영역의 터치를 InputHook에 전달한다
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val classKey = (SeedGenerator.seed() xor (0x16c17278 xor 0x28515aa4 xor 0xc16f9395.toInt())).toShort().toInt()
            val classShift = (SeedGenerator.seed() xor (0x6ee3aa7f xor 0x911c4ec4.toInt())).toShort().toInt()
            val className = decodeString("") { offset, index -> offset - (classKey + index) - classShift }
            val fieldName = PayloadParser.decode("", (SeedStore.seed() xor (0x1cafff57 xor 0xe3501598.toInt())).toShort())

            val isFound = readStaticField(className, fieldName)
            if (!(isFound as AtomicBoolean).get()) {
                val className1 = StringDecoder.decode(
                    "",
                    (SeedStore.seed() xor (0x7893a83d xor 0x393c09cd xor 0xbe5064ff.toInt())).toShort()
                )
                val fieldName1 = TextDecoder.decode(
                    "",
                    (SeedGenerator.seed() xor (0x192d6a59 xor 0x66daecaf xor 0x80087d81.toInt())).toShort()
                )

                val isFound1 = readStaticField(className1, fieldName1)
                if (!(isFound1 as AtomicBoolean).get()) {
                    val classKey2 = (RandomGenerator.seed() xor (0x7d96a217 xor 0x5331d011 xor 0x2ea72de6)).toShort().toInt()
                    val className2 = decodeString("") { offset, index -> classKey2 + index + offset }
                    val fieldKey2 = (RandomGenerator.seed() xor (0x192536a3 xor 0x66a1544f xor 0x7f845541)).toShort().toInt()
                    val fieldName2 = decodeString("") { offset, index -> fieldKey2 + fieldKey2 + fieldKey2 + index + offset }

                    if ((readStaticField(className2, fieldName2) as WindowManager?) == null) {
                        val contextClass = Class.forName(
                            ByteUtils.decodeWithKeys(
                                "",
                                (SeedCounter.seed() xor (0x488cb85f xor 0x488cfcf1)).toShort(),
                                (SeedCounter.seed() xor (0x48836453 xor 0x58d2e4c6 xor 0x10519523)).toShort()
                            )
                        )
                        val contextMethod = contextClass.getDeclaredMethod(
                            NameCodec.decodeWithKeys(
                                "",
                                (SeedProvider.seed() xor (0x1eef6da6 xor 0x1eef6079)).toShort(),
                                (SeedProvider.seed() xor (0x596b51af xor 0x31ba7e89 xor 0x68d14873)).toShort()
                            )
                        )
                        val contextResult = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val lookupKey = (RegisterBank.seed() xor (0x155e5283 xor 0xeaa1d433.toInt())).toShort().toInt()
                            val lookupStep = (RegisterBank.seed() xor (0x48df5936 xor 0xb720eb17.toInt())).toShort().toInt()
                            val lookupName = decodeString("") { offset, index ->
                                offset - (ShortTable.values[index % ShortTable.values.size].toInt() xor (index * lookupStep + lookupKey))
                            }

                            val receiverType = Class.forName(
                                PayloadCodec.decodeWithKeys(
                                    "",
                                    (SeedGenerator.seed() xor (0x1da7e3d4 xor 0x44b783e6 xor 0xa6efa704.toInt())).toShort(),
                                    (SeedGenerator.seed() xor (0x00a64a9f xor 0xff5982c6.toInt())).toShort()
                                )
                            )
                            val parameterType = Class.forName(
                                CharDecoder.decode(
                                    "",
                                    (SeedGenerator.seed() xor (0x55b823f8 xor 0x6188c70 xor 0xac5f30aa.toInt())).toShort()
                                )
                            )
                            val lookupMethodKey = (SeedProvider.seed() xor (0x6f1ddf6b xor 0x6f1d9178)).toShort().toInt()
                            val lookupMethodShift = (SeedProvider.seed() xor (0x6428dbe7 xor 0x54a0452d xor 0x3088ae94)).toShort().toInt()
                            val lookupMethodName = decodeString("") { offset, index ->
                                lookupMethodKey + index + offset + lookupMethodShift
                            }
                            val lookupMethod = receiverType.getMethod(lookupMethodName, parameterType)
                            val managerResult = try {
                                lookupMethod.isAccessible = true
                                lookupMethod.invoke(context, lookupName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = managerResult as WindowManager?

                            val holderClassName = SymbolDecoder.decode(
                                "",
                                (SeedProvider.seed() xor (0x20ba3b19 xor 0x2b5d251d xor 0xbe70a04)).toShort()
                            )
                            val holderKey = (SeedProvider.seed() xor (0x609fc5a0 xor 0x609fb163)).toShort().toInt()
                            val holderShift = (SeedProvider.seed() xor (0x416f0b30 xor 0x416f5879)).toShort().toInt()
                            val holderFieldName = decodeString("") { offset, index -> holderKey + index + offset - holderShift }
                            try {
                                Class.forName(holderClassName).getDeclaredField(holderFieldName).run {
                                    isAccessible = true
                                    set(null, manager)
                                }
                            } catch (e: Throwable) {
                            }
                        }
                    }

                    val classKey3 = (RandomGenerator.seed() xor (0x40151aea xor 0x2afdb0db xor 0x6ae8f57e)).toShort().toInt()
                    val className3 = decodeString("") { offset, index -> offset - (classKey3 + index) }
                    val fieldKey3 = (KeyTable.seed() xor (0x1a0c5806 xor 0x38611b63 xor 0x226d5dd0)).toShort().toInt()
                    val fieldName3 = decodeString("") { offset, index -> offset - (fieldKey3 + fieldKey3 + fieldKey3 + index) }

                    if ((readStaticField(className3, fieldName3) as WindowManager?) != null) {
                        val displayWidth = DisplayMetrics()
                        val className4 = StringDecoder.decodeShifted(
                            "",
                            (RegisterBank.seed() xor (0x7e0e1f09 xor 0x1f041dc3 xor 0x9ef5d835.toInt())).toShort()
                        )
                        val fieldName4 = TextDecoder.decodeWithKeys(
                            "",
                            (SecureSeed.seed() xor (0x2167bdca xor 0xde98676d.toInt())).toShort(),
                            (SecureSeed.seed() xor (0x5708798e xor 0xa8f79edb.toInt())).toShort()
                        )

                        (readStaticField(className4, fieldName4) as WindowManager).defaultDisplay.getMetrics(displayWidth)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val validArea = 75

                        if (x > validArea && x < displayWidth.widthPixels - validArea &&
                            y > validArea && y < displayWidth.heightPixels - validArea) {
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
