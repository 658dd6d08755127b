/*
 * Holds two list enums; ITEM_TYPE uses each constant's ordinal as its item type.
 */
package app.ui;

public class ItemTypeEnum {

    public enum ITEM_TYPE {
        ITEM,
        FOOTER;

        public int getItemType() {
            return ordinal();
        }

        public static ITEM_TYPE fromIndex(int index) {
            for (ITEM_TYPE type : values()) {
                if (type.getItemType() == index) {
                    return type;
                }
            }
            // Indices without a constant, such as 2, fall back to ITEM.
            return ITEM;
        }
    }

    public enum TAB_TYPE {
        ALL,
        FAVORITE
    }
}
