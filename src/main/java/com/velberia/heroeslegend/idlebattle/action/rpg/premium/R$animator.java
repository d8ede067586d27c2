/*
 * Declares no constants, so no animator name resolves against this class.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$animator {
}
