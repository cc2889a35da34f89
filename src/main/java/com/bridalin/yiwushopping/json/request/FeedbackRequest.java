/*
 * Feedback submission holding two strings; the constructor takes the name first, then the content.
 */
package com.bridalin.yiwushopping.json.request;

/**
 * 反馈信息（First）
 */
public class FeedbackRequest extends BaseRequest {
    public String name; //手机型号
    public String content;  //内容

    public FeedbackRequest(String name, String content){
        this.name = name;
        this.content = content;
    }
}
