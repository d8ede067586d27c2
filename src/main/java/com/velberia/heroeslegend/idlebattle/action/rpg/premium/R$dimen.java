/*
 * Eleven int constants for the video alert view's spacing and size names, one apart in name order
 * from 2131165480 to 2131165490, with no overlap with the color or drawable ranges.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131165480;
    public static final int mbridge_video_common_alertview_button_height = 2131165481;
    public static final int mbridge_video_common_alertview_button_margintop = 2131165482;
    public static final int mbridge_video_common_alertview_button_radius = 2131165483;
    public static final int mbridge_video_common_alertview_button_textsize = 2131165484;
    public static final int mbridge_video_common_alertview_button_width = 2131165485;
    public static final int mbridge_video_common_alertview_content_margintop = 2131165486;
    public static final int mbridge_video_common_alertview_content_size = 2131165487;
    /**
     * Max width sits one below min width, 2131165488 against 2131165489, only because 'a' sorts
     * before 'i'; the numbers say nothing about which size is larger.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131165488;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131165489;
    public static final int mbridge_video_common_alertview_title_size = 2131165490;
}
