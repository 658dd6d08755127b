/*
 * Click listener that opens StaticWebViewActivity at an address made by appending a decoded string
 * to a member API base URL read from resources; onClick and dispatch both go through one
 * integer-keyed handler.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.test.targetsdk.TargetSdkTestActivity
import com.milevo.payapp.transportation.tmoney.StaticWebViewActivity

class TargetSdkClickListener2(@JvmField val targetActivity: TargetSdkTestActivity) : View.OnClickListener {
    private fun handleClick(i: Int, vararg os: Any?): Any? {
        // Only a remainder of 7872 does anything; any other remainder leaves the click without
        // effect.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = os[0] as View?
                val baseUrl = targetActivity.getString(R.string.gauth_member_api_url)
                val token = ApkCertLoader.decodeString("", (SaltSource.value() xor 0xfffff6f6.toInt()).toShort())
                StaticWebViewActivity.start(targetActivity, baseUrl + token)
                return null
            }
        }
        return null
    }

    override fun onClick(view: View?) {
        handleClick(626502, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleClick(i, *os)
    }

}
