/*
 * No mipmap constants are declared, so no mipmap name resolves here.
 */
package com.velberia.heroeslegend.idlebattle.action.rpg.premium;

public final class R$mipmap {
}
