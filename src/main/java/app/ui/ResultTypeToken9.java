/*
 * Gson type token capturing the full generic type ApiResponse3<MileageRefundInfo>, with a
 * reference to its outer listener.
 */
package app.ui;

import com.google.gson.reflect.TypeToken;

public class ResultTypeToken9 extends TypeToken<ApiResponse3<MileageRefundInfo>> {

    /**
         * outside
         */
        public final PointRefundConfirmListener outer;

        public ResultTypeToken9(PointRefundConfirmListener outer) {
            this.outer = outer;
        }
}
