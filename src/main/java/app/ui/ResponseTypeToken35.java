package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResponseTypeToken35 extends TypeToken<ApiResponse3<MembershipCard2>> {

        public final MembershipBarcodeTask source;

        public ResponseTypeToken35(MembershipBarcodeTask source) {
            this.source = source;
        }
    }
