/*
 * Holds one shared static switch; while true, isLine refreshes the banner.
 */
package com.lantatra.djrm;

public class ServerLink {

    // 是否刷新横幅, 由游戏设置
    public static boolean isStartLine = false;
}
