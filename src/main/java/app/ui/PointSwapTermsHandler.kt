/*
 * Acts as a one-argument callable reference bound to a PointSwapImportFragment. When it is called
 * with a URL, it opens a terms dialog built from the fragment's resources. The dialog lists two
 * terms pages. Each page URL joins the billing host string with a path rebuilt at run time. The
 * submit button runs ViewModelLauncher with the URL received. The referenced function's name and
 * signature are rebuilt by companion helpers, because they are needed as constructor arguments
 * before any instance exists.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.swap.model.PointSwapTerms
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass receives arity 1, the bound receiver, the owning fragment class, the rebuilt name
 * and signature, and flags 0.
 */
class PointSwapTermsHandler(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    PointSwapImportFragment::class.java,
    decodeName(),
    decodeSignature(),
    0
), Function1<String, Unit> {

    override fun invoke(p1: String) {
        showTerms(p1)
    }

    private fun showTerms(url: String) {
        (this.receiver as PointSwapImportFragment).let {
            PointSwapDialogLauncher.launch(
                context = it.requireActivity(),
                title = it.getString(R.string.point_swap_sc_bank_terms_agree_title),
                terms = listOf(
                    PointSwapTerms(
                        title = it.getString(R.string.point_swap_sc_bank_terms_1_title),
                        url = it.getString(CommonR.string.terms_static_billing_host) +
                            MaskStringDecoder.decodeShifted("", (SaltMask.value() xor 0x4e5a).toShort())
                    ),
                    PointSwapTerms(
                        title = it.getString(R.string.point_swap_sc_bank_terms_2_title),
                        url = it.getString(CommonR.string.terms_static_billing_host) + decodeSecondTermsPath()
                    )
                ),
                buttonText = it.getString(R.string.point_swap_link_submit_btn),
                onClick = ViewModelLauncher(it, url)
            )
        }
    }

    // Calls a member selected by its numeric id
    fun dispatch(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo the run-time divisor, and only 6663 opens the dialog; the first
        // argument must be a String, or the cast throws.
        return when (id % (0x586c8949 xor DispatchMask.value())) {
            6663 -> {
                showTerms(args[0] as String)
                Unit
            }
            else -> null
        }
    }

    companion object {
        // Decodes the obfuscated name of the referenced function
        private fun decodeName(): String {
            // Both the base and the offset derive from DispatchSeed; each character has its
            // position added to the base before it is subtracted.
            val base = (DispatchSeed.get() xor 0x56a6.inv()).toShort()
            val offset = (DispatchSeed.get() xor 0x588f.inv()).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                chars[length] = codec.charOf(codec.valueOf(codePoint) - (base + length) + offset)
                length++
            }
            return String(chars, 0, length)
        }

        // Decodes the obfuscated signature of the referenced function
        private fun decodeSignature(): String {
            // The base is added three times, plus the character's position, to each code point.
            val base = (ShiftMask.value() xor 0xffff8527.toInt()).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                chars[length] = codec.charOf(base + base + base + length + codec.valueOf(codePoint))
                length++
            }
            return String(chars, 0, length)
        }

        // Decodes the obfuscated path of the second terms page
        private fun decodeSecondTermsPath(): String {
            // The base, the position and the offset are all added to each code point, and both
            // values depend on DispatchSeed at the time of the call.
            val base = (DispatchSeed.get() xor 0x4715.inv()).toShort()
            val offset = (DispatchSeed.get() xor 0xffff8dd0.toInt()).toShort()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                chars[length] = codec.charOf(base + length + codec.valueOf(codePoint) + offset)
                length++
            }
            return String(chars, 0, length)
        }
    }
}
