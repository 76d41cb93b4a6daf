/*
 * Carries the errcode and errmsg fields that every WeChat answer shares. It is Serializable so
 * that subclasses such as WXUserInfo can travel as Intent extras.
 */
package com.drarotix.dt.vo;

import java.io.Serializable;

/**
 * 微信接口返回的错误码与错误信息（成功时 errcode 为 0）
 */
public class WXBaseBean implements Serializable {
    public int errcode;
    public String errmsg;
}
