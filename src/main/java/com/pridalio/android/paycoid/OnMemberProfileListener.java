/*
 * Callback for a member profile request, inheriting onFail for errors.
 */
package com.pridalio.android.paycoid;

import com.pridalio.android.paycoid.model.user.PaycoMemberProfile;

public interface OnMemberProfileListener extends OnErrorListener {
    public void onMemberProfile(PaycoMemberProfile memberProfile);

}
