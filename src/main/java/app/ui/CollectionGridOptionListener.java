/*
 * Forwards a collection view option to the grid view's template listener. applyViewOption and
 * dispatch both go to one handler keyed by an int id. The handler acts only when the id modulo a
 * divisor, built from a constant XORed with SeedProviderT.randomInt(), equals 1694; otherwise it
 * returns null. The listener is read from the grid view on every call, so one set later is still
 * picked up.
 */
package app.ui;

import com.milevo.payapp.model.common.collection.CollectionViewOption;
import com.milevo.payapp.widget.common.collection.CollectionImageText3GridViewV2;

/**
 * 이미지/텍스트 그리드 컬렉션 뷰의 타이틀 옵션을 뷰 템플릿 리스너로 넘기는 리스너
 */
public class CollectionGridOptionListener implements CollectionOptionListener2 {
    public final CollectionImageText3GridViewV2 gridView;

    public CollectionGridOptionListener(CollectionImageText3GridViewV2 collectionImageText3GridViewV2) {
        this.gridView = collectionImageText3GridViewV2;
    }

    /**
     * args[0] must be a CollectionViewOption. A null option or a missing listener is skipped, and
     * the handler always returns null.
     */
    private Object handle(int i, Object... args) {
        if (i % (0x586c8949 ^ SeedProviderT.randomInt()) != 1694) {
            return null;
        }
        CollectionViewOption collectionViewOption = (CollectionViewOption) args[0];
        if (!(collectionViewOption == null || this.gridView.viewTemplateListener == null)) {
            this.gridView.viewTemplateListener.showItem(collectionViewOption);
        }
        return null;
    }

    @Override
    public void applyViewOption(CollectionViewOption collectionViewOption) {
        // Passes a fixed id; whether the option is shown depends on that id matching under the
        // divisor.
        handle(86604, collectionViewOption);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
