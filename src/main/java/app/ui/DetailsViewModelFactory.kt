/*
 * Builds a CardStateNotifier from the LoginManager's app info, its token store and the session
 * value at the time invoke runs.
 */
package app.ui

class DetailsViewModelFactory(
    val owner: LoginManager
) : Function0<CardStateNotifier> {
    override fun invoke(): CardStateNotifier {
        return CardStateNotifier(
            appInfo = owner.appInfo(),
            appCache = owner.tokenStore(),
            sessionData = owner.sessionData.value
        )
    }

}
