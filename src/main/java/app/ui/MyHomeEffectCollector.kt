/*
 * Collects MyHomeActivity effects and turns each one into a page-tracking call followed by
 * navigation. emit passes every value through invokeDispatch to handleEffect with a fixed id; only
 * remainder 2686 of that id modulo 0x586c8949 xor DispatchSalt.value() acts. There the value is
 * cast to MyHomeEffect, and its concrete type decides the action: a URL for UrlHandler (mostly
 * with request code 1001), an activity launched through the activity's resultLauncher, a
 * MenuLauncher menu, or a logout. The held activity is the launch context in every branch.
 */
package app.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import com.milevo.payapp.menu.campus.activities.CampusMainV2Activity
import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeActivity
import com.milevo.payapp.menu.my.MyHomeActivity
import com.milevo.payapp.menu.payment.all.renewal.PaymentAllListRenewalActivity
import com.milevo.payapp.menu.point.charge.select.PointChargeSelectActivity
import com.milevo.payapp.menu.sendmoney.history.SendMoneyHistoryActivity
import com.milevo.payapp.menu.setting.main.v2.MyInfoActivity
import kotlinx.coroutines.flow.FlowCollector

class MyHomeEffectCollector<T>(@JvmField val activity: MyHomeActivity) : FlowCollector<Any?> {
    override suspend fun emit(v: Any?) {
        invokeDispatch(342326, v)
    }

    private fun handleEffect(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor DispatchSalt.value())) {
        2686 -> {
            // A value that is not a MyHomeEffect makes this cast throw a ClassCastException out of
            // emit.
            when (val effect = args[0] as MyHomeEffect) {
                is ConfigEntry -> {
                    val config = effect.config
                    // A null config skips both tracking and navigation, so nothing is recorded for
                    // an effect that leads nowhere.
                    if (config != null) {
                        GaTracker.trackPage(effect.ga)
                        // Unlike the other URL branches, this one calls handleUrl with a null
                        // second argument and no request code.
                        UrlHandler.handleUrl(activity, null, config.url)
                    }
                }
                is WebLinkData -> {
                    val url = effect.url
                    // The same guard appears for EventLinkData, PageLink and NextUrlLabel:
                    // tracking happens only when a URL exists.
                    if (url != null) {
                        GaTracker.trackPage(effect.ga)
                        // Request code 1001 is shared by every handleUrlWithCode call here, so
                        // results from these destinations cannot be told apart by code alone.
                        UrlHandler.handleUrlWithCode(activity, url, 1001)
                    }
                }
                is EventLinkData -> {
                    val url = effect.url
                    if (url != null) {
                        GaTracker.trackPage(effect.ga)
                        UrlHandler.handleUrlWithCode(activity, url, 1001)
                    }
                }
                is PageLink -> {
                    val url = effect.url
                    if (url != null) {
                        GaTracker.trackPage(effect.id)
                        UrlHandler.handleUrlWithCode(activity, url, 1001)
                    }
                }
                is AnalyticsLabel -> {
                    GaTracker.trackPage(effect.label)
                    // Launched through resultLauncher, so the outcome returns to whatever callback
                    // that launcher was registered with. The campus, point charge, coupon box,
                    // payment list, send money history and my info screens work the same way.
                    activity.resultLauncher.launch(MealTicketHomeActivity.createIntent(activity))
                }
                is LinkTarget2 -> {
                    GaTracker.trackPage(effect.label)
                    UrlHandler.handleUrlWithCode(activity, effect.url, 1001)
                }
                is AnalyticsLabel3 -> {
                    GaTracker.trackPage(effect.id)
                    activity.resultLauncher.launch(CampusMainV2Activity.createIntent(activity, false))
                }
                is UrlLabelHolder -> {
                    GaTracker.trackPage(effect.label)
                    UrlHandler.handleUrlWithCode(activity, effect.url, 1001)
                }
                is LinkParams -> {
                    GaTracker.trackPage(effect.label)
                    UrlHandler.handleUrlWithCode(activity, effect.url, 1001)
                }
                is CampusLabelItem -> {
                    GaTracker.trackPage(effect.id)
                    // Opens the POINT entry of MenuType.MENU through MenuLauncher instead of a URL
                    // or an intent.
                    MenuLauncher.openMenu(activity, MenuType.MENU.POINT)
                }
                is ActionImpl -> {
                    GaTracker.trackPage(effect.label)
                    activity.resultLauncher.launch(Intent(activity, PointChargeSelectActivity::class.java))
                }
                is LinkTarget -> {
                    // Here tracking runs before the null check, so a LinkTarget without a URL is
                    // still tracked but navigates nowhere.
                    GaTracker.trackPage(effect.label)
                    val url = effect.url
                    if (url != null) {
                        UrlHandler.handleUrlWithCode(activity, url, 1001)
                    }
                }
                is LinkAction2 -> {
                    GaTracker.trackPage(effect.ga)
                    UrlHandler.handleUrlWithCode(activity, effect.url, 1001)
                }
                is GaLabelConfig -> {
                    GaTracker.trackPage(effect.label)
                    activity.resultLauncher.launch(CouponBoxUsableActivity.createIntent(activity))
                }
                is PaymentEvent -> {
                    val text: CharSequence? = effect.data.text
                    // Zero-length text is treated like null: neither tracking nor navigation
                    // happens.
                    if (text != null && text.length != 0) {
                        GaTracker.trackPage(effect.label)
                        UrlHandler.handleUrlWithCode(activity, effect.data.text, 1001)
                    }
                }
                is TextInputAction -> {
                    GaTracker.trackPage(effect.label)
                    val seed = TextSalt.value()
                    // This key from TextSalt is combined below with a cycling KeyTable entry to
                    // shift each code point.
                    val key = (((-20701).inv() and seed) or (seed.inv() and 0x50dc.inv())).toShort()
                    // decodes the obfuscated string argument
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var index = 0
                    while (iterator.hasNextCodePoint()) {
                        val codePoint = iterator.nextCodePoint()
                        val shifter = CodePointShifter.of(codePoint)
                        val offset = shifter.toOffset(codePoint)
                        // KeyTable.keys is read cyclically: with 4 keys, index 5 uses keys[1].
                        val mask = KeyTable.keys[index % KeyTable.keys.size].toInt()
                        // (key and index)+(key or index) equals key+index. The next line subtracts
                        // mask xor shift from each code point's offset.
                        val shift = (key.toInt() and index) + (key.toInt() or index)
                        codes[index] = shifter.fromOffset(offset - ((mask or shift) and (mask.inv() or shift.inv())))
                        // Increments index by one with xor and carry. From 1 it goes sum 0 carry
                        // 2, then sum 2 carry 0, ending at 2.
                        var carry = 1
                        while (carry != 0) {
                            val sum = index xor carry
                            carry = (index and carry) shl 1
                            index = sum
                        }
                    }
                    // Only the first index code points written form the URL passed on.
                    UrlHandler.handleUrlWithCode(activity, String(codes, 0, index), 1001)
                }
                is NextUrlLabel -> {
                    val url = effect.url
                    if (url != null) {
                        GaTracker.trackPage(effect.label)
                        UrlHandler.handleUrlWithCode(activity, url, 1001)
                    }
                }
                is LinkAction -> {
                    GaTracker.trackPage(effect.label)
                    UrlHandler.handleUrlWithCode(activity, effect.url, 1001)
                }
                is LabeledItem -> {
                    GaTracker.trackPage(effect.id)
                    activity.resultLauncher.launch(Intent(activity, PaymentAllListRenewalActivity::class.java))
                }
                is GaLabelWrapper -> {
                    GaTracker.trackPage(effect.label)
                    activity.resultLauncher.launch(Intent(activity, SendMoneyHistoryActivity::class.java))
                }
                is UrlWithGaLabel -> {
                    GaTracker.trackPage(effect.label)
                    var url = effect.url
                    // A missing URL falls back to the value produced by PairKeyDecoder, so this
                    // branch reaches handleUrlWithCode whether or not url was set.
                    if (url == null) {
                        val seed = FallbackSalt.value()
                        url = PairKeyDecoder.decode(
                            "",
                            ((seed or 0xffffe642.toInt()) and (seed.inv() or (-6590).inv())).toShort(),
                            (FallbackSalt.value() xor 0xffffc154.toInt()).toShort()
                        )
                    }
                    UrlHandler.handleUrlWithCode(activity, url, 1001)
                }
                is MyInfoLabel -> {
                    GaTracker.trackPage(effect.label)
                    activity.resultLauncher.launch(Intent(activity, MyInfoActivity::class.java))
                }
                is AnalyticsLabel2 -> {
                    GaTracker.trackPage(effect.id)
                    LogoutHandler()
                    val target: ComponentActivity = activity
                    // A LogoutFailCallback built around the same activity is passed to
                    // PaycoLoginManager's logout together with that activity.
                    PaycoLoginManager.getInstance().logout(target, LogoutFailCallback(target))
                }
            }
            // Every effect ends the branch with Unit, and emit ignores the result either way.
            Unit
        }
        else -> null
    }

    fun invokeDispatch(id: Int, vararg args: Any?): Any? = handleEffect(id, *args)
}
