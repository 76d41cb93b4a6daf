package com.drarotix.dt.di;

/**
 * 标记接口：实现它的 Fragment 在创建时由 AppInjector 注入
 */
public interface Injectable {
}
