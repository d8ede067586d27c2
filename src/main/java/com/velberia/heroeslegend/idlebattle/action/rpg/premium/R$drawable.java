/*
 * Maps 154 drawable names to int constants that run without gaps from 2131231068 to 2131231221,
 * each one greater than the entry above it in name order. The class has no state and no methods.
 * Each field is a static final int set from a literal, so its value is copied into any class that
 * uses it when that class is compiled; renumbering an entry here means recompiling every user.
 * Names must stay unique within the class, and the whole range lies between the dimen values,
 * which end at 2131165490, and the id values, which begin at 2131362249.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$drawable {
    /**
     * The variant on a black background sorts right after the plain white down arrow because the
     * plain name is its prefix, so the two differ by one: 2131231068 and 2131231069.
     */
    public static final int mbridge_arrow_down_white = 2131231068;
    public static final int mbridge_arrow_down_white_blackbg = 2131231069;
    public static final int mbridge_arrow_up_black = 2131231070;
    public static final int mbridge_arrow_up_white = 2131231071;
    public static final int mbridge_banner_close = 2131231072;
    public static final int mbridge_bottom_media_control = 2131231073;
    /**
     * The alert view set runs from 2131231074 to 2131231080: the background entry, then a base
     * cancel entry with its nor and pressed variants, then the same three for confirm. A base name
     * always precedes its suffixed forms because it is their prefix.
     */
    public static final int mbridge_cm_alertview_bg = 2131231074;
    public static final int mbridge_cm_alertview_cancel_bg = 2131231075;
    public static final int mbridge_cm_alertview_cancel_bg_nor = 2131231076;
    public static final int mbridge_cm_alertview_cancel_bg_pressed = 2131231077;
    public static final int mbridge_cm_alertview_confirm_bg = 2131231078;
    public static final int mbridge_cm_alertview_confirm_bg_nor = 2131231079;
    public static final int mbridge_cm_alertview_confirm_bg_pressed = 2131231080;
    /**
     * Backward uses four entries, base, disabled, nor and selected, at 2131231081 to 2131231084.
     * Forward repeats that pattern at 2131231098 to 2131231101, while exits and refresh have only
     * base, nor and selected.
     */
    public static final int mbridge_cm_backward = 2131231081;
    public static final int mbridge_cm_backward_disabled = 2131231082;
    public static final int mbridge_cm_backward_nor = 2131231083;
    public static final int mbridge_cm_backward_selected = 2131231084;
    public static final int mbridge_cm_browser = 2131231085;
    public static final int mbridge_cm_btn_shake = 2131231086;
    public static final int mbridge_cm_circle_50black = 2131231087;
    public static final int mbridge_cm_end_animation = 2131231088;
    public static final int mbridge_cm_exits = 2131231089;
    public static final int mbridge_cm_exits_nor = 2131231090;
    public static final int mbridge_cm_exits_selected = 2131231091;
    public static final int mbridge_cm_feedback_btn_bg = 2131231092;
    /**
     * The choice button background is followed by its nor and pressed variants at 2131231093 to
     * 2131231095, the same base-first pattern as the alert view buttons.
     */
    public static final int mbridge_cm_feedback_choice_btn_bg = 2131231093;
    public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2131231094;
    public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2131231095;
    public static final int mbridge_cm_feedback_dialog_view_bg = 2131231096;
    public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2131231097;
    public static final int mbridge_cm_forward = 2131231098;
    public static final int mbridge_cm_forward_disabled = 2131231099;
    public static final int mbridge_cm_forward_nor = 2131231100;
    public static final int mbridge_cm_forward_selected = 2131231101;
    public static final int mbridge_cm_head = 2131231102;
    public static final int mbridge_cm_highlight = 2131231103;
    /**
     * Progress, progress_drawable and progress_icon take 2131231104 to 2131231106; the bare name
     * comes first as the shared prefix.
     */
    public static final int mbridge_cm_progress = 2131231104;
    public static final int mbridge_cm_progress_drawable = 2131231105;
    public static final int mbridge_cm_progress_icon = 2131231106;
    public static final int mbridge_cm_refresh = 2131231107;
    public static final int mbridge_cm_refresh_nor = 2131231108;
    public static final int mbridge_cm_refresh_selected = 2131231109;
    public static final int mbridge_cm_tail = 2131231110;
    public static final int mbridge_demo_star_nor = 2131231111;
    public static final int mbridge_demo_star_sel = 2131231112;
    public static final int mbridge_finger_media_control = 2131231113;
    public static final int mbridge_icon_click_circle = 2131231114;
    public static final int mbridge_icon_click_hand = 2131231115;
    public static final int mbridge_icon_play_bg = 2131231116;
    public static final int mbridge_interstitial_close = 2131231117;
    public static final int mbridge_interstitial_over = 2131231118;
    public static final int mbridge_native_advanced_close_icon = 2131231119;
    public static final int mbridge_native_bg_loading_camera = 2131231120;
    public static final int mbridge_nativex_close = 2131231121;
    /**
     * The four cta entries take 2131231122 to 2131231125 in the order land_nor, land_pre, por_nor,
     * por_pre, because land sorts before por and nor before pre.
     */
    public static final int mbridge_nativex_cta_land_nor = 2131231122;
    public static final int mbridge_nativex_cta_land_pre = 2131231123;
    public static final int mbridge_nativex_cta_por_nor = 2131231124;
    public static final int mbridge_nativex_cta_por_pre = 2131231125;
    public static final int mbridge_nativex_full_land_close = 2131231126;
    public static final int mbridge_nativex_full_protial_close = 2131231127;
    public static final int mbridge_nativex_fullview_background = 2131231128;
    public static final int mbridge_nativex_pause = 2131231129;
    public static final int mbridge_nativex_play = 2131231130;
    public static final int mbridge_nativex_play_bg = 2131231131;
    public static final int mbridge_nativex_play_progress = 2131231132;
    /**
     * Sound1 through sound8 are consecutive from 2131231133 to 2131231140, so soundN equals
     * 2131231132 plus N; for example, sound5 is 2131231137. The named sound entries follow at
     * 2131231141 onward, because a digit sorts before the underscore.
     */
    public static final int mbridge_nativex_sound1 = 2131231133;
    public static final int mbridge_nativex_sound2 = 2131231134;
    public static final int mbridge_nativex_sound3 = 2131231135;
    public static final int mbridge_nativex_sound4 = 2131231136;
    public static final int mbridge_nativex_sound5 = 2131231137;
    public static final int mbridge_nativex_sound6 = 2131231138;
    public static final int mbridge_nativex_sound7 = 2131231139;
    public static final int mbridge_nativex_sound8 = 2131231140;
    public static final int mbridge_nativex_sound_animation = 2131231141;
    public static final int mbridge_nativex_sound_bg = 2131231142;
    public static final int mbridge_nativex_sound_close = 2131231143;
    public static final int mbridge_nativex_sound_open = 2131231144;
    public static final int mbridge_order_layout_list_bg = 2131231145;
    public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2131231146;
    public static final int mbridge_reward_close = 2131231147;
    public static final int mbridge_reward_close_ec = 2131231148;
    public static final int mbridge_reward_end_card_shape_bg = 2131231149;
    public static final int mbridge_reward_end_close_shape_oval = 2131231150;
    public static final int mbridge_reward_end_land_shape = 2131231151;
    public static final int mbridge_reward_end_pager_logo = 2131231152;
    public static final int mbridge_reward_end_shape_oval = 2131231153;
    /**
     * The two flag entries differ only by suffix: cn is 2131231154 and en is 2131231155.
     */
    public static final int mbridge_reward_flag_cn = 2131231154;
    public static final int mbridge_reward_flag_en = 2131231155;
    public static final int mbridge_reward_more_offer_default_bg = 2131231156;
    public static final int mbridge_reward_notice = 2131231157;
    public static final int mbridge_reward_popview_close = 2131231158;
    public static final int mbridge_reward_shape_choice = 2131231159;
    public static final int mbridge_reward_shape_choice_rl = 2131231160;
    public static final int mbridge_reward_shape_end_pager = 2131231161;
    public static final int mbridge_reward_shape_mf_selector = 2131231162;
    public static final int mbridge_reward_shape_mof_like_normal = 2131231163;
    public static final int mbridge_reward_shape_mof_like_pressed = 2131231164;
    public static final int mbridge_reward_shape_order = 2131231165;
    public static final int mbridge_reward_shape_order_history = 2131231166;
    public static final int mbridge_reward_shape_progress = 2131231167;
    public static final int mbridge_reward_shape_videoend_buttonbg = 2131231168;
    /**
     * The reward sound pair sorts close before open, giving 2131231169 and 2131231170; the nativex
     * sound pair above follows the same order.
     */
    public static final int mbridge_reward_sound_close = 2131231169;
    public static final int mbridge_reward_sound_open = 2131231170;
    /**
     * Seven languages each have a land and a por title entry, land first, filling 2131231171 to
     * 2131231184; arabia takes 2131231171 and 2131231172. The zh and zh_trad entries have no
     * orientation suffix and take 2131231185 and 2131231186.
     */
    public static final int mbridge_reward_two_title_arabia_land = 2131231171;
    public static final int mbridge_reward_two_title_arabia_por = 2131231172;
    public static final int mbridge_reward_two_title_en_land = 2131231173;
    public static final int mbridge_reward_two_title_en_por = 2131231174;
    public static final int mbridge_reward_two_title_france_land = 2131231175;
    public static final int mbridge_reward_two_title_france_por = 2131231176;
    public static final int mbridge_reward_two_title_germany_land = 2131231177;
    public static final int mbridge_reward_two_title_germany_por = 2131231178;
    public static final int mbridge_reward_two_title_japan_land = 2131231179;
    public static final int mbridge_reward_two_title_japan_por = 2131231180;
    public static final int mbridge_reward_two_title_korea_land = 2131231181;
    public static final int mbridge_reward_two_title_korea_por = 2131231182;
    public static final int mbridge_reward_two_title_russian_land = 2131231183;
    public static final int mbridge_reward_two_title_russian_por = 2131231184;
    public static final int mbridge_reward_two_title_zh = 2131231185;
    public static final int mbridge_reward_two_title_zh_trad = 2131231186;
    public static final int mbridge_reward_user = 2131231187;
    public static final int mbridge_reward_vast_end_close = 2131231188;
    public static final int mbridge_reward_vast_end_ok = 2131231189;
    public static final int mbridge_reward_video_icon = 2131231190;
    public static final int mbridge_reward_video_progress_bg = 2131231191;
    public static final int mbridge_reward_video_progressbar_bg = 2131231192;
    public static final int mbridge_reward_video_time_count_num_bg = 2131231193;
    public static final int mbridge_shape_btn = 2131231194;
    public static final int mbridge_shape_corners_bg = 2131231195;
    public static final int mbridge_shape_line = 2131231196;
    /**
     * The trailing 14 and 10 are only part of these names and have no bearing on the values, which
     * follow name order: circle_14 is 2131231197, corners_14 is 2131231198 and
     * rightbottom_corners_10 is 2131231199.
     */
    public static final int mbridge_shape_splash_circle_14 = 2131231197;
    public static final int mbridge_shape_splash_corners_14 = 2131231198;
    public static final int mbridge_shape_splash_rightbottom_corners_10 = 2131231199;
    public static final int mbridge_slide_hand = 2131231200;
    public static final int mbridge_slide_rightarrow = 2131231201;
    /**
     * The corner entries differ only by the en and zh suffixes, at 2131231202 and 2131231203.
     */
    public static final int mbridge_splash_ad_right_bottom_corner_en = 2131231202;
    public static final int mbridge_splash_ad_right_bottom_corner_zh = 2131231203;
    public static final int mbridge_splash_btn_arrow_right = 2131231204;
    public static final int mbridge_splash_btn_circle = 2131231205;
    public static final int mbridge_splash_btn_finger = 2131231206;
    public static final int mbridge_splash_btn_go = 2131231207;
    public static final int mbridge_splash_btn_light = 2131231208;
    /**
     * Gray and gray_55 are separate entries, 2131231209 and 2131231210, and green follows at
     * 2131231211 because 'r' sorts after 'g'.
     */
    public static final int mbridge_splash_button_bg_gray = 2131231209;
    public static final int mbridge_splash_button_bg_gray_55 = 2131231210;
    public static final int mbridge_splash_button_bg_green = 2131231211;
    public static final int mbridge_splash_close_bg = 2131231212;
    public static final int mbridge_splash_m_circle = 2131231213;
    public static final int mbridge_splash_notice = 2131231214;
    /**
     * Pop_ad and pop_ad_en are distinct values, 2131231215 and 2131231216, so choosing the en form
     * requires the full suffixed name.
     */
    public static final int mbridge_splash_pop_ad = 2131231215;
    public static final int mbridge_splash_pop_ad_en = 2131231216;
    public static final int mbridge_splash_popview_close = 2131231217;
    public static final int mbridge_splash_popview_default = 2131231218;
    /**
     * The three star entries close the run at 2131231219 to 2131231221. The full_star name sorts
     * before full_while_star because '_' is below 'w'.
     */
    public static final int mbridge_video_common_full_star = 2131231219;
    public static final int mbridge_video_common_full_while_star = 2131231220;
    public static final int mbridge_video_common_half_star = 2131231221;
}
