/*
 * Holds a bitmap together with a MembershipTarget and an optional MembershipCard. The public
 * setters and the getter all go through handleAccess, which chooses a field by the remainder of
 * its key.
 */
package app.ui;

import android.graphics.Bitmap;

public class ImageEntry {

    public Bitmap bitmap;
    public MembershipTarget state;
    public MembershipCard style;

    /**
     * This constructor leaves style null.
     */
    public ImageEntry(Bitmap bitmap, MembershipTarget state) {
        this.bitmap = bitmap;
        this.state = state;
    }

    public ImageEntry(Bitmap bitmap, MembershipTarget state, MembershipCard style) {
        this.bitmap = bitmap;
        this.state = state;
        this.style = style;
    }

    public void setBitmap(Bitmap bitmap) {
        handleAccess(278992, bitmap);
    }

    public void setStyle(MembershipCard style) {
        handleAccess(303253, style);
    }

    public void setState(MembershipTarget state) {
        handleAccess(776324, state);
    }

    public Bitmap getBitmap() {
        return (Bitmap) handleAccess(921881, new Object[0]);
    }

    private Object handleAccess(int i, Object... objArr) {
        // Remainder 1 reads bitmap, and remainders 2 to 4 assign bitmap, style or state. Any other
        // remainder changes nothing and returns null, which getBitmap would then return.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.bitmap;
            case 2:
                this.bitmap = (Bitmap) objArr[0];
                return null;
            case 3:
                this.style = (MembershipCard) objArr[0];
                return null;
            case 4:
                this.state = (MembershipTarget) objArr[0];
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return handleAccess(key, args);
    }
}
