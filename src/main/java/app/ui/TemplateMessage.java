/*
 * Models a Gson-mapped message with a template code and untyped data. Each field is set through
 * one dispatcher whose branch rests on a MersenneRandom value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class TemplateMessage {
    @SerializedName("templateCode")
    public String templateCode;
    /**
     * Because the type is Object, Gson fills this with generic maps, lists, strings, numbers or
     * booleans matching the JSON.
     */
    @SerializedName("data")
    public Object data;

    private Object dispatch(int randomToolsRandomInt, Object... objArr) {
        switch (randomToolsRandomInt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                this.data = objArr[0];
                return null;
            case 2:
                this.templateCode = (String) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public void setTemplateCode(String str) {
        dispatch(291122, str);
    }

    public Object invoke(int randomToolsRandomInt, Object... objArr) {
        return dispatch(randomToolsRandomInt, objArr);
    }

    public void setData(Object obj) {
        dispatch(1031051, obj);
    }
}
