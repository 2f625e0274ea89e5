/*
 * Callbacks that report the stages of initialization, each with no arguments.
 */
package com.selnerel.vujza.vuen;

public interface IStdListener {

    // 第一次初始化，资源拷贝完毕
    void notifyFirstInit();

    // 初始化结束(资源拷贝仍在进行，不包括第一次拷贝)
    void notifyInitDone();

	// 初始化失败
    void notifyInitFail();

    // 前期初始化
    void notifyPreInitDone();
}
