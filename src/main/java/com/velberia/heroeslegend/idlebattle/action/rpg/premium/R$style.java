/*
 * Four style constants, 2131952162 to 2131952165; the common activity style and reward theme
 * precede the transparent pair by name order.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$style {
    public static final int mbridge_common_activity_style = 2131952162;
    public static final int mbridge_reward_theme = 2131952163;
    public static final int mbridge_transparent_common_activity_style = 2131952164;
    public static final int mbridge_transparent_theme = 2131952165;
}
