/*
 * Starts PointFamilyUnder18TermActivity for a result from the member wait screen. It passes the
 * guardian terms title, the guardian terms list and the redirect auth URL as extras under keys
 * decoded at runtime. Null fields become an empty string or an empty list, so all three extras are
 * always put. The terms list is copied into an ArrayList because putParcelableArrayListExtra takes
 * that type. FLAG_ACTIVITY_SINGLE_TOP stops a second copy from starting when one is already on
 * top. The result goes to a GuardianTermsResultHandler built from the same activity and member
 * info.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity
import com.milevo.payapp.menu.point.family.member.PointFamilyUnder18TermActivity
import com.ixdatro.payco.point.family.member.model.PointFamilyMemberInfo

class PointFamilyGuardianTermsLambda(
    val activity: PointFamilyMemberWaitActivity,
    val info: PointFamilyMemberInfo
) : () -> Unit {
    override fun invoke(): Unit {
        (activity as ComponentActivity).launchForResult(
            Intent(activity as Context, PointFamilyUnder18TermActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(
                    TextDecoder.decode(
                        "",
                        (BetaSeed.value() xor -2649).toShort(),
                        (BetaSeed.value() xor -7721).toShort()
                    ),
                    info.guardianTermsTitle.orEmpty()
                )
                .putParcelableArrayListExtra(
                    LabelDecoder.decode(
                        "",
                        (AlphaSeed.value() xor -17811).toShort(),
                        (AlphaSeed.value() xor -17198).toShort()
                    ),
                    ArrayList(info.guardianTermsInfoList.orEmpty())
                )
                .putExtra(
                    // The extra key is decoded at runtime, one code point at a time
                    run {
                        val urlKeySeed = (GammaSeed.value() xor -11423).toShort()
                        val urlKeyCodes = IntArray("".length)
                        val urlKeyCursor = CharCursor("")
                        var urlKeyLength = 0
                        while (urlKeyCursor.hasNext()) {
                            val code = urlKeyCursor.next()
                            val mapper = CodePointMapper.of(code)
                            // This loop XORs the index into the seed where the banner keys add it.
                            // With seed s, the code point at index 2 is shifted back by s xor 2.
                            urlKeyCodes[urlKeyLength] =
                                mapper.fromOffset(mapper.toOffset(code) - (urlKeySeed.toInt() xor urlKeyLength))
                            urlKeyLength++
                        }
                        String(urlKeyCodes, 0, urlKeyLength)
                    },
                    info.appRedirectAuthUrl.orEmpty()
                ),
            GuardianTermsResultHandler(activity, info)
        )
    }
}
