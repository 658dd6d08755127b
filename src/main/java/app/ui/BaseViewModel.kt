package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseViewModel : BaseViewModel2() {
    open val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Asks the login module's token store to validate the two values; null values are passed as empty strings.
     */
    fun requestCheck(loginUrl: String?, userInfo: String?): Boolean {
        return LoginManager.getLoginModule().tokenStore.validate(
            ComposeItem(loginUrl ?: "", userInfo ?: "", ""),
        )
    }

    /**
     * Executes a job on background thread and returns its result asynchronously.
     */
    suspend fun executeInBackground(cim: AuthToken?): Boolean {
        return withContext(Dispatchers.Default) {
            BooleanCheckLambda(cim)()
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return null
    }
}
