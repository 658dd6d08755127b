package app.ui

import androidx.compose.runtime.Composable
import app.ui.ContentContainer
import app.ui.ContentLambdas

@Composable
fun DefaultContainerContent() {
    // the first argument keeps its default value
    ContentContainer(content = ContentLambdas.content)
}
