/*
 * Finds the visa ImageView inside a PaymentReceiptNameAmountView. invoke reaches findVisaImage,
 * which returns the result of findViewById when the remainder equals 6662, and invoke casts that
 * result to a non-null ImageView.
 */
package app.ui

import app.AppResources5
import android.widget.ImageView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptNameAmountView
import kotlin.jvm.internal.Lambda

class VisaImageViewFinder(
    val view: PaymentReceiptNameAmountView,
) : Lambda<ImageView>(0), () -> ImageView {

    override fun invoke(): ImageView {
        return findVisaImage(188612) as ImageView
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return findVisaImage(key, *args)
    }

    private fun findVisaImage(key: Int, vararg args: Any?): Any? {
        when (key % (MersenneRandom.nextInt() xor 0x586C8949)) {
            6662 -> {
                // findViewById returns null when no child has this id, and that null makes the
                // non-null cast in invoke throw.
                return view.findViewById<ImageView?>(AppResources5.id.visa_imageview)
            }
        }
        return null
    }
}
