package app.ui

import androidx.compose.runtime.Composer
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity

class PointFamilyMasterContent2(private val activity: PointFamilyMasterActivity) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Nothing changed and the composer allows skipping: keep the previous content
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        AppTheme(false, PointFamilyMasterContent(activity), composer, 48, 1)
    }
}
