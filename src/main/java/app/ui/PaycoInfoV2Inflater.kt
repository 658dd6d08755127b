/*
 * Supplies a LayoutInflater-to-PaycoInfoV2Binding function object that inflates
 * activity_payco_info_v2 and gathers its seventeen required child views into one binding. invoke
 * inflates without a parent, then looks the children up by ID in a fixed order. Each lookup is
 * nested inside the previous one's null check, so the binding is built only when every child
 * exists. The first missing child stops the chain and leads to a NullPointerException whose
 * message ends with that ID's resource name. The reference's name and signature strings are
 * computed once, when the object is initialized, from keys derived from BindingSeed.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.setting.main.v2.SettingMenuView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * FunctionReferenceImpl receives arity 1, the owner class, the name and signature strings built by
 * the two run blocks, and flags 0, while the function-type supertype lets this object be passed
 * wherever a binding factory is expected.
 */
object PaycoInfoV2Inflater : FunctionReferenceImpl(
    1,
    PaycoInfoV2Binding::class.java,
    run {
        // Decodes the referenced function's name
        val key = (BindingSeed.value() xor 0xfffffc46.toInt()).toShort()
        /**
         * There is one output slot per input code point, and index counts the slots filled, so the
         * String built at the end takes only those.
         */
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            val decoded = codec.toCode(codePoint)
            // This loop adds key to itself, leaving doubled equal to twice key.
            var doubled = key.toInt()
            var carry = key.toInt()
            while (carry != 0) {
                val partial = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = partial
            }
            // offset starts at three times key, and the loop then adds index; with key 4 and index
            // 2 it ends at 14.
            var offset = doubled + key.toInt()
            var step = index
            while (step != 0) {
                val partial = offset xor step
                step = (offset and step) shl 1
                offset = partial
            }
            // (a and b) + (a or b) equals a + b, so the stored code is offset plus decoded;
            // continuing the example, a decoded value of 10 gives 24.
            codes[index] = codec.fromCode((offset and decoded) + (offset or decoded))
            // This carry loop adds one to index, moving to the next slot.
            var increment = 1
            while (increment != 0) {
                val partial = index xor increment
                increment = (index and increment) shl 1
                index = partial
            }
        }
        String(codes, 0, index)
    },
    run {
        // Decodes the referenced function's signature
        val seed = BindingSeed.value()
        // The key mixes BindingSeed with a different constant from the one in the name block
        // above, so the two strings are built with separate keys.
        val key = ((seed or 0xffff88e9.toInt()) and (seed.inv() or (-30487).inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            var decoded = codec.toCode(codePoint)
            // sum starts at key plus index by the same and/or identity, and the loop then adds
            // decoded, so each code is key + index + decoded; for example, key 3, index 1 and
            // decoded 10 give 14.
            var sum = (key.toInt() and index) + (key.toInt() or index)
            while (decoded != 0) {
                val partial = sum xor decoded
                decoded = (sum and decoded) shl 1
                sum = partial
            }
            codes[index] = codec.fromCode(sum)
            // By the same identity, index becomes index + 1.
            index = (index and 1) + (index or 1)
        }
        String(codes, 0, index)
    },
    0
), (LayoutInflater) -> PaycoInfoV2Binding {
    override fun invoke(inflater: LayoutInflater): PaycoInfoV2Binding {
        // The layout is inflated with no parent and attachToRoot false, so the returned root is
        // left for the caller to place.
        val view = inflater.inflate(R.layout.activity_payco_info_v2, null, false)
        if (0 != 0) {
            (null as ViewGroup).addView(view)
        }
        // id is reassigned before every lookup, so when a lookup returns null it still holds the
        // missing view's ID for the error message below.
        var id = R.id.certification
        val certificationView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
        if (certificationView != null) {
            id = R.id.communicationBilling
            val communicationBillingView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
            if (communicationBillingView != null) {
                id = R.id.company
                val companyView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                if (companyView != null) {
                    id = R.id.eFinancialTransaction
                    val eFinancialTransactionView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                    if (eFinancialTransactionView != null) {
                        id = R.id.financeTerms
                        val financeTermsView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                        if (financeTermsView != null) {
                            id = R.id.line1
                            val line1View = ViewBindings.findChildViewById<View>(view, id)
                            if (line1View != null) {
                                id = R.id.line2
                                val line2View = ViewBindings.findChildViewById<View>(view, id)
                                if (line2View != null) {
                                    id = R.id.loanService
                                    val loanServiceView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                    if (loanServiceView != null) {
                                        id = R.id.location
                                        val locationView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                        if (locationView != null) {
                                            id = R.id.openSource
                                            val openSourceView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                            if (openSourceView != null) {
                                                id = R.id.payco_app_bar
                                                val paycoAppBarView = ViewBindings.findChildViewById<PaycoAppBar>(view, id)
                                                if (paycoAppBarView != null) {
                                                    id = R.id.pointCard
                                                    val pointCardView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                                    if (pointCardView != null) {
                                                        id = R.id.privacy
                                                        val privacyView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                                        if (privacyView != null) {
                                                            id = R.id.privacyProvide
                                                            val privacyProvideView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                                            if (privacyProvideView != null) {
                                                                id = R.id.scroll_view
                                                                val scrollViewView = ViewBindings.findChildViewById<ScrollView>(view, id)
                                                                if (scrollViewView != null) {
                                                                    id = R.id.service
                                                                    val serviceView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                                                    if (serviceView != null) {
                                                                        id = R.id.user
                                                                        val userView = ViewBindings.findChildViewById<SettingMenuView>(view, id)
                                                                        if (userView != null) {
                                                                            // This line is reached only when all seventeen
                                                                            // lookups succeed; the root must be a LinearLayout,
                                                                            // or the cast throws ClassCastException.
                                                                            return PaycoInfoV2Binding(view as LinearLayout, certificationView, communicationBillingView, companyView, eFinancialTransactionView, financeTermsView, line1View, line2View, loanServiceView, locationView, openSourceView, paycoAppBarView, pointCardView, privacyView, privacyProvideView, scrollViewView, serviceView, userView)
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child falls through to this point, and its resource name is appended to the
        // end of the exception message.
        val idResName = view.getResources().getResourceName(id)
        // Two separate BindingSeed reads supply the two keys that PairKeyDecoder.decode takes to
        // build the message prefix.
        val firstSeed = BindingSeed.value()
        val secondSeed = BindingSeed.value()
        throw NullPointerException(PairKeyDecoder.decode("", (((-14770).inv() and firstSeed) or (firstSeed.inv() and 0x39b1.inv())).toShort(), (((-21559).inv() and secondSeed) or (secondSeed.inv() and 0x5436.inv())).toShort()) + idResName)
    }
}
