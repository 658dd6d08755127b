/*
 * Starts the target's activity when a view is clicked, preferring the target's prepared intent and
 * otherwise building one from its target class.
 */
package app.ui

import android.content.Intent
import android.view.View

import com.milevo.payapp.menu.test.SubGnbConvertTestActivity

/**
 * 클릭 시 대상 Activity로 전환
 */
internal class ConvertTestClickListener(
    private val target: ActivityTarget,
    private val activity: SubGnbConvertTestActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = this.target.intent ?: Intent(activity, this.target.targetClass)
        activity.startActivity(intent)
    }
}
