package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** Semantics block that sets no properties. */
val SemanticsClearLambda: SemanticsPropertyReceiver.() -> Unit = {}
