/*
 * Click handler on the Java 8 test screen that opens the payment and send-money history tab
 * screen, whichever view was clicked.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.payment.all.renewal.PaymentNSendMoneyHistoryTabActivity
import com.milevo.payapp.menu.test.java8.TestJava8Activity

class TestJava8ClickListener(private val activity: TestJava8Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PaymentNSendMoneyHistoryTabActivity.start(activity)
    }
}
