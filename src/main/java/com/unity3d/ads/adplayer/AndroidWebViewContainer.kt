/*
 * Converts window inset geometry from physical pixels to whole dp and flattens it into named
 * integer fields. roundedCornerRadii and cutoutRects read WindowInsets and DisplayCutout and
 * divide by density. cornerRadii and regionRects then label the numbers as
 * `corner-radius-<corner>` and `<kind>-<index>-<field>` pairs. A null inset or cutout yields zero
 * radii or no rects rather than failing.
 */
package com.unity3d.ads.adplayer

import android.view.DisplayCutout
import android.view.RoundedCorner
import android.view.WindowInsets
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The order must match the POSITION_ list in roundedCornerRadii, because zip pairs by index and
 * drops any values beyond the shorter list.
 */
private val CORNERS = listOf("top-left", "top-right", "bottom-left", "bottom-right")

/** Pairs the four corner names with their radii as `corner-radius-<corner>` fields. */
internal fun cornerRadii(radii: List<Int>): List<Pair<String, Int>> =
    CORNERS.zip(radii) { corner, radius -> "corner-radius-$corner" to radius }

/**
 * Builds the four `corner-radius-<corner>` fields from the platform rounded-corner insets,
 * converted to dp and rounded up. A missing inset or corner counts as 0.
 */
fun roundedCornerRadii(insets: WindowInsets?, density: Float): List<Pair<String, Int>> =
    cornerRadii(listOf(
        RoundedCorner.POSITION_TOP_LEFT,
        RoundedCorner.POSITION_TOP_RIGHT,
        RoundedCorner.POSITION_BOTTOM_LEFT,
        RoundedCorner.POSITION_BOTTOM_RIGHT,
    ).map { position ->
        ceil((insets?.getRoundedCorner(position)?.radius ?: 0) / density).toInt()
    })

/** The device cutout bounding rects as `[x, y, width, height]` dp tuples, outward-snapped. */
fun cutoutRects(cutout: DisplayCutout?, density: Float): List<List<Int>> =
    cutout?.boundingRects
        ?.map { rect -> outwardDpRect(rect.left, rect.top, rect.right, rect.bottom, density) }
        ?: emptyList()

/**
 * Snaps a physical-pixel edge rectangle to its enclosing whole-dp rectangle, returned as
 * `[x, y, width, height]`.
 *
 * Flooring the left and top edges and taking the ceiling of the right and bottom edges
 * encloses every pixel of the original rectangle.
 */
fun outwardDpRect(left: Int, top: Int, right: Int, bottom: Int, density: Float): List<Int> {
    val x = floor(left / density).toInt()
    val y = floor(top / density).toInt()
    // Width is measured from the floored x, not from left / density. With density 2, left 3 and
    // right 10 give x = 1 and width = ceil(5.0) - 1 = 4, which covers pixels 2 to 10.
    val width = ceil(right / density).toInt() - x
    val height = ceil(bottom / density).toInt() - y
    return listOf(x, y, width, height)
}

/** Emits each rect of one region kind as `<kind>-<index>-x/y/width/height` fields. */
fun regionRects(kind: String, rects: List<List<Int>>): List<Pair<String, Int>> =
    rects.flatMapIndexed { index, rect ->
        listOf("x", "y", "width", "height").zip(rect) { field, value ->
            "$kind-$index-$field" to value
        }
    }
