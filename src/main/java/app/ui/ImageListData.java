package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageListData implements Serializable {

    @SerializedName("modificationCount")
    public int modificationCount;

    @SerializedName("header")
    public ServiceResult header;

    @SerializedName("imageList")
    public ArrayList<ImageItem> imageList = new ArrayList<ImageItem>();

    private Object handle(int code, Object... args) {
        Object decodeResult = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                decodeResult = (this.header);
                break;
            case 3:
                decodeResult = this.modificationCount;
                break;
            case 4:
                decodeResult = (this.header != null && this.header.successful);
                break;
        }
        return decodeResult;
    }

    public int getModificationCount() {
        return (int) handle(1200873);
    }

    public ArrayList<ImageItem> getImageList() {
        return this.imageList;
    }

    public boolean isHeaderValid() {
        return (boolean) handle(885494);
    }

    public ServiceResult getHeader() {
        return (ServiceResult) handle(72781);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
