/*
 * Reuses the campus search result for QR searches, adding only a Parcel constructor that delegates
 * to the parent.
 */
package com.milevo.payapp.model.campus;

import android.os.Parcel;

public class CampusQRSearchResult extends CampusSearchResult {

    public CampusQRSearchResult(Parcel in) {
        super(in);
    }
}
