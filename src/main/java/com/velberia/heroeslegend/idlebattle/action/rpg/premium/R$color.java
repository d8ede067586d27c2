/*
 * Maps 60 color names to int constants that rise by exactly one per entry in name order, from
 * 2131099823 to 2131099882. The class has no state and no methods. Each field is a static final
 * int set from a literal, so Java copies its value into every class that uses it at compile time;
 * a changed number here reaches those users only after they are recompiled. Field names must be
 * unique within the class, but the language would allow two fields to share a value, so the
 * gap-free run is what keeps them distinct.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$color {
    public static final int mbridge_black = 2131099823;
    public static final int mbridge_black_66 = 2131099824;
    public static final int mbridge_black_alpha_50 = 2131099825;
    /**
     * Name order sets these numbers: the dialog entry gets 2131099826 and the text color list
     * entry gets 2131099827 because 'd' sorts before 'r'.
     */
    public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 2131099826;
    public static final int mbridge_cm_feedback_rb_text_color_color_list = 2131099827;
    /**
     * The digits and letters in these three names are only part of each name. The two
     * near-identical cc000000 names are separate entries, 2131099829 and 2131099830, so a
     * one-digit slip in the name silently selects the other value.
     */
    public static final int mbridge_color_999999 = 2131099828;
    public static final int mbridge_color_cc000000 = 2131099829;
    public static final int mbridge_color_cc0000001 = 2131099830;
    public static final int mbridge_common_white = 2131099831;
    /**
     * The eight cpb entries run from 2131099832 to 2131099839. Each dark variant directly follows
     * its base color because the base name is a prefix of it, for example blue at 2131099832 and
     * blue_dark at 2131099833.
     */
    public static final int mbridge_cpb_blue = 2131099832;
    public static final int mbridge_cpb_blue_dark = 2131099833;
    public static final int mbridge_cpb_green = 2131099834;
    public static final int mbridge_cpb_green_dark = 2131099835;
    public static final int mbridge_cpb_grey = 2131099836;
    public static final int mbridge_cpb_red = 2131099837;
    public static final int mbridge_cpb_red_dark = 2131099838;
    public static final int mbridge_cpb_white = 2131099839;
    public static final int mbridge_dd_grey = 2131099840;
    public static final int mbridge_ee_grey = 2131099841;
    public static final int mbridge_interstitial_black = 2131099842;
    public static final int mbridge_interstitial_white = 2131099843;
    public static final int mbridge_more_offer_list_bg = 2131099844;
    /**
     * Six nativex entries fill 2131099845 to 2131099850; land sorts before por, and nor before
     * pre, which fixes their relative numbers.
     */
    public static final int mbridge_nativex_cta_txt_nor = 2131099845;
    public static final int mbridge_nativex_cta_txt_pre = 2131099846;
    public static final int mbridge_nativex_land_cta_bg_nor = 2131099847;
    public static final int mbridge_nativex_por_cta_bg_nor = 2131099848;
    public static final int mbridge_nativex_por_cta_bg_pre = 2131099849;
    public static final int mbridge_nativex_sound_bg = 2131099850;
    /**
     * The numeric suffixes sort as text, so 200, 500 and 700 take 2131099851, 2131099852 and
     * 2131099853; the same rule orders the teal pair further down.
     */
    public static final int mbridge_purple_200 = 2131099851;
    public static final int mbridge_purple_500 = 2131099852;
    public static final int mbridge_purple_700 = 2131099853;
    /**
     * Fifteen reward entries span 2131099854 to 2131099868, with the four endcard entries in a row
     * from 2131099857 to 2131099860.
     */
    public static final int mbridge_reward_black = 2131099854;
    public static final int mbridge_reward_cta_bg = 2131099855;
    public static final int mbridge_reward_desc_textcolor = 2131099856;
    public static final int mbridge_reward_endcard_hor_bg = 2131099857;
    public static final int mbridge_reward_endcard_land_bg = 2131099858;
    public static final int mbridge_reward_endcard_line_bg = 2131099859;
    public static final int mbridge_reward_endcard_vast_bg = 2131099860;
    public static final int mbridge_reward_kiloo_background = 2131099861;
    public static final int mbridge_reward_layer_text_bg = 2131099862;
    public static final int mbridge_reward_minicard_bg = 2131099863;
    /**
     * The transparent entry and its 1 and 2 variants are three distinct values, 2131099864 to
     * 2131099866, not one value reused.
     */
    public static final int mbridge_reward_six_black_transparent = 2131099864;
    public static final int mbridge_reward_six_black_transparent1 = 2131099865;
    public static final int mbridge_reward_six_black_transparent2 = 2131099866;
    public static final int mbridge_reward_title_textcolor = 2131099867;
    public static final int mbridge_reward_white = 2131099868;
    public static final int mbridge_splash_count_time_skip_text_color = 2131099869;
    public static final int mbridge_teal_200 = 2131099870;
    public static final int mbridge_teal_700 = 2131099871;
    /**
     * Ten alert view entries fill 2131099872 to 2131099881. In both the cancel and confirm groups,
     * bg_default comes before bg_pressed, which comes before textcolor.
     */
    public static final int mbridge_video_common_alertview_bg = 2131099872;
    public static final int mbridge_video_common_alertview_cancel_button_bg_default = 2131099873;
    public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 2131099874;
    public static final int mbridge_video_common_alertview_cancel_button_textcolor = 2131099875;
    public static final int mbridge_video_common_alertview_confirm_button_bg_default = 2131099876;
    public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 2131099877;
    public static final int mbridge_video_common_alertview_confirm_button_textcolor = 2131099878;
    public static final int mbridge_video_common_alertview_content_textcolor = 2131099879;
    public static final int mbridge_video_common_alertview_feedback_rb_bg = 2131099880;
    public static final int mbridge_video_common_alertview_title_textcolor = 2131099881;
    /**
     * This is the last color value, 2131099882. The dimen constants start at 2131165480, so no
     * value here collides with another category.
     */
    public static final int mbridge_white = 2131099882;
}
