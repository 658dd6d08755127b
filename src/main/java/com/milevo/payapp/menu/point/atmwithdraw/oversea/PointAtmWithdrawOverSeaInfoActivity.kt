package com.milevo.payapp.menu.point.atmwithdraw.oversea
import app.ui.StringDecoder2
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

import com.milevo.payapp.base.compat.PaycoCompatActivity

import app.ui.ActivityTransitions
import app.ui.AmountFormatter
import app.AppResources5
import app.ui.AtmWithdrawInfoBinding
import app.ui.AtmWithdrawInfoClickListener
import app.ui.AtmWithdrawInfoPresenter
import app.ui.DualKeyDecoder
import app.ui.MaskDecoder
import app.ui.MaskProvider
import app.ui.NonceProvider
import app.ui.OffsetDecoder
import app.ui.OffsetProvider
import app.ui.OverSeaInfoClickListener
import app.ui.PairKeyDecoder
import app.ui.RotatingDecoder
import app.ui.SaltProvider
import app.ui.ShiftDecoder
import app.ui.ShiftProvider
import app.ui.SplitKeyDecoder
import app.ui.StringUtils
import app.ui.TokenSeedProvider
import app.ui.TwoKeyDecoder

import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * 포인트 > 해외 ATM출금
 */
class PointAtmWithdrawOverSeaInfoActivity : PaycoCompatActivity() {
    private val tag: String = ""

    private lateinit var binding: AtmWithdrawInfoBinding

    //Intent로 받아오는 값들
    var intentId: Long = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            AtmWithdrawInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 넘어온 id 저장함..
        intentId = intent.getLongExtra(
            TwoKeyDecoder.decode(
                "",
                (SaltProvider.value() xor 0x5fec).toShort(),
                (SaltProvider.value() xor 0x606d).toShort()
            ),
            0L
        )


        setNeedAnimationForFinish(true, ActivityTransitions.AnimationType.SLIDE)

        binding.titleGroup.appBar()
            .condition(null)
            .setTheme(AppResources5.color.white, AppResources5.color.black)

        binding.titlePay.text = StringUtils.fromHtml(getString(AppResources5.string.point_redraw_atm_oversea_title))

        binding.myPoint.text = TextFormatter.appendSuffix(
            AmountFormatter.formatObject(intentId),
            MaskDecoder.reveal("", (PepperProvider.value() xor 0xcb9d).toShort())
        )
        binding.chargeTitle.text = StringUtils.fromHtml(getString(AppResources5.string.point_redraw_atm_oversea_info1))

        // ATM찾아보기 버튼
        binding.atmSeatchBtn.setOnClickListener(AtmWithdrawInfoClickListener(this))
        // 출금 버튼
        binding.chargeBtn.setOnClickListener(OverSeaInfoClickListener(this))

        reload()

    }

    /**
     * 화면 정보 요청하기
     */
    private fun reload() {
        ApiRequestHelper().sendRequest(
            RotatingDecoder.decode("", (SaltProvider.value() xor 0x199b).toShort()),
            AtmWithdrawInfoPresenter(this)
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE 결과가 돌아오면 다시 요청
        if (requestCode == REQUEST_CODE) {
            val param = JSONObject(
                HashMap<String, String>().apply {
                    put(
                        OffsetDecoder.decode("", (SaltProvider.value() xor 0x78e4).toShort()),
                        PairKeyDecoder.decode(
                            "",
                            (SaltProvider.value() xor 0x20d3).toShort(),
                            (SaltProvider.value() xor 0x1c34).toShort()
                        )
                    )
                    put(
                        StringDecoder2.decode("", (TokenSeedProvider.value() xor 0x1126).toShort()),
                        ""
                    )
                }
            )

            CardRequestSender().requestCardList(baseContext, param, CardListResponseListener(this))
        }
    }


    /**
     * 화면 가장자리를 제외한 영역의 터치 이벤트를 TouchEventCollector에 전달한다.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            val isDisabled = readStaticField(
                "",
                PairKeyDecoder.decode(
                    "",
                    (OffsetProvider.value() xor 0xc189).toShort(),
                    (OffsetProvider.value() xor 0xd560).toShort()
                )
            ) as AtomicBoolean
            if (!isDisabled.get()) {
                val isSuspended = readStaticField("", "") as AtomicBoolean
                if (!isSuspended.get()) {
                    val cachedWindowManager = readStaticField(
                        MaskDecoder.decode("", (ShiftProvider.value() xor 0xc365).toShort()),
                        DualKeyDecoder.decode(
                            "",
                            (TokenSeedProvider.value() xor 0x71f4).toShort(),
                            (TokenSeedProvider.value() xor 0x2158).toShort()
                        )
                    ) as WindowManager?
                    if (cachedWindowManager == null) {
                        // 전역 Context를 구해서 WindowManager를 가져온 뒤 저장한다.
                        val contextHolder = Class.forName(
                            TwoKeyDecoder.decode(
                                "",
                                (TokenSeedProvider.value() xor 0x5103).toShort(),
                                (TokenSeedProvider.value() xor 0x467f).toShort()
                            )
                        )
                        val contextGetter = contextHolder.getDeclaredMethod("")
                        val context = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val serviceOwner = Class.forName("")
                            val parameterType = Class.forName(
                                ShiftDecoder.decode("", (MaskProvider.value() xor 0x0b94).toShort())
                            )
                            val serviceGetter = serviceOwner.getMethod(
                                RotatingDecoder.decode("", (PepperProvider.value() xor 0xc4fa).toShort()),
                                parameterType
                            )
                            val windowManager = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, "")
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            writeStaticField(
                                SplitKeyDecoder.decode(
                                    "",
                                    (NonceProvider.value() xor 0x1c44).toShort(),
                                    (NonceProvider.value() xor 0x4665).toShort()
                                ),
                                PairKeyDecoder.reveal(
                                    "",
                                    (ShiftProvider.value() xor 0x9344).toShort(),
                                    (ShiftProvider.value() xor 0x8c02).toShort()
                                ),
                                windowManager
                            )
                        }
                    }
                    val storedWindowManager = readStaticField("", "") as WindowManager?
                    if (storedWindowManager != null) {
                        val metrics = DisplayMetrics()
                        (readStaticField(
                            "",
                            StringDecoder2.decode(
                                "",
                                (PepperProvider.value() xor 0xa2ad).toShort(),
                                (PepperProvider.value() xor 0xb13f).toShort()
                            )
                        ) as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin
                            && (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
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


    /**
     * 카드 리스트 갱신하기
     */
    public fun refreshCardList() {

        val param = JSONObject(
            HashMap<String, String>().apply {
                put(
                    "",
                    ""
                )
                put(
                    "",
                    ""
                )
            }
        )

        CardRequestSender().requestCardList(baseContext, param, CardListResponseListener(this))
    }


    /**
     * 이름으로 찾은 static 필드 값을 읽는다. 실패하면 null.
     */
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


    /**
     * 이름으로 찾은 static 필드에 값을 쓴다. 실패는 무시한다.
     */
    private fun writeStaticField(className: String, fieldName: String, value: Any?) {
        try {
            val field = Class.forName(className).getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(null, value)
        } catch (e: Throwable) {
        }
    }


    companion object {
        const val LABEL: String = ""

        // 자기 자신 ID..
        const val REQUEST_CODE: Int = 1_0000


        @JvmStatic
        fun start(activity: Activity, id: Long, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, PointAtmWithdrawOverSeaInfoActivity::class.java).apply {
                putExtra(
                    PairKeyDecoder.reveal(
                        "",
                        (MaskProvider.value() xor 0x4f27).toShort(),
                        (MaskProvider.value() xor 0x119f).toShort()
                    ),
                    id
                )
            }, requestCode)

            ScreenAnimator.applyOpenTransition(activity)

        }

    }


}
