/*
 * Zero-argument callback that holds the arguments for PaymentViewModel3.submitPayment and forwards
 * them unchanged when invoked.
 */
package app.ui

import kotlin.jvm.internal.Lambda

public class DownloadAction: Lambda<Unit>, Function0<Unit> {

    private val owner: PaymentViewModel3
    private val startTime: Long
    private val title: String
    private val message: String
    private val callback: CardOrderForm
    private val cancelable: Boolean
    /**
     * The constructor takes cancelable before callback, which is the same order submitPayment
     * receives them in.
     */
    constructor(owner: PaymentViewModel3, startTime: Long, title: String, message: String, cancelable: Boolean, callback: CardOrderForm) : super(0) {
        this.owner = owner
        this.startTime = startTime
        this.title = title
        this.message = message
        this.callback = callback
        this.cancelable = cancelable
    }

    override fun invoke() = dispatchRun(710202) as Unit

    private fun dispatchRun(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Only remainder 6662 submits the payment. That path returns Unit, and any other
            // remainder returns null.
            6662 -> owner.submitPayment(startTime, title, message, cancelable, callback)
            else -> return null
        }
        return Unit
    }

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchRun(i, *os)

}
