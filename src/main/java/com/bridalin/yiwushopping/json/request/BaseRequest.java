/*
 * Parent of every request class here; it stores one format flag, requestType, which starts at 0
 * (REQUEST_JSON), with 1 (REQUEST_XML) as the other defined value, and setRequestType stores any
 * int without checking.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 基础请求类
 *
 */
public class BaseRequest {

    public final static String REQUEST_TYPE_KEY = "request_data_type";

    public final static int REQUEST_JSON = 0;
    public final static int REQUEST_XML = 1;

    private int requestType = 0;

    @Override
    public String toString() {
        return "BaseRequest [ version=, " +
                "requestType=" + requestType + "]";
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

}
