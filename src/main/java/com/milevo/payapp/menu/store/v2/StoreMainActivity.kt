package com.milevo.payapp.menu.store.v2
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager
import com.google.android.material.tabs.TabLayoutMediator
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.ActivityChecker
import app.ui.CheckListener
import app.ui.NearbyStoreFragment
import com.milevo.payapp.R
import app.ui.ScreenLogger
import app.ui.StoreListFragment
import app.ui.StoreMainActivityBinding
import app.ui.StorePageChangeCallback
import app.ui.StorePagerAdapter
import app.ui.StoreSearchClickListener
import app.ui.StoreTabConfigurationStrategy
import app.ui.StoreTabSelectedListener
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 가맹점 메뉴 메인 Activity
 */
class StoreMainActivity : PaycoCompatActivity() {

    companion object {
        /**
         * Default 상태로 StoreMainActivity 시작
         */
        @JvmStatic
        fun buildIntent(context: Context): Intent {
            return Intent(context, StoreMainActivity::class.java)
        }

        /**
         * 특정 tab 으로 StoreMainActivity 시작
         */
        @JvmStatic
        fun newIntentForTab(context: Context, type: StoreTabType): Intent {
            return Intent(context, StoreMainActivity::class.java).apply {
                putExtra("", type)
            }
        }

        /** 
         * 특정 탭 + 필터 조건과 함께 StoreMainActivity를 실행하기 위한 Intent 생성
         * 
         * @param context   Activity context
         * @param type      시작할 탭 타입
         * @return Intent   StoreMainActivity를 실행하기 위한 Intent
         */
        @JvmStatic
        fun newIntentWithFilters(
            context: Context,
            type: StoreTabType,
            domains: List<String>?,
            benefits: List<String>?
        ): Intent {
            return Intent(context, StoreMainActivity::class.java).apply {
                putExtra("", type)
                domains?.let { putStringArrayListExtra("", ArrayList(it)) }
                benefits?.let { putStringArrayListExtra("", ArrayList(it)) }
            }
        }

        const val TAB_COUNT = 4
        const val MAX_TAB_COUNT = 500
    }

    private val appBarHost = object : CheckListener() {}
    lateinit var binding: StoreMainActivityBinding

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean
    {
            synchronized(InputHook::class.java)
            {
                    val isStopped: Any? = try {
                        Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                    } catch (e: Throwable) {
                        null
                    }
                    if (!(isStopped as AtomicBoolean).get())
                    {
                            val isPaused: Any? = try {
                                Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                            } catch (e: Throwable) {
                                null
                            }
                            if (!(isPaused as AtomicBoolean).get())
                            {
                                    val cachedManager: Any? = try {
                                        Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                                    } catch (e: Throwable) {
                                        null
                                    }
                                    // 저장된 WindowManager 가 없으면 앱 Context 에서 얻어 저장한다
                                    if (cachedManager as WindowManager? == null)
                                    {
                                            val contextGetter = Class.forName("").getDeclaredMethod("")
                                            val context = try {
                                                contextGetter.isAccessible = true
                                                contextGetter.invoke(null)
                                            } catch (e: InvocationTargetException) {
                                                throw e.cause!!
                                            } as Context?
                                            if (context != null)
                                            {
                                                    val serviceName = ""
                                                    val serviceGetter = Class.forName("").getMethod("", Class.forName(""))
                                                    val service = try {
                                                        serviceGetter.isAccessible = true
                                                        serviceGetter.invoke(context, serviceName)
                                                    } catch (e: InvocationTargetException) {
                                                        throw e.cause!!
                                                    }
                                                    val systemManager = service as WindowManager?
                                                    try {
                                                        Class.forName("").getDeclaredField("").apply { isAccessible = true }
                                                            .set(null, systemManager)
                                                    } catch (e: Throwable) {
                                                    }
                                            }
                                    }

                                    val currentManager: Any? = try {
                                        Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                                    } catch (e: Throwable) {
                                        null
                                    }
                                    if (currentManager as WindowManager? != null)
                                    {
                                            val displayMetrics = DisplayMetrics()
                                            val metricsManager: Any? = try {
                                                Class.forName("").getDeclaredField("").apply { isAccessible = true }.get(null)
                                            } catch (e: Throwable) {
                                                null
                                            }
                                            (metricsManager as WindowManager).defaultDisplay.getMetrics(displayMetrics)

                                            val x = ev.x.toInt()
                                            val y = ev.y.toInt()
                                            // 화면 가장자리(75px)를 제외한 영역의 터치만 수집
                                            val edgeMargin = 75

                                            if (x > edgeMargin && x < displayMetrics.widthPixels - edgeMargin
                                                    && (y > edgeMargin && y < displayMetrics.heightPixels - edgeMargin))
                                            {
                                                    InputHook.record(ev)
                                                    InputHook.record(ev)
                                            }
                                    }
                            }
                    }
            }
            return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenLogger.log("", "")

        binding = StoreMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupAppBar()
        setupPager(intent.getStoreTab())

        // 시작 탭이 지정되어 있으면 해당 탭으로 이동
        (intent.getSerializableExtra("") as StoreTabType?)?.let { tab ->
            binding.viewPager.currentItem = tab.position
        }

        ActivityChecker(this, appBarHost).apply {
            cancelable = false
            retryable = false
        }.setRequired(true).apply {
            message = ""
        }.check()
    }

    override fun onStart() {
        super.onStart()
        ScreenLogger.log("", "")
    }

    override fun onResume() {
        super.onResume()
        ScreenLogger.log("", "")
    }

    private fun setupAppBar() = with(binding){
        paycoAppBar.withLeftButton(null)
            .withTitle(getString(R.string.store_main_title))                  // 타이틀 세팅 
            .withRightButton(PaycoAppBar.IMAGE.SEARCH, StoreSearchClickListener(this@StoreMainActivity)) // 검색 노출
            .setTheme(R.color.payco_white, R.color.payco_black)
        /// 스와이프 제스처 끊기
        viewPager.isUserInputEnabled = false     
        viewPager.offscreenPageLimit = 3
    }

    private fun Intent.getStoreTab(): StoreTabType {
        val type = getSerializableExtra("") as StoreTabType?
        return if (type == null) {
            StoreTabType.NEARBY
        } else {
            type
        }
    }

        private fun setupPager(tab: StoreTabType) {
        val letterSpacerId   = ""
        // 1) 어댑터 생성
        val pagerAdapter = StorePagerAdapter(this)

        // 2) 탭 별 필터 인자 가져오기 (없으면 빈 리스트)
        var domains: ArrayList<String> = ArrayList()
        var benefits: ArrayList<String> = ArrayList()
        if (tab == StoreTabType.ONLINE || tab == StoreTabType.OFFLINE) {
            domains = getIntent().getStringArrayListExtra("") ?: ArrayList()
            benefits = getIntent().getStringArrayListExtra("") ?: ArrayList()
        }

        pagerAdapter.addFragment(
            NearbyStoreFragment().apply {
                arguments = Bundle().apply {
                    putString("", letterSpacerId)
                }
            }
        )

        val allFilterId = letterSpacerId
        pagerAdapter.addFragment( 
            when (tab) {
                StoreTabType.OFFLINE ->
                    StoreListFragment.newInstanceWithFilters(
                        allFilterId,
                        domains,
                        benefits
                    )
                else ->
                    StoreListFragment.newInstance(allFilterId)
            }
        )

        val onlineFilterId = ""
        pagerAdapter.addFragment(
            when (tab) {
                StoreTabType.ONLINE ->
                    StoreListFragment.newInstanceWithFilters(
                        onlineFilterId,
                        domains,
                        benefits
                    )
                else ->
                    StoreListFragment.newInstance(onlineFilterId)
            }
        )
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.registerOnPageChangeCallback(StorePageChangeCallback(this))
        binding.tabLayout.addOnTabSelectedListener(StoreTabSelectedListener())
        TabLayoutMediator(binding.tabLayout, binding.viewPager, StoreTabConfigurationStrategy(this)).attach()
    }   
}
