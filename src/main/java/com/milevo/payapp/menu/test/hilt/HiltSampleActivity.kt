/*
 * Hilt sample screen: the generated Hilt_HiltSampleActivity base injects sampleDependency by the
 * time super.onCreate returns, and the content is then set to the Compose Content of an
 * ActionButtonsComposable built with this activity.
 */
package com.milevo.payapp.menu.test.hilt

import android.os.Bundle
import androidx.activity.compose.setContent
import app.ui.ActionButtonsComposable
import app.ui.HiltTestIntentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HiltSampleActivity : Hilt_HiltSampleActivity() {

    @Inject
    internal lateinit var sampleDependency: HiltTestIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val buttons = ActionButtonsComposable(this)
        setContent { buttons.Content() }
    }
}
