/*
 * Activity holding a lazily created view model, handed out by an instance getter and a static
 * getter that return the same instance. An IntentFactory2 is injected into checker.
 */
package com.ixdatro.sdk.pridabex

import androidx.activity.viewModels
import app.ui.IntentFactory2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PridabexPuidCheckActivity : Hilt_PridabexPuidCheckActivity() {

    @Inject
    lateinit var checker: IntentFactory2

    private val puidViewModel: PridabexPuidCheckViewModel by viewModels()

    fun getViewModel(): PridabexPuidCheckViewModel = puidViewModel

    companion object {
        @JvmStatic
        fun getViewModel(activity: PridabexPuidCheckActivity): PridabexPuidCheckViewModel = activity.puidViewModel
    }
}
