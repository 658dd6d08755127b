package com.milevo.payapp.menu.point.charge.giftcard
import app.ui.InputHook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.charge.ChargePgType
import com.milevo.payapp.menu.point.charge.PointChargeBaseActivity
import com.milevo.payapp.menu.point.charge.giftcard.model.GiftCardMainInfoResult
import com.ixdatro.payco.api.ApiUrlV2
import app.ui.ActivityCashNpinBinding
import app.ui.ApiRequester
import app.ui.CashChargeFragment
import app.ui.ChargeAuthInfo
import app.ui.CloseClickListener
import com.pridalio.android.paycoid.base.FragmentHelper
import app.ui.GiftCardChargeListener
import app.ui.GiftCardLoginListener
import app.ui.GnbTracker
import app.ui.ImageLoader
import app.ui.Logger
import app.ui.LoginCallback
import app.ui.MainInfoCallback
import app.ui.PaycoLoginCallback
import app.ui.PinChargeFragment
import app.ui.PointChargeApi
import com.milevo.payapp.R
import app.ui.TabPagerAdapter
import app.ui.ToastUtil
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class CashNPinInputActivity : PointChargeBaseActivity(), GiftCardChargeListener, GiftCardLoginListener {
    private lateinit var binding: ActivityCashNpinBinding

    private lateinit var bundle: Bundle
    private var resultId: String? = null

    private lateinit var pagerAdapter: TabPagerAdapter

    private lateinit var pgType: ChargePgType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashNpinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        pgType = intent.getSerializableExtra(getExtraKey()) as ChargePgType
        bundle = Bundle()
        bundle.putSerializable("", pgType)

        binding.paycoAppBar.initialize()
        binding.paycoAppBar
            .setBackButton(null)
            .setRightTextButton(getString(R.string.close), CloseClickListener(this))
            .setTheme(R.color.white, R.color.black)

        toggleLoginView(false)
    }

    override fun onResume() {
        super.onResume()
        GnbTracker.sendSubGnb(this, SubGnbType.POINT_CHARGE_GIFT_CARD_MAIN)
    }

    private var loginType = PointChargeLoginType.NONE
    private var loginId = ""
    private var loginSecret = ""

    // Loads the gift card main info; the callback sets up the tabs afterwards.
    private fun toggleLoginView(show: Boolean) {
        showProgressDialog()
        val params = HashMap<String, String>()
        params[""] = pgType.pgCode.code
        val json = JSONObject(params)
        PointChargeApi().requestMainInfo(baseContext, json, MainInfoCallback(this, show))
    }

    private fun openProviderLogin(token: String, deviceId: String) {
        loginId = token
        loginSecret = deviceId
        requestLogin(token, deviceId, null)
    }

    private fun showError(message: String) {
        lifecycleScope.launch {
            Toast.makeText(this@CashNPinInputActivity, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun startPayment(token: String, deviceId: String, ri: ChargeAuthInfo) {
        Logger.debug("", "", token, deviceId)
        requestLogin(token, deviceId, ri)
    }

    override fun onDismiss() {
        showProgressDialog()
        ApiRequester.request(
            ApiUrlV2.GIFT_CARD_PAYCO_LOGIN,
            this,
            ApiUrlMethodType.POST,
            mapOf("" to pgType.pgCode.code),
            PaycoLoginCallback(this)
        )
    }

    override fun onResult(loginId: String, password: String) {
        Logger.debug("", "", loginId, password)
        openProviderLogin(loginId, password)
    }

    private fun requestLogin(token: String, deviceId: String, ri: ChargeAuthInfo?) {
        showProgressDialog()
        val simple = ri == null
        PointChargeApi.requestLogin(
            baseContext,
            pgType.pgCode.code,
            token,
            deviceId,
            simple,
            LoginCallback(this, ri, token, deviceId, simple)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {

                ToastUtil.show(baseContext, R.string.point_ext_serti_success)
            }
        } else if (requestCode == 2000) {
            if (resultCode == 3000) {
                finish()
            } else if (resultCode == 3001) {
                when (loginType) {
                    PointChargeLoginType.PAYCO -> onDismiss()
                    PointChargeLoginType.PROVIDER -> openProviderLogin(loginId, loginSecret)
                    else -> toggleLoginView(true)
                }
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        synchronized(InputHook::class.java) {
            if (!(readStaticField("", "") as AtomicBoolean).get()) {
                if (!(readStaticField("", "") as AtomicBoolean).get()) {
                    if (readStaticField("", "") as WindowManager? == null) {
                        val getContext = Class.forName("").getDeclaredMethod("")
                        val context = try {
                            getContext.isAccessible = true
                            getContext.invoke(null)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        } as Context?
                        if (context != null) {
                            val getService = Class.forName("").getMethod("", Class.forName(""))
                            val manager = try {
                                getService.isAccessible = true
                                getService.invoke(context, "")
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            } as WindowManager?
                            writeStaticField("", "", manager)
                        }
                    }
                    if (readStaticField("", "") as WindowManager? != null) {
                        val dm = DisplayMetrics()
                        (readStaticField("", "") as WindowManager).defaultDisplay.getMetrics(dm)
                        val x = ev!!.x.toInt()
                        val y = ev.y.toInt()
                        // Touches near the screen edges are not collected.
                        val edgeMargin = 75
                        if (x > edgeMargin && x < dm.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < dm.heightPixels - edgeMargin)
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

    companion object {
        private var extraKey = ""

        @JvmStatic
        fun `getExtraKey`() = extraKey

        @JvmStatic
        fun `setExtraKey`(value: String) {
            extraKey = value
        }

        const val TAG = ""

        @JvmStatic
        fun start(activity: Activity, type: ChargePgType) {
            activity.startActivity(
                Intent(activity, CashNPinInputActivity::class.java).putExtra(extraKey, type)
            )
        }

        // Reflection failures are ignored; the caller then sees null.
        private fun readStaticField(className: String, fieldName: String): Any? =
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                field.get(null)
            } catch (e: Throwable) {
                null
            }

        private fun writeStaticField(className: String, fieldName: String, value: Any?) {
            try {
                val field = Class.forName(className).getDeclaredField(fieldName)
                field.isAccessible = true
                field.set(null, value)
            } catch (e: Throwable) {
            }
        }

        @JvmStatic
        fun CashNPinInputActivity.setupTabs(result: GiftCardMainInfoResult, isTabNavigation: Boolean = false) {
            resultId = result.getImageUrl()
            bundle.putParcelable("", result)
            ImageLoader.getInstance().loadImage(baseContext, binding.logoImg, resultId)
            when (pgType) {
                ChargePgType.CULTURE_LAND -> {
                    binding.tabLayoutWrap.visibility = View.GONE
                    binding.contentFrame.visibility = View.VISIBLE
                    FragmentHelper.replaceFragment(this, CashChargeFragment(), bundle)
                }
                ChargePgType.HAPPY_MONEY -> {
                    binding.tabLayoutWrap.visibility = View.VISIBLE
                    binding.contentFrame.visibility = View.GONE

                    binding.tabLayout.removeAllTabs()
                    val cashTab = binding.tabLayout.newTab()
                        .setText("${pgType.cashName}${getString(R.string.point_ext_charge_cash)}")

                    Logger.debug("", "", bundle)
                    pagerAdapter = TabPagerAdapter(
                        this,
                        binding.customViewPager,
                        binding.tabLayout
                    )
                    pagerAdapter.addTab(cashTab, CashChargeFragment::class.java, bundle)
                }
                ChargePgType.BOOKNLIFE -> {
                    binding.tabLayout.visibility = View.GONE
                    binding.tabLayout.removeAllTabs()
                    val cashTab = binding.tabLayout.newTab()
                        .setText("${pgType.cashName}${getString(R.string.point_ext_charge_cash)}")

                    pagerAdapter = TabPagerAdapter(
                        this,
                        binding.customViewPager,
                        binding.tabLayout
                    )
                    pagerAdapter.addTab(cashTab, CashChargeFragment::class.java, bundle)
                    binding.viewCategoryShadow.visibility = View.GONE
                }
                else -> {
                    binding.tabLayoutWrap.visibility = View.VISIBLE
                    binding.contentFrame.visibility = View.GONE

                    binding.tabLayout.removeAllTabs()
                    val cashTab = binding.tabLayout.newTab()
                        .setText("${pgType.cashName}${getString(R.string.point_ext_charge_cash)}")

                    val pinTab = binding.tabLayout.newTab().setText(R.string.point_ext_charge_pin)

                    Logger.debug("", "", bundle)
                    pagerAdapter = TabPagerAdapter(
                        this,
                        binding.customViewPager,
                        binding.tabLayout
                    )

                    pagerAdapter.addTab(cashTab, CashChargeFragment::class.java, bundle)
                    pagerAdapter.addTab(pinTab, PinChargeFragment::class.java, bundle)

                    if (isTabNavigation) binding.tabLayout.selectTab(pinTab)
                }
            }
        }
    }
}
