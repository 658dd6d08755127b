/*
 * Shows a list of usable coupons in a fragment. onCreateView inflates the layout, looks up every
 * child view (throwing if one is missing), builds the binding, picks colors from the dark mode
 * argument, and wires the RecyclerView adapter and close button. It then observes the view model's
 * list, progress and dialog LiveData for the view's lifecycle. onResume requests the coupon list
 * again on every resume, using a key built character by character at runtime. The checkbox row
 * appears only once a listener has been supplied, and newInstance stores the dark mode flag that
 * view creation reads back.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType
import com.milevo.payapp.widget.button.SubmitRedButton
import kotlin.jvm.JvmStatic

class OfflineCouponFragment : BaseFragment() {
    /**
     * Delegates all work to fillBindingAndColors and returns the root of the binding it builds.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return fillBindingAndColors(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Third request argument, decoded at runtime
        val seed = (StringKeySeed.value() xor 0x3b6).toShort()
        val cursor = CodePointCursor("")
        val codes = IntArray("".length)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val mapper = CharMapper.of(c)
            // CharMapper converts each character to a code and back, and the code is lowered by
            // seed xor index. For example, seed 5 at index 2 subtracts 5 xor 2 = 7.
            codes[index] = mapper.fromCode(mapper.toCode(c) - (seed.toInt() xor index))
            index++
        }
        // Only the first index slots are used, so the string has as many characters as the cursor
        // produced.
        val requestKey = String(codes, 0, index)
        // Runs on each resume, so the list reloads when the user returns. Results arrive through
        // the list LiveData observed in fillBindingAndColors.
        viewModelOf().requestMealTicketList(CouponUsableType.USABLE.code, "", requestKey)
    }

    /**
     * Non-null accessor: it throws NullPointerException if read before fillBindingAndColors
     * assigns binding. refreshCheckBox checks binding first for that reason.
     */
    private val bindingOf: OfflineCouponBinding
        get() = this.binding!!

    /**
     * Read from the arguments during view creation; it selects every color assigned there.
     */
    var isDarkMode = false
    /**
     * Created on first access through ViewModelProducer and reused afterwards.
     */
    private val viewModel: ProgressViewModel by lazy(ViewModelProducer(this))
    private fun fillBindingAndColors(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The super result is ignored; the view returned is the one inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with a null parent and not attached. The cast in the binding constructor
        // requires the root to be a LinearLayout.
        val view = layoutInflater.inflate(R.layout.offline_payment_coupon_fragment, null, false)
        // Each lookup fails fast with an exception naming the missing resource, so a broken layout
        // stops here rather than later.
        val closeButtonView = ViewBindings.findChildViewById<TextView>(view, R.id.close_button_view)
            ?: throw missingViewException(view, R.id.close_button_view)
        val contentsWrap = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.contents_wrap)
            ?: throw missingViewException(view, R.id.contents_wrap)
        val couponErrorMessage = ViewBindings.findChildViewById<TextView>(view, R.id.coupon_error_message)
            ?: throw missingViewException(view, R.id.coupon_error_message)
        val couponErrorTitle = ViewBindings.findChildViewById<TextView>(view, R.id.coupon_error_title)
            ?: throw missingViewException(view, R.id.coupon_error_title)
        val couponErrorWrap = ViewBindings.findChildViewById<LinearLayout>(view, R.id.coupon_error_wrap)
            ?: throw missingViewException(view, R.id.coupon_error_wrap)
        val couponWrap = ViewBindings.findChildViewById<LinearLayout>(view, R.id.coupon_wrap)
            ?: throw missingViewException(view, R.id.coupon_wrap)
        val disableMealTicketCheckBox =
            ViewBindings.findChildViewById<CheckBox>(view, R.id.disable_meal_ticket_check_box)
                ?: throw missingViewException(view, R.id.disable_meal_ticket_check_box)
        val disableMealTicketLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.disable_meal_ticket_layout)
            ?: throw missingViewException(view, R.id.disable_meal_ticket_layout)
        val disableMealTicketTextView = ViewBindings.findChildViewById<TextView>(view, R.id.disable_meal_ticket_text_view)
            ?: throw missingViewException(view, R.id.disable_meal_ticket_text_view)
        val loadingProgressCircle = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loading_pregress_circle)
            ?: throw missingViewException(view, R.id.loading_pregress_circle)
        val loadingWrap = ViewBindings.findChildViewById<LinearLayout>(view, R.id.loading_wrap)
            ?: throw missingViewException(view, R.id.loading_wrap)
        val membershipRefreshButtonView =
            ViewBindings.findChildViewById<SubmitRedButton>(view, R.id.membership_refresh_button_view)
                ?: throw missingViewException(view, R.id.membership_refresh_button_view)
        val noCouponMessage = ViewBindings.findChildViewById<TextView>(view, R.id.no_coupon_message)
            ?: throw missingViewException(view, R.id.no_coupon_message)
        val noCouponTitle = ViewBindings.findChildViewById<TextView>(view, R.id.no_coupon_title)
            ?: throw missingViewException(view, R.id.no_coupon_title)
        val noCouponWrap = ViewBindings.findChildViewById<LinearLayout>(view, R.id.no_coupon_wrap)
            ?: throw missingViewException(view, R.id.no_coupon_wrap)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw missingViewException(view, R.id.recycler_view)
        val upperWrap = ViewBindings.findChildViewById<LinearLayout>(view, R.id.upper_wrap)
            ?: throw missingViewException(view, R.id.upper_wrap)
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        binding = OfflineCouponBinding(
            view as LinearLayout,
            closeButtonView,
            contentsWrap,
            couponErrorMessage,
            couponErrorTitle,
            couponErrorWrap,
            couponWrap,
            disableMealTicketCheckBox,
            disableMealTicketLayout,
            disableMealTicketTextView,
            loadingProgressCircle,
            loadingWrap,
            membershipRefreshButtonView,
            noCouponMessage,
            noCouponTitle,
            noCouponWrap,
            recyclerView,
            upperWrap
        )

        // Missing arguments or a missing key both give false.
        this.isDarkMode = this.arguments?.getBoolean(ARG_DARK_MODE, false) ?: false
        // Both seeds come from ColorKeySeed. Color.parseColor throws IllegalArgumentException if
        // the decoded text is not a color string.
        val darkColor = TextDecoder.decode(
            "",
            (ColorKeySeed.value() xor -17493).toShort(),
            (ColorKeySeed.value() xor -29682).toShort()
        )
        // Dark mode gives background and white the same decoded color; light mode uses the
        // resource colors.
        this.backgroundColor = if (this.isDarkMode) Color.parseColor(darkColor) else ContextCompat.getColor(
            requireContext(),
            R.color.payco_neutral_2
        )
        this.whiteColor = if (this.isDarkMode) Color.parseColor(darkColor) else ContextCompat.getColor(
            requireContext(),
            R.color.payco_white
        )
        this.primaryTextColor = ContextCompat.getColor(
            requireContext(),
            if (this.isDarkMode) R.color.payco_white else R.color.payco_black
        )
        // This local shadows the property and holds a color resource id, not a flag.
        val isDarkMode: Int
        val context = requireContext()
        if (this.isDarkMode) {
            isDarkMode = R.color.payco_white_dark
        } else {
            isDarkMode = R.color.payco_black_dark
        }
        this.secondaryTextColor = ContextCompat.getColor(context, isDarkMode)
        val context2 = requireContext()
        // Unlike secondary text, light mode here takes the medium shade for neutral text.
        val i: Int
        if (this.isDarkMode) {
            i = R.color.payco_white_dark
        } else {
            i = R.color.payco_black_medium
        }
        this.neutralTextColor = ContextCompat.getColor(context2, i)
        this.bindingOf.upperWrap.setBackgroundColor(this.backgroundColor)
        this.bindingOf.contentsWrap.setBackgroundColor(this.backgroundColor)
        // Messages get the primary color and titles the secondary one.
        this.bindingOf.couponErrorMessage.setTextColor(this.primaryTextColor)
        this.bindingOf.couponErrorTitle.setTextColor(this.secondaryTextColor)
        this.bindingOf.noCouponMessage.setTextColor(this.primaryTextColor)
        this.bindingOf.noCouponTitle.setTextColor(this.secondaryTextColor)
        this.bindingOf.closeButtonView.setTextColor(this.primaryTextColor)
        this.bindingOf.disableMealTicketTextView.setTextColor(this.neutralTextColor)
        val recyclerView2 = this.bindingOf.recyclerView
        val requireActivity = requireActivity()
        // LinearLayoutManager lays items out vertically by default.
        recyclerView2.setLayoutManager(LinearLayoutManager(requireActivity as Context))
        // The lateinit adapter must be assigned here before anything reads it; the coupon callback
        // is attached right after.
        this.adapter = CouponAdapter(requireActivity() as Context)
        this.adapter.callback = this.couponCallback
        val recyclerView3 = this.bindingOf.recyclerView
        val adapter: CouponAdapter = this.adapter
        recyclerView3.setAdapter(adapter as RecyclerView.Adapter<*>)
        this.bindingOf.closeButtonView.setOnClickListener(CloseButtonClickListener(this))
        // Applies any checkbox state set before the view existed.
        refreshCheckBox()
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added on the next creation.
        val list: MutableLiveData<MethodsResolver> = this.viewModelOf().list
        val viewLifecycleOwner: LifecycleOwner = this.getViewLifecycleOwner()
        list.observe(viewLifecycleOwner, ObserverFunctionAdapter(CouponListObserver(this)))
        val progress: MutableLiveData<Boolean> = this.viewModelOf().progress
        val viewLifecycleOwner2: LifecycleOwner = this.getViewLifecycleOwner()
        progress.observe(viewLifecycleOwner2, ObserverFunctionAdapter(FaqVisibilityListener(this)))
        val showDialogMessage: MutableLiveData<ConfirmRequest> = this.viewModelOf().showDialogMessage
        val viewLifecycleOwner3: LifecycleOwner = this.getViewLifecycleOwner()
        showDialogMessage.observe(viewLifecycleOwner3, ObserverFunctionAdapter(DialogMessageObserver(this)))
        // The root is the view returned to the fragment manager.
        return this.bindingOf.root as View
    }

    // Error for a view that the inflated layout does not contain
    private fun missingViewException(view: View, id: Int): NullPointerException {
        // getResourceName throws Resources.NotFoundException for an unknown id.
        val resourceName = view.resources.getResourceName(id)
        val seed = (StringKeySeed.value() xor 0x7116).toShort()
        val step = (StringKeySeed.value() xor 0x5d9b).toShort()
        val cursor = CodePointCursor("")
        val codes = IntArray("".length)
        var index = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val mapper = CharMapper.of(c)
            // Shifts cycle by index modulo the table size; index 5 with a 4-entry table uses entry
            // 1.
            val shift = KeyTable.shifts[index % KeyTable.shifts.size]
            // Each code is raised by shift xor (2 × seed + index × step).
            codes[index] = mapper.fromCode((shift.toInt() xor (seed + seed + index * step)) + mapper.toCode(c))
            index++
        }
        // The exception message is the built prefix followed by the full resource name.
        return NullPointerException(String(codes, 0, index) + resourceName)
    }

    /**
     * Registers the same three observers as view creation, each wrapped in a new
     * ObserverFunctionAdapter.
     */
    private fun observeViewModel() {
        val list: MutableLiveData<MethodsResolver> = this.viewModelOf().list
        val viewLifecycleOwner: LifecycleOwner = this.getViewLifecycleOwner()
        list.observe(viewLifecycleOwner, ObserverFunctionAdapter(CouponListObserver(this)))
        val progress: MutableLiveData<Boolean> = this.viewModelOf().progress
        val viewLifecycleOwner2: LifecycleOwner = this.getViewLifecycleOwner()
        progress.observe(viewLifecycleOwner2, ObserverFunctionAdapter(FaqVisibilityListener(this)))
        val showDialogMessage: MutableLiveData<ConfirmRequest> = this.viewModelOf().showDialogMessage
        val viewLifecycleOwner3: LifecycleOwner = this.getViewLifecycleOwner()
        showDialogMessage.observe(viewLifecycleOwner3, ObserverFunctionAdapter(DialogMessageObserver(this)))
    }

    /**
     * The first call triggers the lazy creation of the view model.
     */
    private fun viewModelOf(): ProgressViewModel {
        return viewModel
    }

    private fun refreshCheckBox() {
        // When called before the view exists, this does nothing; view creation calls it again
        // later.
        if (this.binding == null) return
        // The old listener is detached first, so the setChecked call below does not notify the
        // caller's listener.
        this.bindingOf.disableMealTicketCheckBox.setOnCheckedChangeListener(null as CompoundButton.OnCheckedChangeListener?)
        if (this.checkBoxListener != null) {
            this.bindingOf.disableMealTicketLayout.visibility = View.VISIBLE
            this.bindingOf.disableMealTicketCheckBox.setChecked(this.isChecked)
            this.bindingOf.disableMealTicketCheckBox
                .setOnCheckedChangeListener(this.checkBoxListener)
            // Makes the whole row clickable, not only the box.
            this.bindingOf.disableMealTicketLayout.setOnClickListener(
                MealTicketLayoutClickListener(
                    this
                )
            )
        } else {
            // Without a listener, the row is hidden entirely.
            this.bindingOf.disableMealTicketLayout.visibility = View.GONE
        }
    }

    fun setCheckBoxListener(
        isChecked: Boolean, checkBoxListener: CompoundButton.OnCheckedChangeListener?,
    ) {
        // A null listener keeps any earlier one, so once set the row stays visible.
        if (checkBoxListener != null) {
            this.checkBoxListener = checkBoxListener
        }
        // The stored state is the inverse of the argument: setCheckBoxListener(true, l) leaves the
        // box unchecked.
        this.isChecked = !isChecked
        refreshCheckBox()
    }

    /**
     * When assigned directly, this takes effect only at the next refreshCheckBox call.
     */
    var checkBoxListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Defaults to true until setCheckBoxListener stores a value.
     */
    private var isChecked = true
    fun setCloseClickListener(closeClickListener: View.OnClickListener?) {
        this.closeClickListener = closeClickListener
    }

    @JvmField
    var closeClickListener: View.OnClickListener? = null
    /**
     * Passed to the adapter during view creation.
     */
    private val couponCallback: PaymentListener = CouponItemCallback(this)
    private var whiteColor = 0
    var neutralTextColor = 0
    private var primaryTextColor = 0
    private var secondaryTextColor = 0
    var backgroundColor = 0
    /**
     * Stays null until fillBindingAndColors assigns it.
     */
    private var binding: OfflineCouponBinding? = null
    /**
     * Reading it before view creation throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CouponAdapter
    companion object {
        // Arguments key of the dark mode flag, decoded at class load
        private val ARG_DARK_MODE: String

        init {
            // The seed is derived from ArgumentKeySeed and truncated to 16 bits.
            val seed = (ArgumentKeySeed.value() xor 0x3408).toShort()
            val cursor = CodePointCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val mapper = CharMapper.of(c)
                // Each code is raised by three times the seed plus its index.
                codes[index] = mapper.fromCode(seed + seed + seed + index + mapper.toCode(c))
                index++
            }
            // Computed once when the companion object initializes, so newInstance and the argument
            // read use the same key.
            ARG_DARK_MODE = String(codes, 0, index)
        }

        @JvmStatic
        @JvmOverloads
        fun newInstance(isDarkMode: Boolean = false): OfflineCouponFragment {
            val offlineCouponFragment = OfflineCouponFragment()
            offlineCouponFragment.arguments = Bundle().apply {
                putBoolean(ARG_DARK_MODE, isDarkMode)
            }
            return offlineCouponFragment
        }
    }
}
