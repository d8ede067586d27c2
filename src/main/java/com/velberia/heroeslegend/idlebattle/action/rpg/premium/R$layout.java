/*
 * Holds 47 layout constants that rise by one in name order, from 2131558501 to 2131558547. Because
 * they are compile-time constants, code that uses them embeds the number and must be rebuilt if a
 * value here changes.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$layout {
    public static final int mbridge_activity = 2131558501;
    public static final int mbridge_alertview_layout = 2131558502;
    public static final int mbridge_bt_container = 2131558503;
    public static final int mbridge_cm_alertview = 2131558504;
    public static final int mbridge_cm_feedback_notice_layout = 2131558505;
    public static final int mbridge_cm_feedbackview = 2131558506;
    public static final int mbridge_cm_loading_layout = 2131558507;
    public static final int mbridge_interstitial_activity = 2131558508;
    public static final int mbridge_more_offer_activity = 2131558509;
    public static final int mbridge_nativex_fullbasescreen = 2131558510;
    public static final int mbridge_nativex_fullscreen_top = 2131558511;
    public static final int mbridge_nativex_mbmediaview = 2131558512;
    public static final int mbridge_nativex_playerview = 2131558513;
    /**
     * The item entry, 2131558514, precedes the landscape and portrait list entries, 2131558515 and
     * 2131558516, because 'i' sorts before 'l'.
     */
    public static final int mbridge_order_layout_item = 2131558514;
    public static final int mbridge_order_layout_list_landscape = 2131558515;
    public static final int mbridge_order_layout_list_portrait = 2131558516;
    public static final int mbridge_playercommon_player_view = 2131558517;
    /**
     * The transparent variant, 2131558519, directly follows its base at 2131558518 because the
     * base name is its prefix.
     */
    public static final int mbridge_reward_activity_video_templete = 2131558518;
    public static final int mbridge_reward_activity_video_templete_transparent = 2131558519;
    public static final int mbridge_reward_clickable_cta = 2131558520;
    /**
     * Each orientation's 1302 form follows its base entry: landscape at 2131558521 with its 1302
     * form at 2131558522, then portrait at 2131558523 with its 1302 form at 2131558524.
     */
    public static final int mbridge_reward_end_card_layout_landscape = 2131558521;
    public static final int mbridge_reward_end_card_layout_landscape_1302 = 2131558522;
    public static final int mbridge_reward_end_card_layout_portrait = 2131558523;
    public static final int mbridge_reward_end_card_layout_portrait_1302 = 2131558524;
    public static final int mbridge_reward_end_card_more_offer_item = 2131558525;
    public static final int mbridge_reward_endcard_h5 = 2131558526;
    /**
     * The half landscape, half portrait, hor and land entries take 2131558527 to 2131558530 in
     * text order, so half precedes hor.
     */
    public static final int mbridge_reward_endcard_native_half_landscape = 2131558527;
    public static final int mbridge_reward_endcard_native_half_portrait = 2131558528;
    public static final int mbridge_reward_endcard_native_hor = 2131558529;
    public static final int mbridge_reward_endcard_native_land = 2131558530;
    public static final int mbridge_reward_endcard_vast = 2131558531;
    /**
     * The numeric suffixes sort as text, not as numbers. That is why 5002010, at 2131558534, comes
     * before 802, at 2131558535, and the bare floor entry leads at 2131558532.
     */
    public static final int mbridge_reward_layer_floor = 2131558532;
    public static final int mbridge_reward_layer_floor_302 = 2131558533;
    public static final int mbridge_reward_layer_floor_5002010 = 2131558534;
    public static final int mbridge_reward_layer_floor_802 = 2131558535;
    public static final int mbridge_reward_layer_floor_902 = 2131558536;
    public static final int mbridge_reward_layer_floor_904 = 2131558537;
    public static final int mbridge_reward_layer_floor_bottom = 2131558538;
    public static final int mbridge_reward_layer_floor_half_portrait = 2131558539;
    public static final int mbridge_reward_more_offer_view = 2131558540;
    public static final int mbridge_reward_videoend_cover = 2131558541;
    public static final int mbridge_reward_videoview_item = 2131558542;
    public static final int mbridge_reward_view_tag_item = 2131558543;
    /**
     * The choice-one landscape and portrait entries take 2131558544 and 2131558545. The splash
     * pair closes the range at 2131558546 and 2131558547.
     */
    public static final int mbridge_same_choice_one_layout_landscape = 2131558544;
    public static final int mbridge_same_choice_one_layout_portrait = 2131558545;
    public static final int mbridge_splash_landscape = 2131558546;
    public static final int mbridge_splash_portrait = 2131558547;
}
