/*
 * Activity that, after super.onCreate, builds a TestActivityContentLambda bound to itself and sets
 * it as its Compose content. The lambda object is created once per onCreate and invoked from
 * inside setContent.
 */
package com.ixdatro.presentation.test

import android.os.Bundle
import androidx.activity.compose.setContent
import app.ui.IntentFactory2
import app.ui.TestActivityContentLambda
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HiltTestActivity : Hilt_HiltTestActivity() {

    @Inject
    lateinit var dependency: IntentFactory2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = TestActivityContentLambda(this)
        setContent { content() }
    }
}
