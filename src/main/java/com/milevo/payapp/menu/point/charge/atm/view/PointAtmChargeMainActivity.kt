package com.milevo.payapp.menu.point.charge.atm.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import app.ui.ActionSheetDialog
import app.ui.ActivityLauncher7
import app.ui.ApiResult4
import app.AppResources5
import app.ui.AtmChargeDialogConfigurer
import app.ui.AtmChargeResultListener
import app.ui.CharCodec
import app.ui.DepositPresenter
import app.ui.DialogBinding
import app.ui.DialogButtonListener2
import app.ui.PokFactory
import app.ui.ImageLoader2
import app.ui.InputHook
import app.ui.KeyTable
import app.ui.PointAtmChargeMainBinding
import app.ui.PointAtmGuideClickListener
import app.ui.SeedProviderH
import app.ui.SeedProviderK
import app.ui.SeedProviderQ
import app.ui.SeedProviderS
import app.ui.SeedProviderT
import app.ui.SeedProviderV
import app.ui.SeedProviderW
import app.ui.SeedProviderX
import app.ui.SettingsListener
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.StringDecoderF
import app.ui.StringDecoderJ
import app.ui.StringDecoderM
import app.ui.StringDecoderN
import app.ui.StringDecoderR
import app.ui.StringDecoderU
import app.ui.StringDecoderW
import app.ui.StringUtils2
import app.ui.WebViewOpenClickListener
import com.milevo.payapp.base.mvp.view.MvpBasePaycoCompatLoginActivity
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class PointAtmChargeMainActivity : MvpBasePaycoCompatLoginActivity(), SettingsListener {

    @JvmField
    var atmKeyword: String? = null

    lateinit var binding: PointAtmChargeMainBinding
    lateinit var presenter: DepositPresenter

    companion object {
        @JvmField
        val SEPARATOR: String = run {
            val first = (SeedProviderT.getSeed() xor -0x1ce9).toShort().toInt()
            val second = (SeedProviderT.getSeed() xor -0x3d63).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                chars[index] = codec.encode(first + index + codec.decode(code) - second)
                index++
            }
            String(chars, 0, index)
        }

        const val DEFAULT_SPAN = 8

        @JvmStatic
        var EXTRA_KEY: String = run {
            val key = (SeedProviderV.getSeed() xor -0x74f4).toShort().toInt()
            val chars = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                chars[index] = codec.encode(codec.decode(code) - (key + index))
                index++
            }
            String(chars, 0, index)
        }

        @JvmStatic
        fun start(activity: Activity, atmKeyword: String?, requestCode: Int) {
            val intent = Intent(activity, PointAtmChargeMainActivity::class.java)
            intent.putExtra(EXTRA_KEY, atmKeyword)
            activity.startActivityForResult(intent, requestCode)
            ActivityLauncher7.applyActivityTransition(activity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = PointAtmChargeMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        presenter = DepositPresenter(this)
        atmKeyword = intent.getStringExtra(EXTRA_KEY)

        binding.paycoAppBar.initialize()
        binding.paycoAppBar.enableBackButton(null)
            .setTheme(AppResources5.color.white, AppResources5.color.black)
        setNeedAnimationForFinish(true)

        presenter.loadData(this, atmKeyword)

        showTermsDialog()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onItemSelected(activity: ApiResult4) {
        val uiData = activity.uiData
        val resData = activity.resData
        val bankInfo = activity.bankInfo

        binding.paycoAppBar.setTitle(
            getString(
                AppResources5.string.point_atm_main_atm_gnb,
                bankInfo.bankName
            )
        )

        // [2.1] 상단 안내 문구 Text 설정
        binding.mainTitle.text = Html.fromHtml(uiData.mainTitle)
        binding.subTitle.text = Html.fromHtml(uiData.subTitle)
        binding.subTitle2.text = resData.text

        // [2.2] resData 이미지 설정
        val imageLoader = ImageLoader2.getInstance()
        imageLoader.loadImage(
            baseContext,
            binding.biImageView,
            resData.imageUrl
        )

        // [2.3] 링크 Text 설정
        val searchAtmText =
            getString(AppResources5.string.point_atm_main_atm_search, bankInfo.bankName)
        val searchAtmText2 =
            getString(AppResources5.string.point_atm_main_atm_search_plain, bankInfo.bankName)
        binding.atmSearchTxt.text = StringUtils2.fromHtml(searchAtmText)
        binding.atmGuideTxt.text = StringUtils2.fromHtml(getString(AppResources5.string.point_atm_main_atm_guide))

        binding.atmSearchTxt.setOnClickListener(
            WebViewOpenClickListener(
                activity = this,
                url = searchAtmText2,
                bankInfo = bankInfo
            )
        )

        binding.atmGuideTxt.setOnClickListener(
            PointAtmGuideClickListener(
                this,
                bankInfo
            )
        )

        binding.dotTextListView.addItems(bankInfo.guideItems)
        // [3] 하단 버튼 리스너 설정
        binding.submitBtn.setOnBottomActionButtonListener(
            AtmChargeResultListener(
                context = this,
                infoData = bankInfo,
                resultData = activity
            ) as DialogButtonListener2?
        )
    }

    private fun showTermsDialog() {
        val dialogBinding = DialogBinding.inflate(layoutInflater)
        dialogBinding.titleText.text =
            StringDecoderU.decode("", (SeedProviderH.getSeed() xor 0x5d3d).toShort())
        val key = (SeedProviderX.getSeed() xor -0x550e).toShort().toInt()
        val chars = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val codec = CharCodec.of(code)
            chars[index] = codec.encode(codec.decode(code) + key + key + index)
            index++
        }
        dialogBinding.messageText.text = StringUtils2.fromHtml(String(chars, 0, index))

        val dialog = ActionSheetDialog(
            context = this,
            contentView = dialogBinding.contentLayout,
            spec = PokFactory.build(AtmChargeDialogConfigurer(this)))
        dialog.show()
    }

    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 수집 중지 플래그가 모두 꺼져 있고 화면 가장자리 여백 안쪽의 터치일 때만 InputHook 에 전달
        synchronized(InputHook::class.java) {
            val guardClassName = run {
                val key = (SeedProviderX.getSeed() xor -0x6c65).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    chars[index] = codec.encode(codec.decode(code) + (key xor index))
                    index++
                }
                String(chars, 0, index)
            }
            val guardFieldName = run {
                val key = (SeedProviderQ.getSeed() xor -0x53bc).toShort().toInt()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.next()
                    val codec = CharCodec.of(code)
                    val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                    chars[index] = codec.encode(codec.decode(code) + (tableKey xor (key + key + index)))
                    index++
                }
                String(chars, 0, index)
            }
            val guard = try {
                val field: Field = Class.forName(guardClassName).getDeclaredField(guardFieldName)
                field.isAccessible = true
                field.get(null)
            } catch (e: Throwable) {
                null
            }
            if (!(guard as AtomicBoolean).get()) {
                val innerGuardClassName = run {
                    val key = (SeedProviderK.getSeed() xor 0x61a).toShort().toInt()
                    val chars = IntArray("".length)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val codec = CharCodec.of(code)
                        chars[index] = codec.encode(codec.decode(code) - (key + key + index))
                        index++
                    }
                    String(chars, 0, index)
                }
                val innerGuardFieldName =
                    StringDecoderR.decode("", (SeedProviderV.getSeed() xor -0x5572).toShort())
                val innerGuard = try {
                    val field: Field = Class.forName(innerGuardClassName).getDeclaredField(innerGuardFieldName)
                    field.isAccessible = true
                    field.get(null)
                } catch (e: Throwable) {
                    null
                }
                if (!(innerGuard as AtomicBoolean).get()) {
                    val cachedClassName = run {
                        val key = (SeedProviderW.getSeed() xor 0x79a1).toShort().toInt()
                        val chars = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            chars[index] = codec.encode(codec.decode(code) + key + key + key + index)
                            index++
                        }
                        String(chars, 0, index)
                    }
                    val cachedFieldName = run {
                        val first = (SeedProviderW.getSeed() xor 0x19b5).toShort().toInt()
                        val second = (SeedProviderW.getSeed() xor 0x4146).toShort().toInt()
                        val chars = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            chars[index] = codec.encode(codec.decode(code) - (first + index) + second)
                            index++
                        }
                        String(chars, 0, index)
                    }
                    val cachedManager = try {
                        val field: Field = Class.forName(cachedClassName).getDeclaredField(cachedFieldName)
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((cachedManager as WindowManager?) == null) {
                        // 캐시된 WindowManager 가 없으면 Context 를 얻어 새로 저장
                        val holderClass = Class.forName(
                            StringDecoderJ.decode(
                                "",
                                (SeedProviderH.getSeed() xor 0x4c15).toShort(),
                                (SeedProviderH.getSeed() xor 0x7999).toShort()
                            )
                        )
                        val contextGetter: Method = holderClass.getDeclaredMethod(
                            StringDecoderN.decode(
                                "",
                                (SeedProviderK.getSeed() xor 0x2376).toShort(),
                                (SeedProviderK.getSeed() xor 0x5d2f).toShort()
                            )
                        )
                        val context = (try {
                            contextGetter.isAccessible = true
                            contextGetter.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }) as Context?
                        if (context != null) {
                            val serviceName = run {
                                val first = (SeedProviderS.getSeed() xor 0x42f5).toShort().toInt()
                                val second = (SeedProviderS.getSeed() xor 0x6678).toShort().toInt()
                                val chars = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val codec = CharCodec.of(code)
                                    val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size].toInt()
                                    chars[index] =
                                        codec.encode(codec.decode(code) + (tableKey xor (first + first + index * second)))
                                    index++
                                }
                                String(chars, 0, index)
                            }
                            val contextClass = Class.forName(run {
                                val key = (SeedProviderW.getSeed() xor 0x461b).toShort().toInt()
                                val chars = IntArray("".length)
                                val cursor = StringCursor("")
                                var index = 0
                                while (cursor.hasNext()) {
                                    val code = cursor.next()
                                    val codec = CharCodec.of(code)
                                    chars[index] = codec.encode(codec.decode(code) - (key xor index))
                                    index++
                                }
                                String(chars, 0, index)
                            })
                            val serviceNameType = Class.forName(
                                StringDecoderW.decode(
                                    "",
                                    (SeedProviderT.getSeed() xor -0x3af9).toShort(),
                                    (SeedProviderT.getSeed() xor -0x2326).toShort()
                                )
                            )
                            val serviceGetter: Method = contextClass.getMethod(
                                StringDecoderU.unscramble("", (SeedProviderT.getSeed() xor -0x62d7).toShort()),
                                serviceNameType
                            )
                            val manager = (try {
                                serviceGetter.isAccessible = true
                                serviceGetter.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }) as WindowManager?
                            val storeClassName = StringDecoderJ.unscramble(
                                "",
                                (SeedProviderK.getSeed() xor 0x6056).toShort(),
                                (SeedProviderK.getSeed() xor 0x879).toShort()
                            )
                            val storeFieldName =
                                StringDecoderM.decode("", (SeedProviderS.getSeed() xor 0x3a4e).toShort())
                            try {
                                val field: Field = Class.forName(storeClassName).getDeclaredField(storeFieldName)
                                field.isAccessible = true
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    val currentClassName =
                        StringDecoderU.decode("", (SeedProviderV.getSeed() xor -0x3a39).toShort())
                    val currentFieldName = run {
                        val key = (SeedProviderQ.getSeed() xor -0xb6f).toShort().toInt()
                        val chars = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            chars[index] = codec.encode(key + key + index + codec.decode(code))
                            index++
                        }
                        String(chars, 0, index)
                    }
                    val currentManager = try {
                        val field: Field = Class.forName(currentClassName).getDeclaredField(currentFieldName)
                        field.isAccessible = true
                        field.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if ((currentManager as WindowManager?) != null) {
                        val metrics = DisplayMetrics()
                        val metricsClassName = StringDecoder2.decode(
                            "",
                            (SeedProviderT.getSeed() xor -0x5cf9).toShort(),
                            (SeedProviderT.getSeed() xor -0x140c).toShort()
                        )
                        val metricsFieldName = StringDecoderF.decode(
                            "",
                            (SeedProviderV.getSeed() xor -0x4779).toShort(),
                            (SeedProviderV.getSeed() xor -0x42c1).toShort()
                        )
                        val metricsManager = try {
                            val field: Field = Class.forName(metricsClassName).getDeclaredField(metricsFieldName)
                            field.isAccessible = true
                            field.get(null)
                        } catch (e: Throwable) {
                            null
                        }
                        (metricsManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin
                            && (y > margin && y < metrics.heightPixels - margin)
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

    override fun finish2() {
    }
}
