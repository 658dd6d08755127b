/*
 * Models a bottom sheet of terms as Gson-mapped data: a title and a list of TermBean. Each
 * TermBean holds a title, a necessity flag, details and a caution, and each Detail holds a title,
 * a message and a font size. TermBean and Detail are Parcelable, so Android can write them to a
 * Parcel and rebuild them through the Parcel constructors. Most setters and the Parcelable methods
 * go through a private mutate switch keyed by a fixed code modulo a divisor built from
 * MersenneRandom.nextInt(). setTerms and setDetails assign their fields directly instead.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermsBottomSheet2 {

    @SerializedName("bottomSheetTitleText")
    public String bottomSheetTitleText;
    @SerializedName("terms")
    public List<TermBean> terms;

    /**
     * Only a remainder of 1 changes state, setting the title; any other remainder returns null.
     */
    private Object mutate(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                String bottomSheetTitleText = (String) args[0];
                this.bottomSheetTitleText = bottomSheetTitleText;
                return null;
        }
        return null;
    }

    public void setTerms(List<TermBean> terms) {
            this.terms = terms;
        }

    public void setBottomSheetTitle(String bottomSheetTitle) {
            mutate(48521, bottomSheetTitle);
        }

public Object dispatch(int methodId, Object... args) {
        return mutate(methodId, args);
    }

    public static class TermBean implements Parcelable {
        /**
         * CREATOR is the static field Android reads to rebuild TermBean instances from a Parcel.
         */
        public static final Creator<TermBean> CREATOR = new TermBeanCreator();
        @SerializedName("title")
        public String title;
        @SerializedName("isNecessary")
        public boolean isNecessary;
        @SerializedName("details")
        public List<Detail> details;
        @SerializedName("caution")
        public String caution;

        /**
         * Reads title, details and caution in the order the write case emits them. Parcel reads
         * are positional, so both sides must keep the same order.
         */
        public TermBean(Parcel in) {
            this.title = in.readString();
            // Passing Detail's class loader lets readArrayList create the Parcelable elements of
            // the list.
            this.details = in.readArrayList(Detail.class.getClassLoader());
            this.caution = in.readString();
        }

        private Object mutate(int op, Object... args) {
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    String caution = (String) args[0];
                    this.caution = caution;
                    return null;
                // Returning 0 for describeContents declares no special objects, such as file
                // descriptors, in the parcel.
                case 2465:
                    return 0;
                case 3:
                    boolean necessary = ((Boolean) args[0]).booleanValue();
                    this.isNecessary = necessary;
                    return null;
                case 4:
                    String title = (String) args[0];
                    this.title = title;
                    return null;
                case 11391:
                    Parcel dest = (Parcel) args[0];
                    int flags = ((Integer) args[1]).intValue();
                    dest.writeString(this.title);
                    // writeList writes each Detail through its own Parcelable methods, between the
                    // two strings.
                    dest.writeList(this.details);
                    dest.writeString(this.caution);
                    return null;
            }
            return null;
        }

        public void setTitle(String title) {
                mutate(363904, title);
            }

        public void setNecessary(boolean necessary) {
                mutate(982533, necessary);
            }

        public void setDetails(List<Detail> details) {
                this.details = details;
            }

        @Override // android.os.Parcelable
        public int describeContents() {
            // The cast expects the case reached to return an Integer; a null result makes the
            // unboxing throw NullPointerException.
            return ((Integer) mutate(875825)).intValue();
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
                mutate(630021, dest, flags);
            }

        public Object dispatch(int methodId, Object... args) {
            return mutate(methodId, args);
        }

        public void setCaution(String caution) {
                mutate(24261, caution);
            }

        public static class Detail implements Parcelable {
            /**
             * Detail's CREATOR is the field Android reads to rebuild Detail instances from a
             * Parcel.
             */
            public static final Creator<Detail> CREATOR = new TermDetailCreator();
            @SerializedName("title")
            public String title;
            @SerializedName("message")
            public String message;
            @SerializedName("fontSizeDp")
            public int fontSizeDp;

            /**
             * Reads two strings and then an int, matching the write case field for field.
             */
            public Detail(Parcel in) {
                this.title = in.readString();
                this.message = in.readString();
                this.fontSizeDp = in.readInt();
            }

            private Object mutate(int op, Object... args) {
                // Cases 1 to 3 assign one field from args[0]; fontSizeDp is unboxed from an
                // Integer.
                switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                    case 1:
                        int fontSizeDp = ((Integer) args[0]).intValue();
                        this.fontSizeDp = fontSizeDp;
                        return null;
                    case 2:
                        String message = (String) args[0];
                        this.message = message;
                        return null;
                    case 3:
                        String title = (String) args[0];
                        this.title = title;
                        return null;
                    case 2465:
                        return 0;
                    // Writes title, message and fontSizeDp, so a reader must take two strings and
                    // then an int.
                    case 11391:
                        Parcel dest = (Parcel) args[0];
                        int flags = ((Integer) args[1]).intValue();
                        dest.writeString(this.title);
                        dest.writeString(this.message);
                        dest.writeInt(this.fontSizeDp);
                        return null;
                }
                return null;
            }

            public void setFontSizeDp(int fontSizeDp) {
                    mutate(303251, fontSizeDp);
                }

            public void setMessage(String message) {
                    mutate(60653, message);
                }

            @Override // android.os.Parcelable
            public int describeContents() {
                return ((Integer) mutate(475535)).intValue();
            }

            public void setTitle(String title) {
                    mutate(521592, title);
                }

            @Override // android.os.Parcelable
            public void writeToParcel(Parcel dest, int flags) {
                    mutate(1127351, dest, flags);
                }

            public Object dispatch(int methodId, Object... args) {
                return mutate(methodId, args);
            }
        }
    }
}
