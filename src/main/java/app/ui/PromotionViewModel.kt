/*
 * Base view model for promotion screens. It is declared open so it can be extended, and it adds no
 * state of its own.
 */
package app.ui

import androidx.lifecycle.ViewModel

open class PromotionViewModel : ViewModel()
