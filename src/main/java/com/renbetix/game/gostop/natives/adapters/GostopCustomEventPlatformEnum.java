/*
 * Lists three custom event platform slots as enum constants.
 */
package com.renbetix.game.gostop.natives.adapters;

/**
 * 第三方自定义平台广告 平台枚举
 *
 */
public enum GostopCustomEventPlatformEnum {
    GostopCustomEventPlatform_1, GostopCustomEventPlatform_2,GostopCustomEventPlatform_3,
}
