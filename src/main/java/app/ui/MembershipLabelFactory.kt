/*
 * Singleton factory that returns a fresh MembershipLabel on each invoke.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object MembershipLabelFactory : Lambda<MembershipLabel>(0), Function0<MembershipLabel> {
    override fun invoke() = MembershipLabel()
}
