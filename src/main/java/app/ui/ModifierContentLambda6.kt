/*
 * A Compose restart function that re-invokes PageIndicator with captured arguments, passing row as
 * totalCount and column as currentPage.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ModifierContentLambda6(
    private val modifier: Modifier,
    private val row: Int,
    private val column: Int,
    private val changed: Int,
    private val defaultMask: Int) : Function2<Composer?, Int, Unit>{
    override fun invoke(p1: Composer?, p2: Int) {
        // OR-ing 1 into the captured changed mask forces the re-invoked call to run.
        PageIndicator(
            modifier =  modifier,
            totalCount = row,
            currentPage = column,
            composer = p1,
            changed = updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
