package com.cysanix.smarttouch.sem.tools.common;

/**
 * Kind of USP request carried by an OTA worker.
 */
public enum UspCodeEnum {
}
