/*
 * Routes results from the login web view by the runtime type of the marker item. A request-mode
 * item sets the confirm dialog text, and a description item shows a login error for the session
 * key. A one-time code item and an account login item without a registration URL both return
 * result code 49 and finish; they differ only in their extras. An account login item with a URL
 * stays open and loads that page.
 */
package app.ui

import app.AppResources5
import android.content.Intent
import android.os.Parcelable
import com.ixdatro.payco.login.ui.PaycoLoginWebViewActivity

class PaycoLoginResultHandler(
    val activity: PaycoLoginWebViewActivity,
) : (MarkerInterface4) -> Unit {

    override fun invoke(item: MarkerInterface4) {
        // The when is used as a statement, so an item of any other type falls through with no
        // effect.
        when (item) {
            is RequestModeHolder -> {
                val mode = item.requestMode
                // 인코딩된 비교 값을 복원합니다.
                val pcMode = run {
                    // Two seed-derived values are each truncated to 16 bits. Both are added,
                    // together with the index, to every code point offset.
                    val base = (ShiftSeed.value() xor -2930).toShort().toInt()
                    val extra = (ShiftSeed.value() xor -24845).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        codePoints[index] = shifter.fromOffset(base + index + shifter.toOffset(codePoint) + extra)
                        index++
                    }
                    String(codePoints, 0, index)
                }
                // Only an exact string match selects the PC message. Any other mode gets the
                // default confirm message.
                val message = if (mode == pcMode) {
                    activity.getString(AppResources5.string.paycoid_applogin_pc_confirm_dialog_msg)
                } else {
                    activity.getString(AppResources5.string.paycoid_applogin_confirm_dialog_msg)
                }

                // The chosen text goes into the web client's confirmMessage value; this handler
                // displays nothing itself.
                PaycoLoginWebViewActivity.getWebClient(activity).confirmMessage.value = message
            }

            is Description2 -> activity.showLoginError(activity.sessionKey, item.description)

            is OnetimeCodeResultHolder -> {
                // A Kotlin `as` cast throws ClassCastException if the result is not Parcelable.
                val parcel = item.result as Parcelable
                // 인코딩된 키를 복원합니다.
                val extraKey = run {
                    val key = (SaltSeed.value() xor 0x2160).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        // This loop subtracts the key XOR the index from each offset. For example,
                        // at index 2 it subtracts key xor 2.
                        codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (key xor index))
                        index++
                    }
                    String(codePoints, 0, index)
                }
                val result = Intent().apply {
                    putExtra(extraKey, parcel)
                }
                // Code 49 is also used by the account login branch; only the extras tell the two
                // apart.
                activity.setResult(49, result)
                // setResult must come before finish for the result to reach the calling activity.
                activity.finish()
            }

            is AccountLoginParams -> {
                val registerUrl = item.accountRegisterUrl
                // A null or blank URL counts as absent, so the activity closes with a result
                // instead of navigating.
                if (registerUrl.isNullOrBlank()) {
                    val result = Intent()
                    // Only logins started from a new join get the extra; otherwise the result
                    // intent carries no extras.
                    if (item.isLoginFromNewJoin) {
                        // 인코딩된 키를 복원합니다.
                        val extraKey = run {
                            val base = (SaltSeed.value() xor 0x5aa1).toShort().toInt()
                            val step = (SaltSeed.value() xor 0x6140).toShort().toInt()
                            val codePoints = IntArray("".length)
                            val reader = CodePointReader("")
                            var index = 0
                            while (reader.hasMore()) {
                                val codePoint = reader.nextCodePoint()
                                val shifter = CharShifter.forCodePoint(codePoint)
                                val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
                                // The mask grows linearly with the index: at index 0 it is base,
                                // and at index 2 it is base plus twice step.
                                val mask = index * step + base
                                codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (tableKey xor mask))
                                index++
                            }
                            String(codePoints, 0, index)
                        }
                        // The value for this extra is decoded from two further 16-bit seed-derived
                        // keys.
                        result.putExtra(
                            extraKey,
                            KeyedStringDecoder.decodeWithKey(
                                "",
                                (SaltSeed.value() xor 0x6395).toShort(),
                                (SaltSeed.value() xor 0x41e4).toShort()
                            )
                        )
                    }
                    activity.setResult(49, result)
                    activity.finish()
                } else {
                    // The loading flag is set before loadUrl, so it is already true when the page
                    // request starts.
                    PaycoLoginWebViewActivity.getWebClient(activity).isLoading = true
                    PaycoLoginWebViewActivity.getWebView(activity).loadUrl(registerUrl)
                }
            }
        }
    }
}
