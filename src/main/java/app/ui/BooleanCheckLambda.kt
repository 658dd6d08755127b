/*
 * Reports whether the login manager's token store contains the given token.
 */
package app.ui

internal class BooleanCheckLambda(
    private val state: AuthToken?,
) {
    suspend operator fun invoke(): Boolean = LoginManager.getInstance().tokenStore.contains(state)
}
