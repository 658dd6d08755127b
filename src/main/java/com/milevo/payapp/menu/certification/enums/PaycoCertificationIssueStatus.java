/*
 * Who is being verified during certificate issue: the user or a parent.
 */
package com.milevo.payapp.menu.certification.enums;

public enum PaycoCertificationIssueStatus {
    USER_AUTH,
    PARENT_AUTH
}
