/*
 * Holds two public boolean flags, isSendShow and isSendClick, both of which start as true.
 */
package com.renbetix.game.gostop.natives.adapters;

public class GostopNativeAdapterCountListeneParent {
    public boolean isSendShow = true;
    public boolean isSendClick = true;
}
