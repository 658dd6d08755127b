/*
 * Zero-argument factory that returns a new MessageHolder2 on every call.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object FactoryLambda6 : Lambda<MessageHolder2>(0), () -> MessageHolder2 {
    override fun invoke(): MessageHolder2 {
        return MessageHolder2()
    }
}
