/*
 * Notice record filled from JSON by Gson. Each field has @Expose and a @SerializedName equal to
 * its own name. The getters read fields directly. dispatch returns one of seven fields chosen by
 * the reduced id and boxes the int values. title, contents and regDate have neither a getter nor a
 * dispatch case.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeItem implements Serializable {

        @Expose
        @SerializedName("languageCode")
        public String languageCode;
        @Expose
        @SerializedName("displayNo")
        public int displayNo;
        @Expose
        @SerializedName("regDate")
        public String regDate;
        @Expose
        @SerializedName("contents")
        public String contents;
        @Expose
        @SerializedName("title")
        public String title;
        @Expose
        @SerializedName("serviceId")
        public String serviceId;
        /**
         * An int field missing from the JSON keeps its default of 0.
         */
        @Expose
        @SerializedName("nextNoticeNo")
        public int nextNoticeNo;
        @Expose
        @SerializedName("prevNoticeNo")
        public int prevNoticeNo;
        @Expose
        @SerializedName("seq")
        public int seq;
        @Expose
        @SerializedName("rowNo")
        public int rowNo;

        private Object dispatch(int id, Object... args) {
            Object o;
            // Remainder of id modulo the MersenneRandom-derived value picks the field: 1
            // displayNo, 2 languageCode, 3 nextNoticeNo, 4 prevNoticeNo, 5 rowNo, 6 seq, 7
            // serviceId. Any other remainder returns null, as does a string field that is unset.
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    o = displayNo;
                    break;
                case 2:
                    o = languageCode;
                    break;
                case 3:
                    o = nextNoticeNo;
                    break;
                case 4:
                    o = prevNoticeNo;
                    break;
                case 5:
                    o = rowNo;
                    break;
                case 6:
                    o = seq;
                    break;
                case 7:
                    o = serviceId;
                    break;
                default:
                    return null;
            }
            return o;
        }

        public int getRowNo() {
            return rowNo;
        }

        public int getSeq() {
            return seq;
        }

        public int getNextNoticeNo() {
            return nextNoticeNo;
        }

        public String getServiceId() {
            return serviceId;
        }

        public int getDisplayNo() {
            return displayNo;
        }

        public int getPrevNoticeNo() {
            return prevNoticeNo;
        }

        public String getLanguageCode() {
            return languageCode;
        }

        public Object invoke(int id, Object... args) {
            return dispatch(id, args);
        }
    }
