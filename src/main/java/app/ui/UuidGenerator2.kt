/*
 * Supplies a fresh random UUID string each time it is invoked.
 */
package app.ui

import java.util.UUID
import kotlin.jvm.internal.Lambda

object UuidGenerator2 : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return UUID.randomUUID().toString()
    }
}
