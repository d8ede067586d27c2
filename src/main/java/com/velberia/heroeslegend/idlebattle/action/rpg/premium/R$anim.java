/*
 * Two int constants, one apart in name order: open is 2130771995 and stay is 2130771996.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130771995;
    public static final int mbridge_reward_activity_stay = 2130771996;
}
