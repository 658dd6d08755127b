/*
 * Plain category constants with no fields, compared by identity.
 */
package com.milevo.payapp.menu.alarm.renew;

public enum TalkNoticeCategoryType {
    ALL,
    CUSTOM_BENEFITS
}
