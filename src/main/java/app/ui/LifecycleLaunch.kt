/*
 * Coroutine helpers. The two launch functions start work in a lifecycle scope and rerun action
 * each time the lifecycle reaches STARTED, cancelling it when it drops below that state.
 * collectFlow starts a job that sends every emitted value to the collector.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun ComponentActivity.launchInActivity(action: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { action() }
    }
}

fun Fragment.launchInFragment(action: suspend CoroutineScope.() -> Unit) {
    // This reads viewLifecycleOwner, so call it only once the fragment's view exists.
    viewLifecycleOwner.lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) { action() }
    }
}

fun <T> CoroutineScope.collectFlow(flow: Flow<T>, collector: FlowCollector<T>): Job {
    return launch {
        // Cancelling the returned Job stops the collection.
        flow.collect(collector)
    }
}
