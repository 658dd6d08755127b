package com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor

import app.ui.StringDecoder2
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import app.ui.CipherKey
import app.ui.CipherMask
import app.ui.CipherNonce
import app.ui.CipherOffset
import app.ui.CipherSalt
import app.ui.CipherShift
import app.ui.CloseConfirmAction
import app.ui.KeyCodec
import app.ui.LabelCodec
import app.ui.NameCodec
import app.ui.PaycoAlertDialog
import app.ui.PointCardInfo
import com.milevo.payapp.R
import app.ui.ScreenLogger
import app.ui.StringCodec
import app.ui.SymbolCodec
import app.ui.TermsBottomSheet
import com.dranerio.samlib.TextCodec
import app.ui.TokenCodec
import app.ui.InputHook
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * 포인트카드발급(기명) 카드색상선택 페이지
 * */
class PaycoPointCardNamedUserSelectCardColorActivity : PaycoMvvmBaseActivity() {
    var issuanceInfo: IssuanceInfo? = null
    var cardColorInfo: CardColorInfo? = null
    lateinit var cardInfo: PointCardInfo
    var extraText: String = ""              /*추가적으로 전달받을 데이터*/

    /* 선택된 카드컬러 index */
    var selectedColorIndex = 0

    /**
     * 기명 포인트카드 카드정보 입력페이지로부터의 응답핸들러
     */
    val cardInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CardInfoResultCallback(this)
    )

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SelectCardColorScreen(this)
        }
        ScreenLogger.logScreen("", null)

        issuanceInfo = intent.getSerializableExtra("") as? IssuanceInfo
        cardInfo = intent.getSerializableExtra("") as PointCardInfo
        extraText = intent.getStringExtra(
            KeyCodec.decode(
                "",
                (CipherNonce.value() xor 30542).toShort(),
                (CipherNonce.value() xor 18329).toShort()
            )
        ) ?: ""
        selectedColorIndex = this.intent.getIntExtra(
            NameCodec.decode(
                "",
                (CipherMask.value() xor 9278).toShort()
            ), 0
        )
        onBackPressedDispatcher.addCallback(this as LifecycleOwner, CloseBackPressedCallback(this))
        (getViewModel() as SelectCardColorViewModel).cardColorState.observe(this, Observer(CardColorStateHandler(this)))
        (getViewModel() as SelectCardColorViewModel).termsState.observe(this, Observer(TermsStateHandler(this)))
        (getViewModel() as SelectCardColorViewModel).eventState.observe(this, Observer(EventStateHandler(this)))
        (getViewModel() as SelectCardColorViewModel).loadCardColors()
    }

    private fun initIntentData() {
        issuanceInfo = intent.getSerializableExtra("") as? IssuanceInfo
        cardInfo = intent.getSerializableExtra(
            StringCodec.decode(
                "",
                (CipherSalt.value() xor 0x7d73).toShort(),
                (CipherSalt.value() xor 0x195e).toShort()
            )
        ) as PointCardInfo
        extraText = intent.getStringExtra(
            StringCodec.decodeMixed(
                "",
                (CipherKey.value() xor -8645).toShort(),
                (CipherKey.value() xor -7681).toShort()
            )
        ) ?: ""
        selectedColorIndex = this.intent.getIntExtra("", 0)
        onBackPressedDispatcher.addCallback(this as LifecycleOwner, CloseBackPressedCallback(this))
    }

    private fun initObservers() {
        (getViewModel() as SelectCardColorViewModel).cardColorState.observe(this, Observer(CardColorStateHandler(this)))
        (getViewModel() as SelectCardColorViewModel).termsState.observe(this, Observer(TermsStateHandler(this)))
        (getViewModel() as SelectCardColorViewModel).eventState.observe(this, Observer(EventStateHandler(this)))
    }

    override fun createViewModel(): ViewModel {
        return SelectCardColorViewModel()
    }

    /* 호출 코드별 멤버 분기, 처리하지 않는 코드는 상위 클래스로 전달 */
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return when (val key = code % (0x586c8949 xor CipherOffset.value())) {
            48 -> createViewModel()
            56 -> {
                initIntentData()
                null
            }
            57 -> {
                initObservers()
                null
            }
            58 -> {
                showCloseDialog()
                null
            }
            155 -> {
                onActivityResult(args[0] as Int, args[1] as Int, args[2] as Intent?)
                null
            }
            156 -> {
                onCreate(args[0] as Bundle?)
                null
            }
            2521 -> dispatchTouchEvent(args[0] as MotionEvent?)
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            val trackerClassName = LabelCodec.decodeMixed("", (CipherKey.value() xor -26633).toShort())
            val trackerFieldName = ""
            var trackerFlag: Any? = null
            try {
                val field = Class.forName(trackerClassName).getDeclaredField(trackerFieldName)
                field.isAccessible = true
                trackerFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(trackerFlag as AtomicBoolean).get()) {
                val guardClassName = StringDecoder2.decode("", (CipherMask.value() xor 6432).toShort())
                val guardFieldName = TextCodec.decode(
                    "",
                    (CipherNonce.value() xor 27707).toShort(),
                    (CipherNonce.value() xor 11643).toShort()
                )
                var guardFlag: Any? = null
                try {
                    val field = Class.forName(guardClassName).getDeclaredField(guardFieldName)
                    field.isAccessible = true
                    guardFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(guardFlag as AtomicBoolean).get()) {
                    val holderClassName = ""
                    val holderFieldName = ""
                    var cachedManager: Any? = null
                    try {
                        val field = Class.forName(holderClassName).getDeclaredField(holderFieldName)
                        field.isAccessible = true
                        cachedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // 보관된 WindowManager 가 없으면 Context 에서 얻어 정적 필드에 저장
                    if ((cachedManager as WindowManager?) == null) {
                        val contextClass = Class.forName("")
                        val contextGetter = contextClass.getDeclaredMethod("")
                        val contextResult = try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        val context = contextResult as Context?
                        if (context != null) {
                            val serviceName = NameCodec.decodeMixed("", (CipherOffset.value() xor -13154).toShort())
                            val serviceOwnerClass = Class.forName("")
                            val parameterType = Class.forName(
                                StringCodec.decode(
                                    "",
                                    (CipherShift.value() xor -1998).toShort(),
                                    (CipherShift.value() xor -31856).toShort()
                                )
                            )
                            val serviceGetter = serviceOwnerClass.getMethod("", parameterType)
                            val serviceResult = try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceResult as WindowManager?
                            val targetClassName = ""
                            val targetFieldName = ""
                            try {
                                val field = Class.forName(targetClassName).getDeclaredField(targetFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val managerClassName = ""
                    val managerFieldName = TokenCodec.decode(
                        "",
                        (CipherKey.value() xor -6281).toShort(),
                        (CipherKey.value() xor -4218).toShort()
                    )
                    var storedManager: Any? = null
                    try {
                        val field = Class.forName(managerClassName).getDeclaredField(managerFieldName)
                        field.isAccessible = true
                        storedManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((storedManager as WindowManager?) != null) {
                        val displayMetrics = DisplayMetrics()
                        val displayClassName = SymbolCodec.decode("", (CipherMask.value() xor 30999).toShort())
                        val displayFieldName = ""
                        var displayManager: Any? = null
                        try {
                            val field = Class.forName(displayClassName).getDeclaredField(displayFieldName)
                            field.isAccessible = true
                            displayManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (displayManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        // 화면 가장자리 여백 안쪽의 터치만 기록
                        val edgeMargin = 75
                        if (x > edgeMargin && x < displayMetrics.widthPixels - edgeMargin &&
                            y > edgeMargin && y < displayMetrics.heightPixels - edgeMargin
                        ) {
                            InputHook.record(ev)
                            InputHook.record(ev)
                        }
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_CARD_INFO) {
            if (resultCode == RESULT_OK) {
                onTermsSelected(this, null)
                return
            }
            finish()
        }
    }

    /**
     * 카드발급 종료 컨펌 다이얼로그 노출
     */
    private fun showCloseDialog() {
        PaycoAlertDialog.show(
            this as Context,
            getString(R.string.point_card_issuance_close_button_title),
            getString(
                R.string.point_card_issuance_close_button_message
            ),
            false,
            getString(R.string.point_card_issuance_close_positive_button),
            getString(R.string.point_card_issuance_close_negative_button),
            onPositiveClick = CloseConfirmAction(this),
            onNegativeClick = CloseCancelAction.INSTANCE
        )
    }

    /** 카드색상 약관 바텀시트 노출 */
    private fun showTermsBottomSheet(termsKey: String, title: String, termsList: List<TermsItem>, cardTerms: CardTerms) {
        val hasRequiredTerms = termsList.any { it.isRequired() }
        TermsBottomSheet.show(
            this as Context,
            title,
            showCloseButton = true,
            termsList = termsList,
            buttonText = getString(R.string.point_card_select_color_terms_button_text),
            onClose = TermsCloseAction(this),
            onConfirm = TermsConfirmAction(hasRequiredTerms, this, termsKey, cardTerms)
        )
    }

    companion object {
        const val REQUEST_CODE_CARD_INFO = 200
        const val dialogTag: String = ""
        const val screenTag: String = ""

        /** 카드발급 종료 컨펌 다이얼로그 노출 */
        @JvmStatic
        fun requestClose(activity: PaycoPointCardNamedUserSelectCardColorActivity) {
            PaycoAlertDialog.show(
                activity as Context,
                activity.getString(R.string.point_card_issuance_close_button_title),
                activity.getString(
                    R.string.point_card_issuance_close_button_message
                ),
                false,
                activity.getString(R.string.point_card_issuance_close_positive_button),
                activity.getString(R.string.point_card_issuance_close_negative_button),
                onPositiveClick = CloseConfirmAction(activity),
                onNegativeClick = CloseCancelAction.INSTANCE
            )
        }

        @JvmStatic
        fun viewModelOf(activity: PaycoPointCardNamedUserSelectCardColorActivity): SelectCardColorViewModel {
            return activity.getViewModel() as SelectCardColorViewModel
        }

        /** 약관 유형에 따라 약관처리 또는 카드정보 입력페이지로 이동 */
        @JvmStatic
        fun onTermsSelected(
            activity: PaycoPointCardNamedUserSelectCardColorActivity,
            cardTerms: CardTerms?
        ) {
            val termsType = cardTerms?.type
            if (termsType == LabelCodec.decode("", (CipherKey.value() xor -30525).toShort())) {
                activity.lifecycleScope.launch {
                    viewModelOf(activity).fetchTerms(cardTerms)
                }
                return
            }
            if (termsType == TokenCodec.decode(
                    "",
                    (CipherMask.value() xor 0x4315).toShort(),
                    (CipherMask.value() xor 3682).toShort()
                )
            ) {
                (activity.getViewModel() as SelectCardColorViewModel).selectTerms(cardTerms!!.code)
                return
            }
            val selectedColor = (activity.getViewModel() as SelectCardColorViewModel).selectedCardColor.value
            if (selectedColor != null) {
                PaycoPointCardIssuanceNamedUserInputCardInfoActivity.start(
                    activity,
                    selectedColor,
                    activity.selectedColorIndex,
                    activity.cardInfoLauncher,
                    activity.issuanceInfo,
                    activity.cardInfo
                )
            }
        }
    }
}
