/*
 * Immutable holder of an owning TutorialPagerAdapter and two int resource ids, one for an image
 * and one for its description.
 */
package app.ui;

public class TutorialPage {
    public final TutorialPagerAdapter adapter;
    public final int imageResId;
    public final int descriptionResId;

    public TutorialPage(TutorialPagerAdapter adapter, int imageResId, int descriptionResId) {
        this.adapter = adapter;
        this.imageResId = imageResId;
        this.descriptionResId = descriptionResId;
    }
}
