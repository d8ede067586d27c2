/*
 * Six int constants, one apart in name order, from click at 2130969029 to strategy at 2130969034;
 * effect sorts before effect_strategy because it is that name's prefix.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$attr {
    public static final int mbridge_click = 2130969029;
    public static final int mbridge_data = 2130969030;
    public static final int mbridge_effect = 2130969031;
    public static final int mbridge_effect_strategy = 2130969032;
    public static final int mbridge_report = 2130969033;
    public static final int mbridge_strategy = 2130969034;
}
