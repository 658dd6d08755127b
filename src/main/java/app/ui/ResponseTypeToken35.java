/*
 * Captures ApiResponse3 of MembershipCardInfo as a Gson TypeToken so the generic type survives
 * erasure; source keeps the creating task.
 */
package app.ui;

import app.MembershipCardInfo;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken35 extends TypeToken<ApiResponse3<MembershipCardInfo>> {

        public final MembershipBarcodeTask source;

        public ResponseTypeToken35(MembershipBarcodeTask source) {
            this.source = source;
        }
    }
