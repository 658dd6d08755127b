/*
 * Choice between the DEFAULT and CUSTOM permission notice UI.
 */
package com.milevo.payapp.permission;

public enum PermissionNotifyUiType {
    DEFAULT,
    CUSTOM
}
