/*
 * Shows a list of find results for a phone number and a find type, with every fragment step routed
 * through a numbered dispatch method that reduces each id to a branch code. The view-creation
 * branch inflates the binding, then runs view setup and observer setup, and then asks the view
 * model to load results. Setup reads three fragment arguments under keys decoded at runtime and
 * wires the app bar, the list and an optional bottom button. Observation passes result data to the
 * adapter and sends progress and dialog messages to base-class helpers.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class CertificateSignFindFragment : BaseFragment3() {

    /**
     * Stays null until the view is inflated; every branch that uses it asserts non-null with !!.
     */
    var binding: PaycoCertificateSignFindContentActivityBinding? = null

    private lateinit var phoneNumber: String

    private lateinit var findType: String

    private var showBottomBar: Boolean = false

    /**
     * Built directly on first access rather than taken from a ViewModelStore, so each fragment
     * instance gets its own view model.
     */
    private val viewModel: CollectionViewModel by lazy {
        CollectionViewModel()
    }

    val adapter by lazy {
        FindContentsAdapter()
    }

    /**
     * Receives (0, 0) when the bottom button is tapped; nothing is sent while it is null.
     */
    var itemClickCallback: EventCallback2<Int>? = null

    private fun notifyItemClickCallback() {
        itemClickCallback?.onEvent(0, 0)
    }

    private fun setupViews() {
        dispatch(206382)
    }

    private fun observeViewModel() {
        dispatch(582414)
    }

    // Routes numbered calls to this fragment's members; ids it does not handle go to the base class.
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // The id is reduced modulo a key-derived divisor and only the remainder selects a branch,
        // so different ids can reach the same case.
        val code = id % (0x586c8949 xor DispatchKey.value())

        when (code) {
            76 -> {
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                val savedInstanceState = args[2] as Bundle?

                super.onCreateView(inflater, container, savedInstanceState)

                // Inflated without a parent, so the container's layout params are not applied; the
                // root is returned for the fragment framework to attach.
                binding = PaycoCertificateSignFindContentActivityBinding.inflate(inflater, null, false)

                // Kept after the inflate because the branches that set up views and observers
                // dereference binding with !! and would throw if it were still null.
                setupViews()
                observeViewModel()

                // phoneNumber and findType are lateinit and assigned only in the setup branch, so
                // this load throws if that branch has not run first.
                viewModel.getFindInfo(phoneNumber, findType)

                result = binding!!.root
            }

            170 -> {
                // Lets callers fetch this fragment's view model through dispatch.
                result = viewModel
            }

            172 -> {
                // A missing phone argument yields an empty string instead of failing.
                phoneNumber = requireArguments().getString(
                    TextDecoder.decode("", (TweakSource.value() xor 0x2de5).toShort()),
                    ""
                )

                // The remaining argument keys are stored encoded and decoded here.
                val secondKeyShift = (OffsetSource.value() xor 0x6d73).toShort()
                // One slot is reserved per encoded char; each decoded code point fills the next
                // slot, and the length counter marks how many slots are used.
                val secondKeyCodes = IntArray("".length)
                val secondKeyReader = CodePointReader("")
                var secondKeyLength = 0
                while (secondKeyReader.hasNext()) {
                    val point = secondKeyReader.next()
                    val codec = CharCodec.of(point)
                    // Each code point moves up by three times the shift plus its index; with a
                    // shift of 2, the code point at index 1 moves up by 7.
                    secondKeyCodes[secondKeyLength] =
                        codec.fromCode(codec.toCode(point) + secondKeyShift * 3 + secondKeyLength)
                    secondKeyLength++
                }
                // A missing find-type argument also yields an empty string.
                findType = requireArguments().getString(String(secondKeyCodes, 0, secondKeyLength), "")

                val flagKeyBase = (NonceSource.value() xor -0x28e5).toShort()
                val flagKeyOffset = (NonceSource.value() xor -0x608b).toShort()
                val flagKeyCodes = IntArray("".length)
                val flagKeyReader = CodePointReader("")
                var flagKeyLength = 0
                while (flagKeyReader.hasNext()) {
                    val point = flagKeyReader.next()
                    val codec = CharCodec.of(point)
                    // Each code point drops by the base plus its index and then rises by the
                    // offset.
                    flagKeyCodes[flagKeyLength] =
                        codec.fromCode(codec.toCode(point) - (flagKeyBase + flagKeyLength) + flagKeyOffset)
                    flagKeyLength++
                }
                // The bottom button shows only when this flag is present and true.
                showBottomBar = requireArguments().getBoolean(String(flagKeyCodes, 0, flagKeyLength), false)

                // The close action finishes the whole hosting activity, not just this fragment.
                val appBar = binding!!.appBar.addPaycoAppBarListener {
                    requireActivity().finish()
                }
                appBar.closeButton.visibility = View.VISIBLE
                appBar.setTheme(R.color.payco_white, R.color.payco_black)

                binding!!.recyclerView.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                binding!!.recyclerView.adapter = adapter

                // GONE also removes the button's layout space.
                binding!!.nextButtonView.visibility = if (showBottomBar) View.VISIBLE else View.GONE

                binding!!.nextButtonView.setOnBottomActionButtonListener {
                    notifyItemClickCallback()
                }
            }

            174 -> {
                // Observers are tied to the view lifecycle, so they stop when the view is
                // destroyed and do not pile up when the view is recreated.
                viewModel.resultLiveData.observe(viewLifecycleOwner) {
                    // Each emission hands the result's data list to the adapter.
                    adapter.updateListItems(it.data)
                }

                viewModel.progress.observe(viewLifecycleOwner) {
                    showProgress(it)
                }

                viewModel.showDialogMessage.observe(viewLifecycleOwner) {
                    showAlertDialog(it)
                }
            }

            else -> return super.dispatch(code, *args)
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Whatever dispatch returns is cast to View?, so a branch that yields null leaves the
        // fragment without a view.
        return dispatch(994736, inflater, container, savedInstanceState) as View?
    }

    companion object {
        /**
         * JvmField exposes each key to Java callers as a plain static field.
         */
        @JvmField
        val ARG_KEY_PHONE: String

        @JvmField
        val ARG_KEY_SECONDARY: String

        @JvmField
        val ARG_KEY_SHOW: String

        // Argument keys are stored encoded and decoded once when the class loads.
        init {
            val phoneKeyShift = (SaltSource.value() xor 0x20a8).toShort()
            val phoneKeyOffset = (SaltSource.value() xor 0x4d61).toShort()
            val phoneKeyCodes = IntArray("".length)
            val phoneKeyReader = CodePointReader("")
            var phoneKeyLength = 0
            while (phoneKeyReader.hasNext()) {
                val point = phoneKeyReader.next()
                val codec = CharCodec.of(point)
                phoneKeyCodes[phoneKeyLength] =
                    codec.fromCode(codec.toCode(point) - (phoneKeyShift + phoneKeyLength) - phoneKeyOffset)
                phoneKeyLength++
            }
            ARG_KEY_PHONE = String(phoneKeyCodes, 0, phoneKeyLength)

            // The secondary key comes from the decoder, using the bitwise inverse of a masked
            // source value as its shift.
            ARG_KEY_SECONDARY = StringDecoder.decode("", (MaskSource.value() xor 0x7c3).inv().toShort())

            val showKeyBase = (NonceSource.value() xor -0xd9e).toShort()
            val showKeyCodes = IntArray("".length)
            val showKeyReader = CodePointReader("")
            var showKeyLength = 0
            while (showKeyReader.hasNext()) {
                val point = showKeyReader.next()
                val codec = CharCodec.of(point)
                // Table entries are reused cyclically by index.
                val tableValue = KeyTable.values[showKeyLength % KeyTable.values.size].toInt()
                // With a base of 3 at index 1, mixed is 3 + 3 + 1 = 7; a table value of 2 gives 7
                // xor 2 = 5, which is then added to the code point.
                val mixed = showKeyBase + showKeyBase + showKeyLength
                showKeyCodes[showKeyLength] = codec.fromCode((mixed xor tableValue) + codec.toCode(point))
                showKeyLength++
            }
            ARG_KEY_SHOW = String(showKeyCodes, 0, showKeyLength)
        }
    }
}
