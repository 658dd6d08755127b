/*
 * Shows a horizontally scrolling list of usable coupons, with loading, empty and error panels, a
 * refresh button, a coupon registration button and a meal ticket checkbox. Every lifecycle and
 * helper method forwards a numeric code to dispatch. Dispatch reduces that code by a modulus
 * derived from DispatchSeed and runs the matching branch, and codes it does not match go to the
 * base class. View creation inflates the binding, wires listeners, subscribes to three
 * ActionViewModel LiveData streams, registers a local broadcast receiver and starts the first
 * coupon request. View destruction unregisters that receiver, and each broadcast received in
 * between starts the same request again.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.coupon.renewal.types.CouponUsableType

class CouponScreen : BaseFragment2() {
    companion object {
        @JvmField
        val DEFAULT_KEY: String = ""

        @JvmField
        val TAG15: String = ConstantDecoder.decode(
            "",
            (ConstantSeed.value() xor 0xffffd75f.toInt()).toShort(),
            (ConstantSeed.value() xor 0xffffce69.toInt()).toShort(),
        )
    }

    /**
     * Because this is lateinit, any branch that reads it before the view-creation branch has run
     * throws UninitializedPropertyAccessException, so the checkbox helpers work only while the
     * view exists.
     */
    lateinit var binding: LayoutBinding

    @JvmField
    var onSelectionChanged: ((CouponScreen?, Boolean) -> Unit)? = null
    /**
     * Constructed directly and lazily instead of through a ViewModelProvider, so it belongs to
     * this fragment instance alone.
     */
    private val viewModel: ActionViewModel by lazy { ActionViewModel() }
    private val adapter: CouponAdapter2 by lazy { CouponAdapter2(this) }
    /**
     * One instance is kept for the whole fragment, so the receiver unregistered at view
     * destruction is the same object that was registered at view creation.
     */
    private val usableReceiver: BroadcastReceiver = UsableCouponReceiver()

    // Routes the numeric call codes of this screen to their handlers; unknown codes go to the base class.
    override fun dispatch(v: Int, vararg a: Any?): Any? {
        // The reduced key, not v, picks the branch and is also what gets passed on to
        // super.dispatch.
        val key = v % (0x586C8949 xor DispatchSeed.value())
        return when (key) {
            76 -> {
                super.onCreateView(a[0] as LayoutInflater, a[1] as ViewGroup?, a[2] as Bundle?)
                // The result of super.onCreateView is discarded; the view returned at the end is
                // the root of this binding, which is inflated without a parent.
                binding = LayoutBinding.inflate(layoutInflater, null, false)
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so coupons scroll sideways.
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    0,
                    false,
                )
                binding.recyclerView.addItemDecoration(HorizontalItemSpacingDecoration())
                binding.recyclerView.adapter = adapter
                binding.refreshButton.setOnClickListener(CouponUsableClick(this@CouponScreen))
                binding.registrationCouponButton.setOnClickListener(MenuClickListener4(this@CouponScreen))
                binding.mealTicketCheckBox.setOnCheckboxChangeListener(ToggleChangeListener(this@CouponScreen))
                // With null arguments the Elvis falls back to false, so updateMealTicket is called
                // with false.
                updateMealTicket(arguments?.getBoolean("") ?: false)
                // The checkbox is visible only when the arguments hold true for the decoded key;
                // null arguments compare unequal to true and hide it.
                binding.mealTicketCheckBox.visibility = if (arguments?.getBoolean(
                        ArgumentDecoder.decode("", (ArgumentSeed.value() xor 0xffffc876.toInt()).toShort()),
                    ) == true
                ) View.VISIBLE else View.GONE
                viewModel.progress.observe(viewLifecycleOwner, Observer { isLoading ->
                    binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
                })
                // Each state shows at most one of the three panels, and a state that is none of
                // the three hides all of them. Only CouponUsable feeds the adapter, so other
                // states leave its previous list in place.
                viewModel.liveState.observe(viewLifecycleOwner, Observer { state ->
                    binding.couponEmptyLayout.visibility = if (state is CouponScreenViewState.CouponEmpty) View.VISIBLE else View.GONE
                    binding.couponErrorLayout.visibility = if (state is CouponScreenViewState.CouponError) View.VISIBLE else View.GONE
                    binding.existCouponLayout.visibility = if (state is CouponScreenViewState.CouponUsable) View.VISIBLE else View.GONE
                    if (state is CouponScreenViewState.CouponUsable) {
                        adapter.submitList(state.data)
                    }
                })
                viewModel.showDialogMessage.observe(viewLifecycleOwner, Observer { message -> showMessageDialog(message) })
                // This registration is paired with the unregister call in the destroy branch; both
                // must stay tied to the view lifecycle.
                LocalBroadcastManager.getInstance(requireContext()).registerReceiver(usableReceiver, IntentFilter(""))
                val model = viewModel
                val code = CouponUsableType.USABLE.code
                val seed = RequestSeed.value()
                // The outcome of this request reaches the screen only through the progress,
                // liveState and showDialogMessage observers above, not through a return value.
                model.startRequest(
                    code,
                    "",
                    RequestDecoder.decode(
                        "",
                        ((seed or 0x2913) and (seed.inv() or 10515.inv())).toShort(),
                        (RequestSeed.value() xor 0x7ee4).toShort(),
                    ),
                )
                binding.root
            }
            79 -> {
                // Unregistering before super.onDestroyView keeps broadcasts from starting new
                // requests after the view is torn down.
                LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(usableReceiver)
                super.onDestroyView()
                null
            }
            // Returns the negation of the checkbox's HSR() result, and getMealTicketState casts
            // this value to Boolean.
            168 -> { if (binding.mealTicketCheckBox.HSR()) false else true }
            // Sets the checkbox to the negation of a[0]. A non-Boolean argument throws
            // ClassCastException, and a missing one throws ArrayIndexOutOfBoundsException.
            169 -> {
                binding.mealTicketCheckBox.setChecked(!(a[0] as Boolean))
                null
            }
            // Repeats the recycler, listener and argument wiring of the view-creation branch
            // without inflating, so binding must already be set.
            173 -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    requireContext(),
                    0,
                    false,
                )
                binding.recyclerView.addItemDecoration(HorizontalItemSpacingDecoration())
                binding.recyclerView.adapter = adapter
                binding.refreshButton.setOnClickListener(CouponUsableClick(this@CouponScreen))
                binding.registrationCouponButton.setOnClickListener(MenuClickListener4(this@CouponScreen))
                binding.mealTicketCheckBox.setOnCheckboxChangeListener(ToggleChangeListener(this@CouponScreen))
                updateMealTicket(arguments?.getBoolean("") ?: false)
                val arguments1 = arguments
                // Null arguments are checked explicitly here; like the view-creation branch, they
                // give GONE.
                binding.mealTicketCheckBox.visibility = if (arguments1 != null) {
                    val seed = RequestSeed.value()
                    if (arguments1.getBoolean(
                            KeyDecoder.decode(
                                "",
                                ((seed or 0x2471) and (seed.inv() or 9329.inv())).toShort(),
                                (RequestSeed.value() xor 0x355c).toShort(),
                            ),
                        )
                    ) View.VISIBLE else View.GONE
                } else View.GONE
                null
            }
            // These observers are bound to viewLifecycleOwner, which throws IllegalStateException
            // when no view exists and stops delivery once the view is destroyed.
            175 -> {
                viewModel.progress.observe(viewLifecycleOwner, Observer { isLoading ->
                    binding.loadingLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
                })
                viewModel.liveState.observe(viewLifecycleOwner, Observer { state ->
                    binding.couponEmptyLayout.visibility = if (state is CouponScreenViewState.CouponEmpty) View.VISIBLE else View.GONE
                    binding.couponErrorLayout.visibility = if (state is CouponScreenViewState.CouponError) View.VISIBLE else View.GONE
                    binding.existCouponLayout.visibility = if (state is CouponScreenViewState.CouponUsable) View.VISIBLE else View.GONE
                    if (state is CouponScreenViewState.CouponUsable) {
                        adapter.submitList(state.data)
                    }
                })
                viewModel.showDialogMessage.observe(viewLifecycleOwner, Observer { message -> showMessageDialog(message) })
                null
            }
            else -> super.dispatch(key, *a)
        }
    }

    private fun setupViews() {
        dispatch(412593)
    }

    private fun observeViewModel() {
        dispatch(1067615)
    }

    fun updateMealTicket(isChecked: Boolean) {
        dispatch(230639, isChecked)
    }

    /**
     * The branch reached must return a Boolean, or the cast throws.
     */
    fun getMealTicketState(): Boolean = dispatch(485368) as Boolean

    /**
     * Returns binding.root from the view-creation branch, cast to View?.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = dispatch(448886, inflater, container, savedInstanceState) as View?

    override fun onDestroyView() {
        dispatch(934089)
    }

    /**
     * Declared inner so that it can reach the fragment's viewModel.
     */
    private inner class UsableCouponReceiver : BroadcastReceiver() {
        private fun handle(v: Int, vararg a: Any?): Any? {
            // Uses the same modulus as the fragment's dispatch; any key other than 2 does nothing
            // and returns null.
            when (v % (0x586C8949 xor DispatchSeed.value())) {
                2 -> {
                    // Reloads the usable coupons whenever the broadcast arrives.
                    val model = viewModel
                    val code = CouponUsableType.USABLE.code
                    val seed = ReceiverSeed.value()
                    model.startRequest(
                        code,
                        "",
                        ReceiverDecoder.decode("", (((-8293).inv() and seed) or (seed.inv() and 0x2064.inv())).toShort()),
                    )
                    return null
                }
                else -> return null
            }
        }

        /**
         * The context and intent are passed along, but the reload branch ignores them, so every
         * broadcast that matches the filter triggers the same request.
         */
        override fun onReceive(context: Context, intent: Intent) {
            handle(206212, context, intent)
        }

        /**
         * Exposes handle under the same key scheme to callers outside the receiver.
         */
        fun dispatch(v: Int, vararg a: Any?): Any? = handle(v, *a)
    }
}
