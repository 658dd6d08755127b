/*
 * Enumerates six item kinds and maps them to and from ints by ordinal.
 */
package app.ui;

public final class InquiryDetailTypes {

    private InquiryDetailTypes() {
    }

    public enum ITEM_TYPE {
        NONE,
        QUESTION,
        DETAIL_CONTENT,
        ATTACHED_IMAGE,
        ANSWER_TITLE,
        ANSWER;

        /**
         * The int is the declaration position, so reordering the constants changes it: QUESTION is
         * 1 and ANSWER is 5.
         */
        public int getItemType() {
            return ordinal();
        }

        public static ITEM_TYPE fromIndex(int index) {
            ITEM_TYPE[] types = values();
            // An index outside 0..5, such as fromIndex(6), gives null instead of throwing.
            if (index < 0 || index >= types.length) {
                return null;
            }
            return types[index];
        }
    }
}
