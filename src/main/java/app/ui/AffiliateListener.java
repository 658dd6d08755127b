/*
 * Callbacks for selecting, removing or updating an affiliate entry, plus a dispatch method that
 * takes an integer code and arguments.
 */
package app.ui;

import com.milevo.payapp.model.shoppingsaving.AffiliateInfo;

/**
 * Listener interface for affiliate selection actions.
 */
public interface AffiliateListener {
    void onAffiliateSelected(AffiliateInfo info);
    void onAffiliateRemoved(AffiliateInfo info);
    void onAffiliateUpdated(AffiliateInfo info);
    Object dispatch(int code, Object... args);
}
