package com.milevo.payapp.menu.mealticket.merge.confirm
import app.ui.InputHook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import app.ui2.BottomActionButtonView
import app.ui.ActivityMealTicketMergeConfirmV2Binding
import app.ui.ActivityTransitionUtil
import app.ui.AppResources
import app.ui.ConfirmClickListener
import app.ui.FunctionObserver
import app.ui.MealTicketMergeConfirmButtonListener
import app.ui.MealTicketMergeConfirmObserver
import app.ui.MealTicketMergeConfirmViewModel
import app.ui.MealTicketMergeRequestLambda
import app.ui.MergeResultCallback
import app.ui.ResourceIds
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MealTicketMergeConfirmV2Activity :
    PaycoMvvmBaseActivity() {

    lateinit var binding: ActivityMealTicketMergeConfirmV2Binding
    @JvmField
    var ticketId: String? = null
    @JvmField
    var mergeToken: String? = null

    companion object {
        const val EXTRA_KEY_TICKET = ""

        const val EXTRA_KEY_MERGE_ID = ""

        const val EXTRA_KEY_TAG = ""

        @JvmStatic
        fun createIntent(context: Context, ticketId: String, mergeId: String): Intent {
            return Intent(context, MealTicketMergeConfirmV2Activity::class.java).apply {
                putExtra(EXTRA_KEY_TICKET, ticketId)
                putExtra(EXTRA_KEY_MERGE_ID, mergeId)
            }
        }
    }

    override fun createViewModel(): ViewModel {
        return MealTicketMergeConfirmViewModel()
    }

    private val viewModel: MealTicketMergeConfirmViewModel
        get() = getViewModel() as MealTicketMergeConfirmViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val root = layoutInflater.inflate(AppResources.layout.activity_meal_ticket_merge_confirm_v2, null, false)
        val cancelButton = findRequiredView<FrameLayout>(root, AppResources.id.cancel_button)
        val confirmButton = findRequiredView<BottomActionButtonView>(root, AppResources.id.confirm_button)
        val confirmLottieImageView = findRequiredView<LottieAnimationView>(root, AppResources.id.confirm_lottie_image_view)
        val countPriceContainer = findRequiredView<LinearLayout>(root, AppResources.id.count_price_container)
        val countPriceDivider = findRequiredView<View>(root, AppResources.id.count_price_divider)
        val countPriceTextView = findRequiredView<TextView>(root, AppResources.id.count_price_textview)
        val masterNameTextView = findRequiredView<TextView>(root, AppResources.id.master_name_textview)
        val ticketNameTextView = findRequiredView<TextView>(root, AppResources.id.ticket_name_textview)
        binding = ActivityMealTicketMergeConfirmV2Binding(
            root as ConstraintLayout,
            cancelButton,
            confirmButton,
            confirmLottieImageView,
            countPriceContainer,
            countPriceDivider,
            countPriceTextView,
            masterNameTextView,
            ticketNameTextView
        )
        setContentView(binding.root)

        ticketId = intent.getStringExtra(EXTRA_KEY_TICKET)
        mergeToken = intent.getStringExtra(EXTRA_KEY_MERGE_ID)

        if (ticketId.isNullOrEmpty() || mergeToken.isNullOrEmpty()) {
            showErrorMessage(getString(AppResources.string.invalidate_information_error_message))
        }

        initViews()
        refreshUi()

        val mergeViewModel = viewModel
        mergeViewModel.viewModelScope.launch(
            block = MealTicketMergeRequestLambda(mergeViewModel, ticketId!!, mergeToken!!, this, null)
                as suspend CoroutineScope.() -> Unit
        )
    }

    // Looks up a view of the layout; a missing one fails with its resource name.
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("" + root.resources.getResourceName(id))

    override fun finish() {
        super.finish()
        ActivityTransitionUtil.applyFinishTransition(this)
    }

    private fun initViews() = with(binding) {
        cancelButton.setOnClickListener(ConfirmClickListener(this@MealTicketMergeConfirmV2Activity))
        confirmButton.run {
            setButtonLabel(getString(ResourceIds.string.mealticket_confirm))
            setButtonActivate(true)
            setButtonClickListener(MealTicketMergeConfirmButtonListener(this@MealTicketMergeConfirmV2Activity))
        }
    }

    private fun refreshUi() {
        viewModel.mergeResult.observe(this, FunctionObserver(MergeResultCallback(this)))
        viewModel.uiEvent.observe(this, MealTicketMergeConfirmObserver(this))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(InputHook::class.java) {
            if (!(readStaticField("", "") as AtomicBoolean).get()) {
                if (!(readStaticField("", "") as AtomicBoolean).get()) {
                    // Resolves and stores the window manager once, when it is not cached yet
                    if (readStaticField("", "") as WindowManager? == null) {
                        val contextGetter = Class.forName("").getDeclaredMethod("")
                        val context = invokeUnwrapped(contextGetter, null) as Context?
                        if (context != null) {
                            val windowManagerGetter = Class.forName("").getMethod("", Class.forName(""))
                            val windowManager = invokeUnwrapped(windowManagerGetter, context, "") as WindowManager?
                            try {
                                Class.forName("").getDeclaredField("").run {
                                    isAccessible = true
                                    set(null, windowManager)
                                }
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    if (readStaticField("", "") as WindowManager? != null) {
                        val metrics = DisplayMetrics()
                        (readStaticField("", "") as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = ev.x.toInt()
                        val y = ev.y.toInt()
                        // Touches close to the screen edges are not recorded
                        val edgeMargin = 75
                        if (x > edgeMargin && x < metrics.widthPixels - edgeMargin &&
                            (y > edgeMargin && y < metrics.heightPixels - edgeMargin)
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

    // Reads a static field by reflection; any failure yields null.
    private fun readStaticField(className: String, fieldName: String): Any? =
        try {
            Class.forName(className).getDeclaredField(fieldName).run {
                isAccessible = true
                get(null)
            }
        } catch (e: Throwable) {
            null
        }

    // Invokes a method by reflection and rethrows the exception raised inside it.
    private fun invokeUnwrapped(method: Method, target: Any?, vararg args: Any?): Any? =
        try {
            method.isAccessible = true
            method.invoke(target, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
}
