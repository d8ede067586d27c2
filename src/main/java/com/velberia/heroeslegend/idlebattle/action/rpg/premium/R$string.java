/*
 * Defines 43 string constants numbered one apart in name order, from 2131886323 to 2131886365.
 * Their prefixes split them into four blocks: feedback dialog, download notice, reward and splash
 * countdown.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$string {
    /**
     * Twelve feedback entries span 2131886323 to 2131886334; the six dialog content entries sit
     * together at 2131886326 to 2131886331.
     */
    public static final int mbridge_cm_feedback_btn_text = 2131886323;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131886324;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886325;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 2131886326;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 2131886327;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 2131886328;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131886329;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 2131886330;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 2131886331;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 2131886332;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 2131886333;
    public static final int mbridge_cm_feedback_dialog_title = 2131886334;
    /**
     * Seventeen download notice entries run from 2131886335 to 2131886351. Ins is followed by
     * ins_progress_des, and open by open_progress_des, each at one above its base.
     */
    public static final int mbridge_download_notify_cancel = 2131886335;
    public static final int mbridge_download_notify_continue = 2131886336;
    public static final int mbridge_download_notify_download_failed = 2131886337;
    public static final int mbridge_download_notify_download_finish_to_install = 2131886338;
    public static final int mbridge_download_notify_download_interrupt = 2131886339;
    public static final int mbridge_download_notify_downloading = 2131886340;
    public static final int mbridge_download_notify_ins = 2131886341;
    public static final int mbridge_download_notify_ins_progress_des = 2131886342;
    public static final int mbridge_download_notify_network_error = 2131886343;
    public static final int mbridge_download_notify_open = 2131886344;
    public static final int mbridge_download_notify_open_progress_des = 2131886345;
    public static final int mbridge_download_notify_pause = 2131886346;
    /**
     * The two prefix entries, download and pause, take 2131886347 and 2131886348, ahead of
     * start_download at 2131886349.
     */
    public static final int mbridge_download_notify_prefix_download = 2131886347;
    public static final int mbridge_download_notify_prefix_pause = 2131886348;
    public static final int mbridge_download_notify_start_download = 2131886349;
    public static final int mbridge_download_notify_update_finish_to_install = 2131886350;
    public static final int mbridge_download_notify_update_package = 2131886351;
    /**
     * Eleven reward entries fill 2131886352 to 2131886362.
     */
    public static final int mbridge_reward_appdesc = 2131886352;
    public static final int mbridge_reward_apptitle = 2131886353;
    public static final int mbridge_reward_clickable_cta_btntext = 2131886354;
    public static final int mbridge_reward_endcard_ad = 2131886355;
    public static final int mbridge_reward_endcard_vast_notice = 2131886356;
    public static final int mbridge_reward_heat_count_unit = 2131886357;
    public static final int mbridge_reward_install = 2131886358;
    /**
     * Time_complete sorts before time_left, and time_left before time_left_skip_time, giving
     * 2131886359, 2131886360 and 2131886361.
     */
    public static final int mbridge_reward_video_view_reward_time_complete = 2131886359;
    public static final int mbridge_reward_video_view_reward_time_left = 2131886360;
    public static final int mbridge_reward_video_view_reward_time_left_skip_time = 2131886361;
    public static final int mbridge_reward_viewed_text_str = 2131886362;
    /**
     * The three countdown entries close the range: can_skip is 2131886363, can_skip_not is
     * 2131886364 and can_skip_s is 2131886365.
     */
    public static final int mbridge_splash_count_time_can_skip = 2131886363;
    public static final int mbridge_splash_count_time_can_skip_not = 2131886364;
    public static final int mbridge_splash_count_time_can_skip_s = 2131886365;
}
