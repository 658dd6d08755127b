/*
 * Handles a click by sending url and context to one of two ActivityLauncher7 calls, chosen by
 * PhoneFormatter.isValidLandline on url.
 */
package app.ui

import android.content.Context
import android.view.View

/**
 * 클릭 시 url 검사 결과에 따라 서로 다른 화면을 여는 리스너
 */
class LinkClickListener(val url: String, val context: Context) :
    View.OnClickListener {

    private fun openLink(opcode: Int, vararg args: Any?): Any? {
        when (opcode.rem((0x586C8949).xor(MersenneRandom.nextInt()))) {
            7872 -> {
                // The clicked view is read from args, but the choice below depends only on url.
                val view = args[0] as View?

                val isPhoneNumber = PhoneFormatter.isValidLandline(url)

                // When this is true, url goes to openTextScreen; when it is false, url goes to
                // openUrl2.
                if (isPhoneNumber) {
                    ActivityLauncher7.openTextScreen(context, url)
                } else {
                    ActivityLauncher7.openUrl2(context, url)
                }
            }
        }
        return null
    }

    override fun onClick(v: View?) {
        openLink(141302, v)
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return openLink(opcode, *args)
    }
}
