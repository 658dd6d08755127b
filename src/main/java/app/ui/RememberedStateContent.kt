package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class RememberedStateContent {

    // The branch is picked by the call code modulo the runtime key.
    @Composable
    private fun composeWithRememberedState(i: Int, vararg p: Any): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val vm = remember { FamilyHistoryViewModel() }
                // The theme's first parameter keeps its default.
                AppTheme(
                    content = ContentLambda2(vm)
                )
            }
            else -> null
        }
    }

    @Composable
    fun Content() {
        composeWithRememberedState(661684)
    }

    @Composable
    fun dispatch(i: Int, vararg p: Any): Any? = composeWithRememberedState(i, *p)
}
