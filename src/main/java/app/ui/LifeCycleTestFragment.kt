/*
 * Test fragment that logs its lifecycle and a LiveData value. newInstance packs a title and
 * subtitle into the arguments, and onCreate reads them back under the same computed keys.
 * onCreateView binds a button and a text view from fragment_life_cycle_test1 and starts observing
 * the view model. A button tap writes the stored title into the view model's liveText, and the
 * observer logs it under logTag. onDestroyView, onDestroy and onDetach each build a message from a
 * fixed source string and log it before calling super.
 */
package app.ui

import com.milevo.payapp.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.JvmStatic

class LifeCycleTestFragment: Fragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView clears it, so the fragment
     * keeps no views after its view is destroyed.
     */
    private var binding: BindingView? = null
    /**
     * Computed once per instance, when the fragment is constructed, and shared by every log call
     * in the fragment. The or/and pair equals seed xor 0xffffa28d, because -23923 is the same
     * 32-bit value as that constant.
     */
    private val logTag: String = Xd.lR().let { seed ->
        LCQ.kl(
            "",
            ((seed or 0xffffa28d.toInt()) and (seed.inv() or (-23923).inv())).toShort(),
            (Xd.lR() xor 0xffffdfd1.toInt()).toShort()
        )
    }
    /**
     * Created on first access and scoped to the fragment, not its view, so the same view model is
     * returned across view recreation while the fragment lives.
     */
    val viewModel: LiveTextViewModel by lazy { ViewModelProvider(this)[LiveTextViewModel::class.java] }
    /**
     * Set in onCreate from the arguments, and left null when the fragment has no arguments or a
     * key is absent.
     */
    private var argTitle: String? = null
    private var argSubtitle: String? = null

    private fun observeViewModel(){
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // registrations from earlier views do not pile up.
        viewModel.liveText.observe(viewLifecycleOwner) {
            Log2.d.print(logTag, it)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(title: String, subtitle: String): LifeCycleTestFragment {
            return LifeCycleTestFragment().apply {
                arguments = bundleOf(
                    titleKey() to title,
                    subtitleKey() to subtitle
                )
            }
        }

        private fun titleKey(): String {
            val seed = VY.lR()
            val shift = ((seed or 0xffffe966.toInt()) and (seed.inv() or (-5786).inv())).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                codes[count] = codec.fromCode(codec.toCode(codePoint) - ((shift or count) and (shift.inv() or count.inv())))
                count++
            }
            // The array is sized by the source's char count, and only the first count slots filled
            // by the loop are used.
            return String(codes, 0, count)
        }

        private fun subtitleKey(): String {
            val seed = sJ.lR()
            // Equals seed xor 0x3e74, because 15988 is 0x3e74.
            val base = ((seed or 0x3e74) and (seed.inv() or 15988.inv())).toShort().toInt()
            val offset = (sJ.lR() xor 0x4ce0).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodePointIterator("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.of(codePoint)
                val sum = base + count + codec.toCode(codePoint)
                // (sum and offset) + (sum or offset) always equals sum + offset; for sum 6 and
                // offset 3 it gives 2 + 7 = 9.
                codes[count] = codec.fromCode((sum and offset) + (sum or offset))
                count++
            }
            return String(codes, 0, count)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the click handler set up there sees argTitle already
        // filled.
        arguments?.let {
            argTitle = it.getString(titleKey())
            argSubtitle = it.getString(subtitleKey())
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Inflated with no parent and without attaching. The returned root is what the fragment
        // system adds to the container.
        val view = layoutInflater.inflate(
            R.layout.fragment_life_cycle_test1,
            null,
            false
        )
        // id of the view looked up last; reported when that view is missing
        var missingId = R.id.btn1
        // Views are looked up in order. If btn1 is found but result_text is not, missingId still
        // holds R.id.result_text when control reaches the error path below.
        val actionButton = ViewBindings.findChildViewById<Button>(view, missingId)
        if (actionButton != null) {
            missingId = R.id.result_text
            val resultText = ViewBindings.findChildViewById<TextView>(view, missingId)
            if (resultText != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout,
                // before any NullPointerException path is reached.
                binding = BindingView(
                    view as LinearLayout,
                    actionButton,
                    resultText
                )

                // Runs on each successful view creation and pairs with the removal tied to the
                // view lifecycle above.
                observeViewModel()

                binding!!.actionButton.setOnClickListener {
                    // Writes whatever onCreate stored, which may be null, and the observer then
                    // logs that value.
                    viewModel.liveText.value = argTitle
                }

                return binding!!.root
            }
        }
        // Reached only when a lookup returned null. The thrown message is the built prefix
        // followed by the missing view's resource name.
        val resourceName = view.resources.getResourceName(missingId)
        val seed = QR.lR()
        // The and/or pair is the bitwise complement of (seed xor 0x5ad3), since the inverse of
        // -23252 is 23251, which is 0x5ad3.
        val base = (((-23252).inv() and seed) or (seed.inv() and 0x5ad3.inv())).toShort().toInt()
        val offset = (QR.lR() xor 0xffffe106.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointIterator("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Each output code is the input code plus base plus its position, minus offset.
            codes[count] = codec.fromCode(base + count + codec.toCode(codePoint) - offset)
            count++
        }
        throw NullPointerException(
            String(codes, 0, count).plus(resourceName)
        )
    }

    /**
     * Logs before super.onDestroy, so the message appears while the fragment is still in its
     * pre-destroy state.
     */
    override fun onDestroy() {
        val seed = Kd.lR()
        // Equals seed xor 0x5ab7, because 23223 is 0x5ab7.
        val shift = ((seed or 0x5ab7) and (seed.inv() or 23223.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointIterator("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            codes[count] = codec.fromCode(codec.toCode(codePoint) - (shift + count))
            count++
        }
        Log2.d.print(logTag, String(codes, 0, count))
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared first, so nothing after this point can reach the destroyed views through
        // binding.
        binding = null
        val shift = (hY.lR() xor 0x5875).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointIterator("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // (shift and shift) + (shift or shift) + shift is 3 × shift, so each code drops by 3 ×
            // shift plus its position; for shift 2 and position 1, that is 7.
            codes[count] = codec.fromCode(codec.toCode(codePoint) - ((shift and shift) + (shift or shift) + shift + count))
            count++
        }
        Log2.d.print(logTag, String(codes, 0, count))
        super.onDestroyView()
    }

    override fun onDetach() {
        val seed = TJ.lR()
        // The complement of (seed xor 0x2d0d), because the inverse of -11534 is 11533, which is
        // 0x2d0d.
        val shift = (((-11534).inv() and seed) or (seed.inv() and 0x2d0d.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CodePointIterator("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = CharCodec.of(codePoint)
            // Adds 2 × shift plus the position to each code point.
            codes[count] = codec.fromCode(shift + shift + count + codec.toCode(codePoint))
            count++
        }
        Log2.d.print(logTag, String(codes, 0, count))
        super.onDetach()
    }
}
