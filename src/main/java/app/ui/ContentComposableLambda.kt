/*
 * Captures every argument of a CountLabel call so that Compose can replay the call later with a
 * fresh composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentComposableLambda(private val modifier: Modifier, private val titleRes: Int, private val messageRes: Int, private val iconRes: Int, private val onlyPrimaryButton: ActionEvent<Boolean>, private val title: String, private val message: String, private val buttonText: String, private val changedFlags: Int, private val changedFlags2: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit
{
   override fun invoke(composer: Composer, changed: Int)
   {
      // Bit 0 is set on the saved flags before updateChangedFlags sees them. The changed value
      // passed to invoke is not used.
      CountLabel(modifier, titleRes, messageRes, iconRes, onlyPrimaryButton, title, message, buttonText, composer, updateChangedFlags(changedFlags or 1), changedFlags2)
   }
}
