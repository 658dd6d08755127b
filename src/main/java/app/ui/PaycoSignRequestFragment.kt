/*
 * Shows a sign request screen: it reads a SignRequestInfo from the fragment arguments, lists it
 * through SignRequestAdapter in a vertical RecyclerView, and puts its terms into
 * termsAgreementView above a bottom action bar. onCreateView inflates and binds the layout, then
 * stores the request in the lateinit field. refreshView repeats the same setup on the existing
 * binding, so it needs onCreateView to have run first or binding!! throws. Argument keys, terms
 * type labels and FRAGMENT_NAME are rebuilt at runtime, character by character, from encoded
 * strings using seed values and, for keys, KeyTable. The confirm button is enabled at once when
 * there are no terms; otherwise it starts disabled and an all-checked listener is attached.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaycoSignRequestFragment : BaseFragment2() {
    /**
     * Stays null until onCreateView binds the layout, and both setup paths dereference it with !!.
     */
    private var binding: PaycoSignRequestBinding? = null
    var items: EventCallback2<String>? = null
    /**
     * Assigned from the arguments in onCreateView and again in refreshView; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var request: SignRequestInfo

    companion object {
        // 난독화된 문자열 복원
        @JvmField
        val FRAGMENT_NAME: String = run {
            // Each seed is BaseSeed XORed with its own constant, then cut to a signed 16-bit value
            // by toShort.
            val base = (BaseSeed.value() xor 0x2f9e).toShort()
            val offset = (BaseSeed.value() xor 0x1ad5).toShort()
            // Sized by the encoded length; index counts the filled slots, and String(codePoints,
            // 0, index) keeps only those.
            val codePoints = IntArray("".length)
            val reader = EncodedStringReader("")
            var index = 0
            while (reader.hasNext()) {
                val ch = reader.next()
                val codec = CharCodec.of(ch)
                // Each code is shifted by both seeds and its own position, so the character at
                // index 2 becomes base + 2 + toCode(ch) + offset before the same codec maps it
                // back.
                codePoints[index] = codec.fromCode(base + index + codec.toCode(ch) + offset)
                index++
            }
            String(codePoints, 0, index)
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflating with a null parent means the root's layout_ attributes are not applied, which
        // the InflateParams suppression above covers.
        val v = inflater.inflate(R.layout.payco_certification_sign_request_fragment, null, false)
        binding =
            PaycoSignRequestBinding.bind(v)

        // 난독화된 인자 키 복원
        val keySeed = (ShiftSeed.value() xor 0xfffffe87.toInt()).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = EncodedStringReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val ch = keyReader.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            // The mask cycles through KeyTable.values by position; with three values, index 4 uses
            // values[1].
            val mask = KeyTable.values[keyLength % KeyTable.values.size]
            // The new code is (2 * keySeed + index) XOR mask, plus the encoded code.
            keyCodes[keyLength] = codec.fromCode(((keySeed + keySeed + keyLength) xor mask.toInt()) + code)
            keyLength++
        }
        // Throws if there are no arguments or if the value under the rebuilt key is not a
        // SignRequestInfo.
        request = requireArguments().getSerializable(String(keyCodes, 0, keyLength)) as SignRequestInfo
        binding!!.apply {
            appBar.setOnLeftButtonClickListener(ButtonClickListener(this@PaycoSignRequestFragment))
                .setTitle(getString(R.string.payco_certification_sign_request))
                .setTheme(R.color.payco_white, R.color.payco_black)

            val terms = request.terms
            // With no terms there is nothing to agree to, so the positive button is enabled
            // straight away; clearTerms runs in both branches before any terms are added.
            if (terms.items.isNullOrEmpty()) {
                termsAgreementView.clearTerms()
                bottomActionButtonBar.setPositiveButtonEnable(true)
            } else {
                termsAgreementView.clearTerms()
                termsAgreementView.layoutParams =
                    (termsAgreementView.layoutParams as LinearLayout.LayoutParams).apply {
                        // A single term gets a margin of 13 passed through DensityUtil.roundPx,
                        // and two or more get 0; the cast throws if the view does not carry
                        // LinearLayout params.
                        topMargin = DensityUtil.roundPx(if (terms.items.size > 1) 0f else 13f)
                    }
                // The type string depends only on the seeds and the position, never on item, so
                // every term gets the same type label.
                terms.items.forEach { item ->
                    // 난독화된 약관 유형 복원
                    val typeBase = (MaskSeed.value() xor 0x1094).toShort()
                    val typeOffset = (MaskSeed.value() xor 0x259).toShort()
                    val typeCodes = IntArray("".length)
                    val typeReader = EncodedStringReader("")
                    var typeLength = 0
                    while (typeReader.hasNext()) {
                        val ch = typeReader.next()
                        val codec = CharCodec.of(ch)
                        // This decoder subtracts the seed: code - (typeBase + index) + typeOffset.
                        typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeBase + typeLength) + typeOffset)
                        typeLength++
                    }
                    termsAgreementView.addDefaultTerm(
                        TermItem(
                            item.name,
                            item.url,
                            String(typeCodes, 0, typeLength)
                        )
                    )
                }
                // When terms exist the button starts disabled, and later changes arrive through
                // the all-checked listener set next.
                bottomActionButtonBar.setPositiveButtonEnable(false)
                termsAgreementView.setOnAllCheckedChangeListener(PositiveButtonUpdater(this@PaycoSignRequestFragment))
            }

            bottomActionButtonBar.setOnBottomActionButtonListener(
                ConfirmDialogListener3(
                    this@PaycoSignRequestFragment
                )
            )

            // Built after request is assigned, because setRequestInfo receives the request decoded
            // above.
            SignRequestAdapter(requireContext())
                .also { adapter ->
                    recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                    adapter.setListener(StringResultForwarder(this@PaycoSignRequestFragment))
                    adapter.setRequestInfo(request)
                    recyclerView.adapter = adapter
                }
        }

        // binding was assigned during this call, so the !! here cannot fail.
        return binding!!.root
    }

    /** 인자로 받은 요청 정보로 화면을 다시 구성 */
    private fun refreshView() {
        // 난독화된 인자 키 복원
        val keySeed = (MaskSeed.value() xor 0x649f).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = EncodedStringReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val ch = keyReader.next()
            val codec = CharCodec.of(ch)
            val code = codec.toCode(ch)
            val mask = KeyTable.values[keyLength % KeyTable.values.size]
            // This key decoder differs from the one in onCreateView: it subtracts (keySeed +
            // index) XOR mask from the encoded code.
            keyCodes[keyLength] = codec.fromCode(code - ((keySeed + keyLength) xor mask.toInt()))
            keyLength++
        }
        request = requireArguments().getSerializable(String(keyCodes, 0, keyLength)) as SignRequestInfo
        // Throws if onCreateView has not yet set binding; everything below redraws from the
        // request just read.
        binding!!.apply {
            appBar.setOnLeftButtonClickListener(ButtonClickListener(this@PaycoSignRequestFragment))
                .setTitle(getString(R.string.payco_certification_sign_request))
                .setTheme(R.color.payco_white, R.color.payco_black)

            val terms = request.terms
            if (terms.items.isNullOrEmpty()) {
                termsAgreementView.clearTerms()
                bottomActionButtonBar.setPositiveButtonEnable(true)
            } else {
                termsAgreementView.clearTerms()
                termsAgreementView.layoutParams =
                    (termsAgreementView.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = DensityUtil.roundPx(if (terms.items.size > 1) 0f else 13f)
                    }
                terms.items.forEach { item ->
                    // 난독화된 약관 유형 복원
                    val typeSeed = (OffsetSeed.value() xor 0x39f6).inv().toShort()
                    val typeCodes = IntArray("".length)
                    val typeReader = EncodedStringReader("")
                    var typeLength = 0
                    while (typeReader.hasNext()) {
                        val ch = typeReader.next()
                        val codec = CharCodec.of(ch)
                        // Each code becomes 2 * typeSeed + index + encoded code, so the character
                        // at index 1 gets typeSeed + typeSeed + 1 added.
                        typeCodes[typeLength] = codec.fromCode(typeSeed + typeSeed + typeLength + codec.toCode(ch))
                        typeLength++
                    }
                    termsAgreementView.addDefaultTerm(
                        TermItem(
                            item.name,
                            item.url,
                            String(typeCodes, 0, typeLength)
                        )
                    )
                }
                bottomActionButtonBar.setPositiveButtonEnable(false)
                termsAgreementView.setOnAllCheckedChangeListener(PositiveButtonUpdater(this@PaycoSignRequestFragment))
            }

            bottomActionButtonBar.setOnBottomActionButtonListener(
                ConfirmDialogListener3(
                    this@PaycoSignRequestFragment
                )
            )

            // Each refresh replaces the layout manager and adapter with new instances rather than
            // updating the old adapter.
            SignRequestAdapter(requireContext())
                .also { adapter ->
                    recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                    adapter.setListener(StringResultForwarder(this@PaycoSignRequestFragment))
                    adapter.setRequestInfo(request)
                    recyclerView.adapter = adapter
                }
        }
    }
}
