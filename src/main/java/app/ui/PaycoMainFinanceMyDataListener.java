package app.ui;

import com.milevo.payapp.model.home.financemydata.PaycoMainFinanceMyDataManageAssetLink;

/**
 * Clicks of the MyData section of the finance home, handed to the screen that hosts the section.
 */
public interface PaycoMainFinanceMyDataListener {
    /** The balance of the MyData usage report was clicked. */
    void onClickMdBalance();

    /** A button leading to the MyData asset management page was clicked; {@code link} holds its URL. */
    void onClickManageAssetLink(PaycoMainFinanceMyDataManageAssetLink link);
}
