/*
 * Singleton no-argument lambda that returns the point swap encryption IV string from the
 * application's resources. invoke passes a fixed key to getSwapEncryptionIv, which reads
 * R.string.point_swap_encryption_iv in its matching branch and returns null otherwise.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.PaycoApplication
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object SwapEncryptionIvProvider : Lambda<String>(0), Function0<String> {
    private fun getSwapEncryptionIv(i: Int, vararg args: Any?): Any? {
        when (i % (1483508041 xor MersenneRandom.nextInt())) {
            6662 ->    return     PaycoApplication.instance.getString(R.string.point_swap_encryption_iv)
        }
        return null
    }
    override operator fun invoke() : String {
        return  getSwapEncryptionIv(928542 ) as String
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return getSwapEncryptionIv(i, *args)
    }
}
