package com.pridabex.banner.network.model;

import java.util.List;

/**
 * Common body of the banner server responses: a result code with either one data object or a
 * list of them. Field names are the wire keys.
 */
public class BaseDataResponse<T> {

    public String ResultCode;

    public String Message;

    public T Data;

    public List<T> Datas;
}
