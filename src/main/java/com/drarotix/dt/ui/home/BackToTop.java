package com.drarotix.dt.ui.home;

/**
 * 再次点击当前底栏时，页面回到顶部
 */
public interface BackToTop {
    void backToTop();
}
