package app.ui

import android.view.View

import com.milevo.payapp.menu.gauth.GoogleAuthActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class GoogleAuthClickLambda(
    private val listener: View.OnClickListener?, // Represents the click action
    private val activity: GoogleAuthActivity
) : Lambda<Unit>(0), Function0<Unit> {

    private fun invokeAction() {
        // A new view on the activity serves as the click source
        listener?.onClick(View(activity))
    }

    override fun invoke() {
        invokeAction()
    }
}
