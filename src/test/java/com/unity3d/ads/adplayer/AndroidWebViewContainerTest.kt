/*
 * These tests cover pure helpers that turn display cutouts and rounded corners, measured in
 * pixels, into dp values named by region. Each pixel edge is divided by density and snapped
 * outward: left and top are floored, right and bottom are rounded up. The dp box therefore always
 * covers the pixel box.
 */
package com.unity3d.ads.adplayer

import android.graphics.Insets
import android.graphics.Rect
import android.view.DisplayCutout
import android.view.RoundedCorner
import android.view.WindowInsets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AndroidWebViewContainerTest {

    @Test
    fun cutoutBecomesOutwardSnappedNamedRegionFields() {
        // px (101, 0)-(201, 51) at density 2 -> x floor(50.5)=50, width ceil(100.5)-50=51, height ceil(25.5)=26
        val cutout = DisplayCutout(Insets.of(0, 51, 0, 0), null, Rect(101, 0, 201, 51), null, null)
        // cutoutRects gives one [x, y, width, height] list per bounding rect; this cutout has a
        // single rect, on the top edge.
        val rects = cutoutRects(cutout, 2f)
        assertEquals(listOf(listOf(50, 0, 51, 26)), rects)
        // regionRects numbers the rects from 0 and flattens each one into four named fields, in
        // the order x, y, width, height.
        assertEquals(
            listOf("cutout-0-x" to 50, "cutout-0-y" to 0, "cutout-0-width" to 51, "cutout-0-height" to 26,
                "cutout-1-x" to 1, "cutout-1-y" to 2, "cutout-1-width" to 3, "cutout-1-height" to 4),
            regionRects("cutout", rects + listOf(listOf(1, 2, 3, 4))),
        )
        // A null cutout gives an empty list instead of failing.
        assertEquals(emptyList<List<Int>>(), cutoutRects(null, 2f))
        // width is measured from the floored left edge: left 3, right 10 at density 2 -> x 1, width 4
        assertEquals(listOf(1, 0, 4, 4), outwardDpRect(3, 1, 10, 7, 2f))
    }

    @Test
    fun cornerRadiiRoundUpToDpAndMissingOnesAreZero() {
        // Only two corners are set here, with radii of 45 px and 8 px.
        val insets = WindowInsets.Builder()
            .setRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, RoundedCorner(RoundedCorner.POSITION_TOP_RIGHT, 45, 1035, 45))
            .setRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT, RoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT, 8, 8, 2392))
            .build()
        // Each radius is divided by density and rounded up: 45/2 = 22.5 becomes 23, and 8/2 = 4
        // stays 4. Corners that are not set report 0, in the order top-left, top-right,
        // bottom-left, bottom-right.
        assertEquals(
            listOf("corner-radius-top-left" to 0, "corner-radius-top-right" to 23,
                "corner-radius-bottom-left" to 4, "corner-radius-bottom-right" to 0),
            roundedCornerRadii(insets, 2f),
        )
        // Null insets still produce all four names, each with radius 0.
        assertEquals(listOf(0, 0, 0, 0), roundedCornerRadii(null, 2f).map { it.second })
        // cornerRadii pairs its values with the names in that order, so a single value fills only
        // top-left.
        assertEquals(listOf("corner-radius-top-left" to 7), cornerRadii(listOf(7)))
    }
}
