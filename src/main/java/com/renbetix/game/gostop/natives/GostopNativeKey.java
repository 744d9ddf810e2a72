/*
 * Defines the string keys used in GostopNativeAdInfo's content map, with one constant for each ad
 * field such as platform name, title, description, icon and image URL and size, link and rating.
 */
package com.renbetix.game.gostop.natives;

public class GostopNativeKey {

    // 平台名字
    public static final String RATION_NAME = "ration_name";
    // 标题
    public static final String TITLE = "title";

    // 描述
    public static final String DESCRIPTION = "description";

    // icon地址
    public static final String ICON_URL = "icon_url";
    // icon宽
    public static final String ICON_WIDTH = "icon_width";
    // icon高
    public static final String ICON_HEIGHT = "icon_height";

    // image地址
    public static final String IMAGE_URL = "image_url";
    // image宽
    public static final String IMAGE_WIDTH = "image_width";
    // image高
    public static final String IMAGE_HEIGHT = "image_height";

    // 打开连接
    public static final String LINK = "link";

    // 评分
    public static final String RATING = "rating";
    public static final String LATYPE = "latype";


}
