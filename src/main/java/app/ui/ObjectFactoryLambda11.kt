/*
 * A single shared factory that returns a new RequestHolder on every invocation.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object ObjectFactoryLambda11: Lambda<RequestHolder>(0), Function0<RequestHolder> {
    override fun invoke(): RequestHolder = RequestHolder()
}
