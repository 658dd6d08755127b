/*
 * Result that holds only data: it always reports success, result code 0 and an empty message,
 * whatever data is set.
 */
package com.pridalio.android.paycoid.http.api.result;

public class CommonApiResult<T> implements ApiResult<T>
{
    public T mResultData;

    public void setData(T data)
    {
        mResultData = data;
    }

    @Override
    public T getData()
    {
        return mResultData;
    }

    @Override
    public int getResultCode()
    {
        return 0;
    }

    @Override
    public String getResultMessage()
    {
        return "";
    }

    @Override
    public boolean isSuccessful()
    {
        return true;
    }
}
