/*
 * Collects HiltTestData from a flow, logs it as JSON, and stores the same JSON string in the view
 * model's _uiState.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.presentation.test.HiltTestViewModel
import kotlinx.coroutines.flow.FlowCollector

class ModelStateCollector<T>(private val viewModel: HiltTestViewModel): FlowCollector<HiltTestData> {
    override suspend fun emit(value: HiltTestData) {
        Log2.d.print("", Gson().toJson(value))

        val jsonObject = Gson().toJson(value)
        viewModel._uiState.value = jsonObject
    }
}
