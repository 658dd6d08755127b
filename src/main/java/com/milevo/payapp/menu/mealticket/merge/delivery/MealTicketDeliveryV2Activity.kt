/*
 * Screen where the user types an employee number, sees a list and a confirmation bottom sheet for
 * a chosen Employee, then submits. Callers build the launch Intent with one of two factories and
 * start it through the companion helper, which also plays the start transition. onCreate reads the
 * extras, checks each layout view, builds the binding, attaches the view-model observers, wires up
 * the views and back handling, then requests the master history. Observers and listeners are
 * separate classes that receive this activity and read its public fields and binding.
 * showConfirmDialog builds the single or multi layout from isMultiMerge and the counts.
 * dispatchTouchEvent passes touches away from the screen edges to a tracker before normal
 * dispatch.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketDeliveryGuideListV2View
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketMasterConfirmV2View
import com.milevo.payapp.menu.mealticket.merge.delivery.widget.MealTicketMultiMergeBottomSheetView
import app.ui2.BottomActionButtonView
import com.milevo.payapp.model.mealticket.delivery.Employee
import com.milevo.payapp.widget.ClearEditText
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.milevo.payapp.widget.edittext.InputUnderLineView
import app.ui.ActivityMealTicketDeliveryV2Binding
import app.ui.ActivityTransitionUtil
import app.ui.DeliveryItemHandler
import app.ui.DeliveryResultObserver
import app.ui.EmployeeNumberEditorActionListener
import app.ui.EmployeeNumberFocusListener
import app.ui.EmployeeNumberTextWatcher
import app.ui.EmployeeObserver
import app.ui.ErrorCodeObserver
import app.ui.MasterHistoryObserver
import app.ui.MealTicketDeliveryAdapter
import app.ui.MealTicketDeliveryBackPressedCallback
import app.ui.MealTicketDeliveryV2ViewModel
import app.ui.AppResources2
import app.ui.MergeDialogListener
import app.ui.MultiMergeCountListener
import app.ui.NumberFormatUtil
import app.ui.PaycoBottomSheetConfig
import app.ui.PaycoBottomSheetDialog
import app.ui.PaycoBottomSheetHelper
import com.milevo.payapp.R
import app.ui.ResultCodeObserver
import app.ui.SubmitButtonClickListener
import app.ui.ToastUtil
import app.ui.TouchEventTracker
import app.ui.UnitTextUtil
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicBoolean

class MealTicketDeliveryV2Activity : PaycoMvvmBaseActivity() {

    /**
     * Null until onCreate has found every child view. setupViews and setupEditText assert it with
     * !!, so they must run only after it is assigned.
     */
    @JvmField
    var binding: ActivityMealTicketDeliveryV2Binding? = null
    /**
     * Read from the intent in onCreate and asserted non-null when the master history is requested.
     */
    @JvmField
    var employeeNo: String? = null
    /**
     * Set only by the intent's flag. It selects which bottom-sheet layout showConfirmDialog builds
     * and whether onCreate reads the three counts.
     */
    @JvmField
    var isMultiMerge = false
    @JvmField
    var targetNo: String? = null
    /**
     * -1 means not supplied. In multi mode any of the three counts still at -1 after reading makes
     * onCreate show the error message.
     */
    @JvmField
    var ownCount: Int = -1
    @JvmField
    var limitCount: Int = -1
    @JvmField
    var wonAmount: Int = -1
    /**
     * Its listener is assigned in setupViews, before the adapter is attached to the RecyclerView.
     */
    @JvmField
    val adapter = MealTicketDeliveryAdapter(this)
    @JvmField
    val adapterListener = DeliveryItemHandler(this)
    /**
     * Kept as a field so the same instance is installed on the employee-number field in
     * setupEditText.
     */
    @JvmField
    val focusChangeListener = EmployeeNumberFocusListener(this)

    companion object {
        const val extraEmployeeNo = ""
        const val extraWonAmount = ""
        const val extraLimitCount = ""
        const val extraOwnCount = ""
        const val extraIsMultiMerge = ""
        const val extraResult = ""
        const val extraTargetNo = ""

        // Single mode: no counts are written, so ownCount, limitCount and wonAmount stay at -1 and
        // are never read.
        @JvmStatic
        fun newIntent(context: Context, employeeNo: String, targetNo: String): Intent =
            Intent(context, MealTicketDeliveryV2Activity::class.java).apply {
                putExtra(extraEmployeeNo, employeeNo)
                putExtra(extraTargetNo, targetNo)
                putExtra(extraIsMultiMerge, false)
            }

        // Multi mode: the flag is written as true, so onCreate also reads the three counts.
        // Passing -1 for any of them triggers the error message.
        @JvmStatic
        fun newIntentWithCounts(
            context: Context,
            employeeNo: String,
            targetNo: String,
            ownMealTicketCount: Int,
            limitCount: Int,
            wonAmount: Int,
        ): Intent =
            Intent(context, MealTicketDeliveryV2Activity::class.java).apply {
                putExtra(extraEmployeeNo, employeeNo)
                putExtra(extraTargetNo, targetNo)
                putExtra(extraOwnCount, ownMealTicketCount)
                putExtra(extraLimitCount, limitCount)
                putExtra(extraWonAmount, wonAmount)
                putExtra(extraIsMultiMerge, true)
            }

        // The context must be an Activity; the cast for the transition throws ClassCastException
        // otherwise. The transition is applied after the start call.
        @JvmStatic
        fun startActivity(context: Context, intent: Intent) {
            context.startActivity(intent)
            ActivityTransitionUtil.applyStartTransition(context as Activity)
        }
    }

    /**
     * Every later use casts viewModel to MealTicketDeliveryV2ViewModel, which relies on this
     * override.
     */
    override fun createViewModel(): ViewModel = MealTicketDeliveryV2ViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent == null) {
            showError(getString(R.string.invalidate_information_error_message))
        }
        employeeNo = intent.getStringExtra(extraEmployeeNo)
        targetNo = intent.getStringExtra(extraTargetNo)
        isMultiMerge = intent.getBooleanExtra(extraIsMultiMerge, false)

        if (employeeNo.isNullOrEmpty() || targetNo.isNullOrEmpty()) {
            showError(getString(R.string.invalidate_information_error_message))
        }

        if (isMultiMerge) {
            // Example: an intent from newIntentWithCounts(…, 5, 3, 8000) gives ownCount 5,
            // limitCount 3 and wonAmount 8000. If limitCount was missing it reads -1 and the error
            // is shown.
            ownCount = intent.getIntExtra(extraOwnCount, -1)
            limitCount = intent.getIntExtra(extraLimitCount, -1)
            wonAmount = intent.getIntExtra(extraWonAmount, -1)
            if (ownCount == -1 || limitCount == -1 || wonAmount == -1) {
                showError(getString(R.string.invalidate_information_error_message))
            }
        }

        // Inflated with no parent. Each child view is then looked up in turn before the binding is
        // built.
        val view = layoutInflater.inflate(R.layout.activity_meal_ticket_delivery_v2, null, false)
        // Id of the child view looked up last; reported when it is missing
        var missingId = R.id.appbar
        // Each successful lookup moves missingId on to the next id. The first null leaves
        // missingId at that view and falls through to the throw. Example: if recycler_view is
        // absent, the appbar, guide, edit text and underline lookups succeed, missingId stays at
        // recycler_view, and the exception names that resource.
        val appbar = ViewBindings.findChildViewById<PaycoAppBar>(view, missingId)
        if (appbar != null) {
            missingId = R.id.delivery_guide_container
            val deliveryGuideContainer =
                ViewBindings.findChildViewById<MealTicketDeliveryGuideListV2View>(view, missingId)
            if (deliveryGuideContainer != null) {
                missingId = R.id.employee_number_edit_text
                val employeeNumberEditText = ViewBindings.findChildViewById<ClearEditText>(view, missingId)
                if (employeeNumberEditText != null) {
                    missingId = R.id.input_underline_view
                    val inputUnderlineView = ViewBindings.findChildViewById<InputUnderLineView>(view, missingId)
                    if (inputUnderlineView != null) {
                        missingId = R.id.recycler_view
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                        if (recyclerView != null) {
                            missingId = R.id.submit_button
                            val submitButton =
                                ViewBindings.findChildViewById<BottomActionButtonView>(view, missingId)
                            if (submitButton != null) {
                                // The root view is cast to LinearLayout. A layout with a different
                                // root type throws ClassCastException here.
                                binding = ActivityMealTicketDeliveryV2Binding(
                                    view as LinearLayout,
                                    appbar,
                                    deliveryGuideContainer,
                                    employeeNumberEditText,
                                    inputUnderlineView,
                                    recyclerView,
                                    submitButton
                                )
                                setContentView(binding!!.rootView)

                                // Observers are attached before the history request below, so
                                // MasterHistoryObserver receives its result.
                                observeViewModel()
                                setupViews()

                                // ===== Back Press =====
                                onBackPressedDispatcher.addCallback(
                                    this,
                                    MealTicketDeliveryBackPressedCallback(this)
                                )

                                (viewModel as MealTicketDeliveryV2ViewModel).requestMasterHistory(
                                    this,
                                    employeeNo!!,
                                    targetNo!!
                                )
                                // Skips the throw below. It is reached only when all six views
                                // were found.
                                return
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package-qualified name of the missing id, which becomes the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("" + resourceName)
    }

    /**
     * Each LiveData is observed with this activity as lifecycle owner, so the handler classes
     * receive updates only while the activity is active.
     */
    private fun observeViewModel() {
        (viewModel as MealTicketDeliveryV2ViewModel).masterHistory
            .observe(this, Observer(MasterHistoryObserver(this)))
        (viewModel as MealTicketDeliveryV2ViewModel).employee
            .observe(this, Observer(EmployeeObserver(this)))
        (viewModel as MealTicketDeliveryV2ViewModel).deliveryResult
            .observe(this, Observer(DeliveryResultObserver(this)))
        (viewModel as MealTicketDeliveryV2ViewModel).errorCode
            .observe(this, Observer(ErrorCodeObserver(this)))
        (viewModel as MealTicketDeliveryV2ViewModel).resultCode
            .observe(this, Observer(ResultCodeObserver(this)))
    }

    /**
     * Sets up the app bar, the list, the submit button and then the text field. Requires binding
     * to be set.
     */
    private fun setupViews() {
        val viewBinding = binding!!

        // ===== AppBar =====
        viewBinding.appbar.setLeftButton(null)
            .setTitleText(getString(AppResources2.string.meal_ticket_merge))
            .setTheme(R.color.payco_white, R.color.payco_black)

        // ===== RecyclerView =====
        adapter.listener = adapterListener
        // LinearLayoutManager defaults to a vertical list.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

        // ===== Submit Button =====
        val submitLabel: String = getString(AppResources2.string.mealticket_merge_submit_button)
        viewBinding.submitButton.setButtonLabel(submitLabel)
        // The submit listener gets both the activity and the binding, so it can read the field
        // text and the activity state.
        viewBinding.submitButton.setButtonClickListener(SubmitButtonClickListener(this, viewBinding))

        // ===== EditText =====
        setupEditText()
    }

    private fun setupEditText() {
        val viewBinding = binding!!
        // AllCaps is appended to the existing filters rather than replacing them, so filters
        // declared in the layout keep working while input is upper-cased.
        viewBinding.employeeNumberEditText.filters =
            viewBinding.employeeNumberEditText.filters + InputFilter.AllCaps()
        // The watcher, editor-action listener and focus listener each act on the same
        // ClearEditText through the binding.
        val textWatcher = EmployeeNumberTextWatcher(viewBinding)
        viewBinding.employeeNumberEditText.setOnEditorActionListener(
            EmployeeNumberEditorActionListener(viewBinding, this)
        )
        viewBinding.employeeNumberEditText.addTextChangedListener(textWatcher)
        viewBinding.employeeNumberEditText.onFocusChangeListener = focusChangeListener
    }

    /**
     * Builds one of two bottom-sheet views for the given Employee and the matching dialog config,
     * then shows the sheet. MergeDialogListener receives the employee and the view.
     */
    private fun showConfirmDialog(employee: Employee) {
        val view: View
        val dialogConfig: PaycoBottomSheetConfig
        // Multi mode shows counts, the amount and a quantity picker. Single mode shows only the
        // name lines.
        if (isMultiMerge) {
            val context: Context = this
            val bottomSheetView = MealTicketMultiMergeBottomSheetView(context)
            view = bottomSheetView
            val name: String = employee.name
            val employeeNumber: String = employee.mEmployeeNo
            val own = ownCount
            val limit = limitCount
            val won = wonAmount

            // Asserts the custom view created its binding in its constructor.
            val viewBinding = bottomSheetView.binding!!
            viewBinding.nameText.text = bottomSheetView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_name_0, name
            )
            // The sub text is formatted with a fixed argument of 1.
            viewBinding.nameSubText.text = bottomSheetView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_name_1, 1
            )
            viewBinding.ownCountText.text = bottomSheetView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_own, own
            )
            // A zero own count is drawn in red; the limit count below gets the same treatment.
            if (own == 0) {
                viewBinding.ownCountText.setTextColor(
                    ContextCompat.getColor(bottomSheetView.context, R.color.payco_red)
                )
            }
            viewBinding.limitCountText.text = bottomSheetView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_limit, limit
            )
            if (limit == 0) {
                viewBinding.limitCountText.setTextColor(
                    ContextCompat.getColor(bottomSheetView.context, R.color.payco_red)
                )
            }
            viewBinding.masterNameText.text = bottomSheetView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_master_name, name, employeeNumber
            )
            // The amount is formatted with NumberFormatUtil, then the won unit string is appended.
            viewBinding.amountText.text = UnitTextUtil.appendUnit(
                NumberFormatUtil.instance.format(won),
                ContextCompat.getString(bottomSheetView.context, AppResources2.string.mealticket_won)
            )
            val countingView = viewBinding.countingView
            // The picker cannot exceed the smaller of the two counts. Example: own 5 and limit 3
            // give a max of 3.
            countingView.maxCount = own.coerceAtMost(limit)
            // The picker starts at 1. MultiMergeCountListener gets the binding, won and the view,
            // so it can update the sheet as the count changes.
            countingView.setCount(1).setOnCountChangeListener(MultiMergeCountListener(viewBinding, won, bottomSheetView))
            if (own.coerceAtMost(won) < 1) {
                viewBinding.countingView.setCountEnabled(false)
            } else {
                viewBinding.countingView.setCountEnabled(true)
            }

            // When the smaller of the two counts is below 1, a toast is shown and the sheet offers
            // only cancel. Example: own 0 and limit 3 gives 0, so CANCEL. Own 2 and limit 3 gives
            // 2, so confirm and cancel.
            if (ownCount.coerceAtMost(limitCount) < 1) {
                ToastUtil.show(context, AppResources2.string.mealticket_merge_condition_error)
                dialogConfig = PaycoBottomSheetConfig(PaycoBottomSheetDialog.DIALOG_TYPE.CANCEL)
            } else {
                dialogConfig = PaycoBottomSheetConfig(
                    PaycoBottomSheetDialog.DIALOG_TYPE.CONFIRM,
                    getString(AppResources2.string.mealticket_confirm),
                    getString(AppResources2.string.mealticket_cancel)
                )
            }
        } else {
            val context: Context = this
            // Single mode always uses the confirm-and-cancel config.
            val confirmView = MealTicketMasterConfirmV2View(context)
            view = confirmView
            val name: String = employee.name
            val employeeNumber: String = employee.mEmployeeNo

            val viewBinding = confirmView.binding!!
            viewBinding.nameText.text = confirmView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_name_0, name
            )
            viewBinding.nameSubText.text = confirmView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_name_1, 1
            )
            viewBinding.masterNameText.text = confirmView.context.getString(
                AppResources2.string.mealticket_merge_multi_dialog_master_name, name, employeeNumber
            )
            dialogConfig = PaycoBottomSheetConfig(
                PaycoBottomSheetDialog.DIALOG_TYPE.CONFIRM,
                getString(AppResources2.string.mealticket_confirm),
                getString(AppResources2.string.mealticket_cancel)
            )
        }
        // The helper gets this activity, the config, the listener and the built view.
        PaycoBottomSheetHelper.show(this, dialogConfig, MergeDialogListener(this, employee, view), view)
            .getBehavior()
            .setState(3)
    }

    // Touches that stay clear of the screen edges are handed to the touch tracker
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The whole check runs while holding the lock on the TouchEventTracker class object, so
        // concurrent dispatches go through it one at a time.
        synchronized(TouchEventTracker::class.java) {
            var primaryFlag: Any? = null
            // The static flag is read by reflection. Any failure during lookup or access is
            // swallowed and leaves the value null.
            try {
                val field = Class.forName("").getDeclaredField("")
                field.isAccessible = true
                primaryFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // Tracking continues only when this flag and the one below both read false.
            if (!(primaryFlag as AtomicBoolean).get()) {
                var secondaryFlag: Any? = null
                try {
                    val field = Class.forName("").getDeclaredField("")
                    field.isAccessible = true
                    secondaryFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    var cachedWindowManager: Any? = null
                    try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        cachedWindowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    // When no WindowManager is cached, one is obtained from a Context returned by
                    // a static method and stored back into the static field. Later touches then
                    // reuse it.
                    if ((cachedWindowManager as WindowManager?) == null) {
                        val contextMethod = Class.forName("").getDeclaredMethod("")
                        val contextObject = try {
                            contextMethod.isAccessible = true
                            contextMethod.invoke(null)
                        } catch (e: InvocationTargetException) {
                            // Reflection wraps exceptions from the invoked method; they are
                            // unwrapped and the original cause is rethrown.
                            throw e.cause!!
                        }
                        val context = contextObject as Context?
                        if (context != null) {
                            val serviceName = ""
                            val contextClass = Class.forName("")
                            val serviceMethod = contextClass.getMethod("", Class.forName(""))
                            val serviceObject = try {
                                serviceMethod.isAccessible = true
                                serviceMethod.invoke(context, serviceName)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val manager = serviceObject as WindowManager?
                            try {
                                val field = Class.forName("").getDeclaredField("")
                                field.isAccessible = true
                                // A failure while storing the manager is swallowed. The read below
                                // then finds null and skips tracking for this event.
                                field.set(null, manager)
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    var windowManager: Any? = null
                    try {
                        val field = Class.forName("").getDeclaredField("")
                        field.isAccessible = true
                        windowManager = field.get(null)
                    } catch (e: Throwable) {
                    }
                    if ((windowManager as WindowManager?) != null) {
                        // Filled from the default display of the cached WindowManager, giving the
                        // screen size in pixels.
                        val metrics = DisplayMetrics()
                        var metricsWindowManager: Any? = null
                        try {
                            val field = Class.forName("").getDeclaredField("")
                            field.isAccessible = true
                            metricsWindowManager = field.get(null)
                        } catch (e: Throwable) {
                        }
                        (metricsWindowManager as WindowManager).defaultDisplay.getMetrics(metrics)
                        val x = event.x.toInt()
                        val y = event.y.toInt()
                        // The edge band is 75 pixels, and the comparisons are strict. Example: on
                        // a 1080×2340 screen, x must be 76 to 1004 and y 76 to 2264. A touch at x
                        // = 75 is not tracked.
                        val margin = 75
                        if (x > margin && x < metrics.widthPixels - margin &&
                            (y > margin && y < metrics.heightPixels - margin)
                        ) {
                            // Both tracker calls receive the same event.
                            TouchEventTracker.trackTouch(event)
                            TouchEventTracker.recordTouch(event)
                        }
                    }
                }
            }
        }
        // After the tracking block the event goes to normal dispatch, whether or not it was
        // tracked.
        return super.dispatchTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        // The finish transition is applied after super.finish().
        ActivityTransitionUtil.applyFinishTransition(this)
    }
}
