/*
 * Builds the settings screen binding. The layout is inflated without a parent, each child view is
 * looked up by id, and the root, cast to LinearLayout, is passed with the views in a fixed order
 * to SettingMainBinding's constructor. Lookups run in source order and stop at the first id not
 * found, where missingView throws a NullPointerException naming that resource.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.setting.main.v2.SettingMenuView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import app.ui.CodePointIterator
import app.ui.CharShifter
import app.ui.DecodeKey
import com.milevo.payapp.R
import app.ui.SettingMainBinding

/**
 * Holds no state, so each call returns a new binding over a newly inflated view tree.
 */
object SettingMainInflater : (LayoutInflater) -> SettingMainBinding {
    override fun invoke(layoutInflater: LayoutInflater): SettingMainBinding {
        // A null parent with attachToRoot false leaves the tree detached, so attaching the
        // returned views is up to the caller.
        val root = layoutInflater.inflate(R.layout.activity_setting_main_v2, null, false)
        // The elvis branch runs only when the id is absent; since missingView returns Nothing,
        // every val here is non-null and the first missing id ends all later lookups.
        val accountInfoMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.accountInfoMenu)
            ?: missingView(root, R.id.accountInfoMenu)
        val alarmMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.alarmMenu)
            ?: missingView(root, R.id.alarmMenu)
        val alarmTitle = ViewBindings.findChildViewById<TextView>(root, R.id.alarmTitle)
            ?: missingView(root, R.id.alarmTitle)
        val appVersionMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.appVersionMenu)
            ?: missingView(root, R.id.appVersionMenu)
        val autoBrightnessPaymentMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.autoBrightnessPaymentMenu)
            ?: missingView(root, R.id.autoBrightnessPaymentMenu)
        val cashReceiptsMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.cashReceiptsMenu)
            ?: missingView(root, R.id.cashReceiptsMenu)
        val convenienceFeatureTitle = ViewBindings.findChildViewById<TextView>(root, R.id.convenienceFeatureTitle)
            ?: missingView(root, R.id.convenienceFeatureTitle)
        val homeConfigureMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.homeConfigureMenu)
            ?: missingView(root, R.id.homeConfigureMenu)
        val incomeDeductionMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.incomeDeductionMenu)
            ?: missingView(root, R.id.incomeDeductionMenu)
        val line1 = ViewBindings.findChildViewById<View>(root, R.id.line1) ?: missingView(root, R.id.line1)
        val line2 = ViewBindings.findChildViewById<View>(root, R.id.line2) ?: missingView(root, R.id.line2)
        val line3 = ViewBindings.findChildViewById<View>(root, R.id.line3) ?: missingView(root, R.id.line3)
        val line4 = ViewBindings.findChildViewById<View>(root, R.id.line4) ?: missingView(root, R.id.line4)
        val line5 = ViewBindings.findChildViewById<View>(root, R.id.line5) ?: missingView(root, R.id.line5)
        val locationServiceTermsMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.locationServiceTermsMenu)
            ?: missingView(root, R.id.locationServiceTermsMenu)
        val manageAutoPaymentMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.manageAutoPaymentMenu)
            ?: missingView(root, R.id.manageAutoPaymentMenu)
        val manageFingerPrintMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.manageFingerPrintMenu)
            ?: missingView(root, R.id.manageFingerPrintMenu)
        val managePaymentPasswordMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.managePaymentPasswordMenu)
            ?: missingView(root, R.id.managePaymentPasswordMenu)
        val managePaymentRefundAccountMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.managePaymentRefundAccountMenu)
            ?: missingView(root, R.id.managePaymentRefundAccountMenu)
        val managePaymentSafeMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.managePaymentSafeMenu)
            ?: missingView(root, R.id.managePaymentSafeMenu)
        val managePointRefundAccountMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.managePointRefundAccountMenu)
            ?: missingView(root, R.id.managePointRefundAccountMenu)
        val modifyCardSigningMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.modifyCardSigningMenu)
            ?: missingView(root, R.id.modifyCardSigningMenu)
        val modifyPaymentMethodMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.modifyPaymentMethodMenu)
            ?: missingView(root, R.id.modifyPaymentMethodMenu)
        val myInfoTitle = ViewBindings.findChildViewById<TextView>(root, R.id.myInfoTitle)
            ?: missingView(root, R.id.myInfoTitle)
        val appBar = ViewBindings.findChildViewById<PaycoAppBar>(root, R.id.paycoAppBar)
            ?: missingView(root, R.id.paycoAppBar)
        val paymentTitle = ViewBindings.findChildViewById<TextView>(root, R.id.paymentTitle)
            ?: missingView(root, R.id.paymentTitle)
        val privacyPolicyMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.privacyPolicyMenu)
            ?: missingView(root, R.id.privacyPolicyMenu)
        val quickPaymentSettingMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.quickPaymentSettingMenu)
            ?: missingView(root, R.id.quickPaymentSettingMenu)
        val registerPaymentMethodMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.registerPaymentMethodMenu)
            ?: missingView(root, R.id.registerPaymentMethodMenu)
        val shakePaymentMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.shakePaymentMenu)
            ?: missingView(root, R.id.shakePaymentMenu)
        val shortcutMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.shortcutMenu)
            ?: missingView(root, R.id.shortcutMenu)
        val termsAndPolicyMenu = ViewBindings.findChildViewById<SettingMenuView>(root, R.id.termsAndPolicyMenu)
            ?: missingView(root, R.id.termsAndPolicyMenu)
        // The cast runs only after every lookup has succeeded, so a missing id is reported before
        // a root element that is not a LinearLayout fails with ClassCastException.
        val linearLayout = root as LinearLayout
        // Arguments are positional and most share the SettingMenuView type, so swapping two still
        // compiles but binds the wrong view; this order must match the constructor's parameters.
        return SettingMainBinding(
            linearLayout,
            accountInfoMenu,
            alarmMenu,
            alarmTitle,
            appVersionMenu,
            autoBrightnessPaymentMenu,
            cashReceiptsMenu,
            convenienceFeatureTitle,
            homeConfigureMenu,
            incomeDeductionMenu,
            line1,
            line2,
            line3,
            line4,
            line5,
            locationServiceTermsMenu,
            manageAutoPaymentMenu,
            manageFingerPrintMenu,
            managePaymentPasswordMenu,
            managePaymentRefundAccountMenu,
            managePaymentSafeMenu,
            managePointRefundAccountMenu,
            modifyCardSigningMenu,
            modifyPaymentMethodMenu,
            myInfoTitle,
            appBar,
            paymentTitle,
            privacyPolicyMenu,
            quickPaymentSettingMenu,
            registerPaymentMethodMenu,
            shakePaymentMenu,
            shortcutMenu,
            termsAndPolicyMenu
        )
    }

    /**
     * Never returns normally: it throws with a decoded prefix followed by the id's resource name,
     * which is what lets the lookups above use it on the right of an elvis.
     */
    private fun missingView(root: View, viewId: Int): Nothing {
        // getResourceName gives the package:type/entry form and throws Resources.NotFoundException
        // itself if these resources do not know the id, before any message is built.
        val resourceName = root.resources.getResourceName(viewId)
        val seed = DecodeKey.value()
        // Since -7893 is the bitwise inverse of 7892, a bit is set exactly where seed and 7892
        // agree, which is the inverse of seed xor 7892, cut to a Short.
        val key = ((seed or -7893) and (seed.inv() or 7892)).toShort()
        val seed2 = DecodeKey.value()
        // The same per-bit rule as the key: bits of seed2 that match 11954 become 1 and the rest
        // 0, truncated to 16 bits.
        val offset = (11954 and seed2 or (seed2.inv() and -11955)).toShort()
        val encoded = ""
        // A string never holds more code points than UTF-16 chars, so the array cannot overflow,
        // and index ends as the count of filled slots.
        val codePoints = IntArray(encoded.length)
        val buffer = CodePointIterator(encoded)
        var index = 0
        // decodes the message prefix
        while (buffer.hasNext()) {
            val codePoint = buffer.next()
            val shifter = CharShifter.forCodePoint(codePoint)
            // The shifter turns the code point into an index, moves it down by the key plus the
            // position and up by the offset, then maps it back; at position 3 the net shift is
            // offset minus key minus 3.
            codePoints[index] = shifter.fromIndex(shifter.toIndex(codePoint) - (key + index) + offset)
            index++
        }
        // The String uses only the first index slots, those the loop filled.
        throw NullPointerException(String(codePoints, 0, index) + resourceName)
    }
}
