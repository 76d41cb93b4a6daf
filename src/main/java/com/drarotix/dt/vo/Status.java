/*
 * Lists the three phases a Resource can be in.
 */
package com.drarotix.dt.vo;

/**
 * 资源加载状态
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
