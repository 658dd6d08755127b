/*
 * Fills a lookup table from TypeSwitch2.VIEW_TYPE ordinals to the numbers 1 to 25 once, in the
 * static initializer. Each assignment sits in its own try block, so a constant missing at run time
 * skips only that entry.
 */
package app.ui;

public class ViewTypeSwitchMap2 {
   // maps each view type ordinal to its switch case index
   public static final int[] viewTypeMap = new int[TypeSwitch2.VIEW_TYPE.values().length];

   static {
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.HOME_MENU_TEXT_LINK.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_BI_SAVING_DISCOUNT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.ROLLING_IMAGE_TEXT2_MORE_FIXED.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_IMAGE_TEXT2.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_BIG_BANNER.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.ROLLING_IMAGE_HORIZONTALLY_FULL.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_BIG_BANNER_V2.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Numbers follow listing order, not ordinal order: LIST_MENU_V2 gets 9 whatever its
         // ordinal is.
         viewTypeMap[TypeSwitch2.VIEW_TYPE.LIST_MENU_V2.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.TEXT_MENU_V2.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_IMAGE_TEXT_BIG_BANNER_V2.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_BI_SAVING_DISCOUNT_V2.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_IMAGE_TEXT3_V2.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.LIST_IMAGE_TEXT_V2.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_OBJECT_SET_V2.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.ROLLING_IMAGE_HORIZONTALLY_FULL_V2.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.EMPTY_SPACE_V2.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.IMAGE_TEXT_CARD_V2.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.LIST_ICON_TEXT_V2.ordinal()] = 19;
      } catch (NoSuchFieldError e) {
      }
      try {
         // A constant whose slot holds 0 is told apart from every listed one, since each listed
         // value is at least 1.
         viewTypeMap[TypeSwitch2.VIEW_TYPE.TEXT_BUTTON_V2.ordinal()] = 20;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.GRID_2COL_IMAGE_TEXT_V2.ordinal()] = 21;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.TITLE_V3.ordinal()] = 22;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.EXPANDABLE_MENU.ordinal()] = 23;
      } catch (NoSuchFieldError e) {
      }
      try {
         viewTypeMap[TypeSwitch2.VIEW_TYPE.IMAGE_TEXT_3_GRID_V2.ordinal()] = 24;
      } catch (NoSuchFieldError e) {
      }
      try {
         // SWIPE_MENU_V2 gets 25, the highest value; the 25 listed constants each get a distinct
         // number.
         viewTypeMap[TypeSwitch2.VIEW_TYPE.SWIPE_MENU_V2.ordinal()] = 25;
      } catch (NoSuchFieldError e) {
      }
   }
}
