/*
 * Each call looks up the subtitle child of the given reward view by its id.
 */
package app.ui

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRewardView
import com.milevo.payapp.menu.campus.templateviews.CollectionSubTitleView

class SubtitleViewFinder(val view: CollectionCampusRewardView): () -> CollectionSubTitleView {
    override fun invoke(): CollectionSubTitleView {return view.findViewById(AppResources.id.subtitleview)}
}
