/*
 * Callback contract for a tapped link, which receives the selected LinkBase.
 */
package app.ui;

import com.milevo.payapp.model.common.LinkBase;

public interface LinkClickListener4 {
    void onLinkClick(LinkBase linkBase);
}
