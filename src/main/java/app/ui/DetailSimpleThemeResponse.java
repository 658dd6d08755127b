/*
 * Response subclass adding a typed result; handle stores that field for one reduced opcode and
 * passes every other reduced opcode, with its arguments, to the parent's dispatch.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.milevo.payapp.menu.invoice.main.model.entity.DetailSimpleThemeResult;

public class DetailSimpleThemeResponse extends BaseResponse {
    @SerializedName("result")
    @Expose
    public DetailSimpleThemeResult result;

    public void setResult(DetailSimpleThemeResult result) { handle(1043183, result); }

    private Object handle(int opcode, Object... args) {
        int reduced = opcode % (0x586c8949 ^ DispatchKey.value());
        switch (reduced) {
            case 3: result = ((DetailSimpleThemeResult) args[0]);return null;
        }
        // The parent receives the already reduced value, not the raw opcode.
        return super.dispatch(reduced, args);
    }

    @Override
    public Object dispatch(int arg0, Object... args) { return handle(arg0, args); }
}
