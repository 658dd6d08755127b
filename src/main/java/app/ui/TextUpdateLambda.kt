/*
 * Runs a randomly delayed job off the caller's thread, reports the values 1 to 5 to the activity
 * in order, then shows the last value in the text view.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.menu.test.java8.TestJava8Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class TextUpdateLambda(
    private val textView: TextView,
    private val activity: TestJava8Activity
) {

    suspend operator fun invoke() {
        var result = ""

        val scope = CoroutineScope(Dispatchers.Default)
        val job = scope.async {
            val random = java.util.Random()
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                // nextInt(5) gives 0 to 4, so the pause lasts 0 to 4 seconds.
                java.lang.Thread.sleep(random.nextInt(5) * 1000L)
            }
            result = "1"
            activity.callActivity(result)
            result = "2"
            activity.callActivity(result)
            result = "3"
            activity.callActivity(result)
            result = "4"
            activity.callActivity(result)
            result = "5"
            activity.callActivity(result)
        }

        // Waiting here makes result hold "5" when the text view is set in the caller's context.
        job.await()
        textView.text = result
    }
}
