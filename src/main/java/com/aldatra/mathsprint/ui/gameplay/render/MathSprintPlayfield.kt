/*
 * Draws one frame of the playfield into a Compose DrawScope from a PlayfieldFrame snapshot, layer
 * by layer in painter's order so later layers cover earlier ones: background, guide, travelling
 * and arrived bubbles, ground line, pixel-grid runner, shield button, shards, fading bubbles and
 * praise labels. drawPlayfield is the entry point and calls drawBubble for every visible bubble.
 * drawBubble and measureBubbleText both style formula text through buildBubbleText, which takes
 * its colours from the active theme palette. The background is rendered once into a file-level
 * bitmap that is shared by every call and rebuilt only when the view's pixel size or density
 * changes.
 */
package com.aldatra.mathsprint.ui.gameplay.render

import android.graphics.Paint
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.domain.model.BubbleFrame
import com.aldatra.mathsprint.domain.model.BubbleTextSize
import com.aldatra.mathsprint.domain.model.BubbleTint
import com.aldatra.mathsprint.domain.model.PlayfieldFrame
import com.aldatra.mathsprint.domain.model.PlayfieldMetrics
import com.aldatra.mathsprint.ui.theme.MathSprintTheme
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlin.math.sin

// Background bitmap cache, keyed by view size and density
private var cachedBitmap: ImageBitmap? = null
/**
 * Pixel size and density the cached bitmap was built for; any mismatch with the current frame
 * forces a rebuild.
 */
private var cachedWidth = 0
private var cachedHeight = 0
private var cachedDensity = 0f

// Sideways offsets (in dp) of the three shards flying to the shield button
private val SHATTER_OFFSET_UNITS = floatArrayOf(-72f, 24f, 78f)

/**
 * Plus, hyphen-minus, multiplication sign and division sign; any character in this set gets the
 * bold operator style in buildBubbleText.
 */
private val OPERATOR_CHARS = setOf('+', '-', '\u00d7', '\u00f7')

private val REGULAR_FAMILY = FontFamily(Font(R.font.poppins_regular, FontWeight.Normal))
private val BOLD_FAMILY = FontFamily(Font(R.font.poppins_bold, FontWeight.Bold))

/**
 * Same size and bold family as bubble operators, coloured at draw time with the palette's praise
 * colour.
 */
private val praiseTextStyle = TextStyle(
    fontSize = 24.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = BOLD_FAMILY
)

// Bubble horizontally centred on cx with its top edge at cy.
fun DrawScope.drawBubble(
    f: BubbleFrame,
    scale: Float,
    alpha: Float,
    m: TextMeasurer,
    cx: Float,
    cy: Float
) {
    // Callers pass density as scale, so the corner radius is 12dp and the stroke 3dp; at density
    // 2, r=24, sw=6 and halfSw=3.
    val w = f.width
    val h = f.height
    val left = cx - w / 2f
    val r = 12f * scale
    val sw = scale * 3f
    val halfSw = sw / 2f
    val tint = f.tint
    // Despite its name, this colour goes to the border stroke; the body is always painted in the
    // palette surface colour.
    val fill = when (tint) {
        BubbleTint.Wrong -> MathSprintTheme.activePalette().bubbleWrong
        BubbleTint.Correct -> MathSprintTheme.activePalette().bubbleCorrect
        BubbleTint.Normal -> MathSprintTheme.activePalette().accent
    }
    drawRoundRect(
        MathSprintTheme.activePalette().surface,
        Offset(left, cy),
        Size(w, h),
        CornerRadius(r, r),
        alpha = alpha
    )
    // border, inset by half stroke width
    val innerRadius = (r - halfSw).coerceAtLeast(0f)
    // A stroke is centred on its path, so insetting by halfSw and shrinking by sw keeps the
    // stroke's outer edge on the body's edge; innerRadius keeps the corners concentric and is
    // clamped at 0 when sw exceeds 2r.
    drawRoundRect(
        fill,
        Offset(left + halfSw, cy + halfSw),
        Size(w - sw, h - sw),
        CornerRadius(innerRadius, innerRadius),
        style = Stroke(sw),
        alpha = alpha
    )
    // Text is measured on every draw, then centred horizontally on cx and vertically within the
    // bubble height.
    val tl = m.measure(buildBubbleText(f.text, tint))
    val ty = (h - tl.size.height) / 2f + cy
    drawText(tl, topLeft = Offset(cx - tl.size.width / 2f, ty), alpha = alpha)
}

fun DrawScope.drawPlayfield(
    f: PlayfieldFrame,
    m: TextMeasurer,
    shieldPainter: Painter,
    shieldBrokenPainter: Painter,
    shieldActivePainter: Painter,
    praiseEmoji: List<String>,
    orbPainter: Painter,
    trailPainter: Painter,
    backgroundPainter: Painter
) {
    val runnerY = f.runnerY
    val frameBubbleAlpha = f.bubbleAlpha
    val bubbles = f.bubbles

    // Use a representative formula for vertical layout (height stable across rounds)
    val formulaLetterHeight = measureBubbleText(m, "0\u00d7").height

    // Metrics derive guide, queue, spawn, ground and runner positions from the view size, density
    // and this fixed letter height.
    val density = f.density
    val metrics = PlayfieldMetrics(f.width, f.height, density, formulaLetterHeight)

    // Shield button in the top-right corner
    val shieldSizePx = 68f * density
    val shieldPad = 8f * density
    // The 68dp square sits 8dp in from the top and right edges; at width 1080 and density 3 its
    // left is 1080-204-24 = 852. Shards also use its centre as their target.
    val sBtn = Rect(
        Offset(f.width - shieldSizePx - shieldPad, shieldPad),
        Size(shieldSizePx, shieldSizePx)
    )

    // Solid fill first, so transparent areas of the background image show the screen colour.
    drawRect(color = MathSprintTheme.activePalette().screenBackground)

    // Background painter scaled to cover the view and centred, rendered once into a bitmap
    // that is reused until the view size or density changes.
    run {
        // Sizes are truncated to whole pixels, and a zero-sized view draws no background image.
        val dstW = size.width.toInt()
        val dstH = size.height.toInt()
        if (dstW > 0 && dstH > 0) {
            var bmp = cachedBitmap
            if (bmp == null || cachedWidth != dstW || cachedHeight != dstH || cachedDensity != density) {
                bmp = ImageBitmap(dstW, dstH)
                // The painter is laid out as a c-by-c square scaled by the larger ratio, so it
                // covers both axes and is cropped equally on both sides. At 1080x2340 and density
                // 3: c=2319, scale≈1.009, side=2340, dx=-630, dy=0.
                val c = 773f * density
                val w = dstW.toFloat()
                val h = dstH.toFloat()
                val scale = maxOf(w / c, h / c)
                val side = scale * c
                val dx = (w - side) / 2f
                val dy = (h - side) / 2f
                // An off-screen CanvasDrawScope paints into the new bitmap's canvas, not into the
                // current frame.
                val scratch = CanvasDrawScope()
                scratch.draw(
                    Density(density),
                    LayoutDirection.Ltr,
                    Canvas(bmp),
                    Size(w, h)
                ) {
                    translate(dx, dy) {
                        with(backgroundPainter) { draw(Size(side, side)) }
                    }
                }
                // Cache fields are updated only after the bitmap has been drawn.
                cachedBitmap = bmp
                cachedWidth = dstW
                cachedHeight = dstH
                cachedDensity = density
            }
            drawImage(bmp)
        }
    }

    // Guide
    translate(metrics.guideLeft, metrics.guideTop) {
        // The trail painter is stretched to the guide rectangle from the metrics.
        with(trailPainter) {
            draw(Size(metrics.guideWidth, metrics.guideHeight))
        }
    }

    // Bubbles still travelling from the spawn point into the queue
    for (b in bubbles) {
        val height = b.height
        // Only bubbles that are neither fading nor popping; the negated comparison also treats a
        // NaN fadeProgress as not fading.
        if (!(b.fadeProgress >= 0f) && b.popProgress < 0f) {
            val progress = b.flyProgress
            // flyProgress 0–0.12 grows the bubble from the spawn point to the queue, and 0.12–0.47
            // moves it to its slot; from 0.47 on, the next loop draws it.
            if (progress < 0.47f) {
                val bubbleScale = f.density
                val bubbleAlpha = b.alpha * frameBubbleAlpha
                // Centre of a bubble shrunk to 0.62 whose top sits 10dp above queueY.
                val queueCenterY = height * 0.62f / 2f + (metrics.queueY - 10f * density)
                val targetX = b.x
                val halfH = height / 2f
                // b.y is the bubble's top, so adding half its height gives the centre of its final
                // slot.
                val targetY = b.y + halfH
                var x = metrics.queueX
                val grow: Float
                val y: Float
                // g falls from 1 to 0, and g2 = 1-g² eases out. At progress 0.06, g=0.5, g2=0.75
                // and grow=0.465, and y is 75% of the way from spawn to queue.
                if (progress < 0.12f) {
                    // grow out of the spawn point
                    val g = 1f - (progress / 0.12f).coerceIn(0f, 1f)
                    val g2 = 1f - g * g
                    grow = g2 * 0.62f
                    val spawnY = metrics.spawnY
                    y = (queueCenterY - spawnY) * g2 + spawnY
                } else {
                    // move from the queue to the bubble's own place
                    val t = ((progress - 0.12f) / 0.35f).coerceIn(0f, 1f)
                    // Smoothstep 3t²-2t³; grow runs 0.62→1.0 and joins phase one without a jump.
                    // At t=0.5, e=0.5 and grow=0.81.
                    val e = (3f - t * 2f) * (t * t)
                    x = (targetX - x) * e + x
                    y = (targetY - queueCenterY) * e + queueCenterY
                    grow = 0.38f * e + 0.62f
                }
                // At progress 0, grow is 0, so nothing is drawn.
                if (!(grow <= 0f)) {
                    // Scaling pivots on the bubble centre; drawBubble takes the top edge, hence y
                    // - halfH.
                    scale(grow, grow, Offset(x, y)) {
                        drawBubble(b, bubbleScale, bubbleAlpha, m, x, y - halfH)
                    }
                }
            }
        }
    }

    // Bubbles that have arrived
    for (b in bubbles) {
        var bubbleAlpha = b.alpha
        if (!(b.fadeProgress >= 0f) && b.popProgress < 0f && b.flyProgress >= 0.47f) {
            // Correct-tinted or highlighted bubbles ignore the frame's bubble alpha, so they keep
            // their own alpha while the others dim.
            if (b.tint != BubbleTint.Correct && !(b.highlightProgress >= 0f)) {
                bubbleAlpha *= frameBubbleAlpha
            }
            drawBubble(b, f.density, bubbleAlpha, m, b.x, b.y)
        }
    }

    // Ground line
    var lineY = metrics.groundY
    // lineWidth is reused below as the gap between a praise label and its icon.
    val lineWidth = 6f * density
    drawLine(
        color = MathSprintTheme.activePalette().stripe,
        start = Offset(0f, lineY),
        end = Offset(f.width, lineY),
        strokeWidth = lineWidth
    )
    // The ground line is already drawn at groundY. From here lineY is the runner's baseline, and a
    // NaN runnerY keeps the ground.
    if (!runnerY.isNaN()) {
        lineY = runnerY
    }

    // Runner, drawn as pixel grids standing on lineY
    val runnerX = f.runnerX
    val t = f.runPhase
    val facing = f.facing
    val runnerScale = f.runnerScale
    val runnerHeight = metrics.runnerHeight
    if (!(runnerScale <= 0f)) {
        // One sine period per unit of runPhase. lx is 1 only while phase > 0.2 and rx only while
        // phase < -0.2; near zero crossings both are 0. At runPhase 0.25, sin=1 and lx=1.
        val phase = sin(t * 2.0 * PI).toFloat()
        val lx = if (phase > 0.2f) 1 else 0
        val rx = if (phase < -0.2f) 1 else 0

        val runnerPixels = RUNNER_ROWS.toFloat()
        // Screen pixels per grid cell, rounded and at least 1: a ratio of 7.6 gives 8, and 0.4
        // gives 1.
        val s = (runnerHeight / runnerPixels).roundToInt()
        val tile = (if (s < 1) 1 else s).toFloat()

        // Flooring keeps tile edges on whole pixels, and a 16-tile-wide grid is centred on runnerX.
        val originX = floor(runnerX - 16f * tile / 2f)
        // The grid's bottom row ends on lineY, so the runner stands on the line.
        val originY = floor(lineY - runnerPixels * tile)

        // Anti-aliasing is off so cell edges stay hard.
        val paint = androidx.compose.ui.graphics.Paint()
        paint.isAntiAlias = false

        // The sign of facing picks the grid, and zero gives the idle pose.
        val grid = if (facing > 0) runPixels else if (facing < 0) mirroredRunPixels else idlePixels

        // Scaling pivots on the feet, so a shrinking runner stays on the line. The five jump parts
        // are drawn first, and the chosen grid is drawn last over them.
        scale(runnerScale, runnerScale, Offset(runnerX, lineY)) {
            val canvas = drawContext.canvas
            drawPixels(originX, tile, originY, paint, canvas, lx, rx, jumpPixels, Part.Fixed)
            drawPixels(originX, tile, originY, paint, canvas, lx, rx, jumpPixels, Part.LeftLeg)
            drawPixels(originX, tile, originY, paint, canvas, lx, rx, jumpPixels, Part.RightLeg)
            drawPixels(originX, tile, originY, paint, canvas, lx, rx, jumpPixels, Part.LeftArm)
            drawPixels(originX, tile, originY, paint, canvas, lx, rx, jumpPixels, Part.RightArm)
            drawPixels(originX, tile, originY, paint, canvas, lx, rx, grid, null)
        }
    }

    // Shield button
    val shieldCharge = f.shieldCharge
    val alpha = f.shieldAlpha
    // A shield alpha of zero or less skips the button and its icon.
    if (!(alpha <= 0f)) {
        val corner = this.density * 12f
        val shadowBlur = this.density * 4f
        val shadowDy = this.density * 2f
        val shadowColor = MathSprintTheme.activePalette().bubbleShadow
            .copy(alpha = MathSprintTheme.activePalette().bubbleShadow.alpha * alpha).toArgb()
        val buttonColor = MathSprintTheme.activePalette().surface
            .copy(alpha = MathSprintTheme.activePalette().surface.alpha * alpha).toArgb()
        val canvas = drawContext.canvas
        // A platform Paint carries the shadow layer and is drawn through nativeCanvas; both
        // colours are pre-multiplied by the shield alpha.
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = buttonColor
        paint.setShadowLayer(shadowBlur, 0f, shadowDy, shadowColor)
        canvas.nativeCanvas.drawRoundRect(
            sBtn.left,
            sBtn.top,
            sBtn.left + sBtn.width,
            sBtn.top + sBtn.height,
            corner,
            corner,
            paint
        )

        val sx = this.density * 52.5f
        // The icon is 52.5dp wide with a 35:32 width-to-height ratio, so sy is 48dp.
        val sy = 32f * sx / 35f
        // icon centred in the button
        val ox = (sBtn.width - sx) / 2f + sBtn.left
        val oy = (sBtn.height - sy) / 2f + sBtn.top
        val iconSize = Size(sx, sy)
        translate(ox, oy) {
            with(shieldPainter) {
                draw(
                    iconSize,
                    alpha,
                    BlendModeColorFilter(MathSprintTheme.activePalette().brainBase, BlendMode.SrcIn)
                )
            }
            // The base icon is drawn in brainBase, the charged part in brainFill clipped from
            // chargeTop to the bottom, and the broken overlay in brainPattern on top. SrcIn
            // recolours the painter's opaque pixels. A charge of 0.25 gives chargeTop = 0.75·sy,
            // so the bottom quarter is filled.
            if (shieldCharge > 0f) {
                // charge fills the icon from the bottom up
                val chargeTop = (1f - shieldCharge.coerceIn(0f, 1f)) * sy
                clipRect(0f, chargeTop, size.width, sy) {
                    with(shieldPainter) {
                        draw(
                            iconSize,
                            alpha,
                            BlendModeColorFilter(MathSprintTheme.activePalette().brainFill, BlendMode.SrcIn)
                        )
                    }
                }
            }
            with(shieldBrokenPainter) {
                draw(
                    iconSize,
                    alpha,
                    BlendModeColorFilter(MathSprintTheme.activePalette().brainPattern, BlendMode.SrcIn)
                )
            }
        }
    }

    // Shards fly from a popped bubble to the shield button along a quadratic curve,
    // shrinking away near the end.
    for (b in bubbles) {
        val pop = b.popProgress
        if (pop >= 0f) {
            // Flight uses smoothstep over pop 0…0.9. shardScale stays at 1 until kk=0.7, then eases
            // to 0. At kk=0.85, g2=0.5 and shardScale=0.5. From pop 0.9 on, shardScale is 0 and
            // nothing is drawn.
            val kk = (pop / 0.9f).coerceIn(0f, 1f)
            val e = (3f - kk * 2f) * (kk * kk)
            val g2 = ((kk - 0.7f) / 0.3f).coerceIn(0f, 1f)
            val shardScale = 1f - (3f - g2 * 2f) * (g2 * g2)
            if (!(shardScale <= 0f)) {
                val cx = b.x
                val cy = b.height / 2f + b.y
                val target = sBtn.center
                val dx = target.x - cx
                val dy = target.y - cy
                // (nx, ny) is the unit normal to the flight line. len is clamped at 1 so a bubble
                // centred on the button does not divide by zero.
                val len = hypot(dx, dy).coerceAtLeast(1f)
                val nx = -dy / len
                val ny = dx / len
                val sz = 30f * density
                for (offsetDp in SHATTER_OFFSET_UNITS) {
                    val perp = offsetDp * density
                    val px = nx * perp
                    val py = perp * ny
                    // Each shard starts 18% of its sideways offset from the bubble centre. Its
                    // control point is the midpoint of start and target pushed out by the full
                    // offset, so the three shards fan apart and then meet at the button.
                    val startX = px * 0.18f + cx
                    val startY = 0.18f * py + cy
                    val ctrlX = px + (target.x + startX) / 2f
                    val ctrlY = py + (target.y + startY) / 2f
                    // Quadratic Bézier: inv²·start + 2·inv·e·ctrl + e²·target, which is at the
                    // start when e=0 and at the target when e=1.
                    val inv = 1f - e
                    val inv2 = inv * inv
                    val mid = inv * 2f * e
                    val e2 = e * e
                    val fx = target.x * e2 + (ctrlX * mid + startX * inv2)
                    val fy = target.y * e2 + (ctrlY * mid + startY * inv2)
                    translate(fx, fy) {
                        scale(shardScale, shardScale, Offset.Zero) {
                            // The orb is centred on (fx, fy), so scaling about the origin shrinks
                            // it in place.
                            val half = -sz / 2f
                            translate(half, half) {
                                with(orbPainter) {
                                    draw(Size(sz, sz))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Bubbles shrinking and fading in place
    for (b in bubbles) {
        val fade = b.fadeProgress
        if (fade >= 0f) {
            val bubbleScale = f.density
            // Scale falls linearly from 1 to 0 as fade reaches the divisor and is 0.5 halfway
            // there. The same value serves as alpha, so the bubble shrinks and fades together,
            // without the frame's bubble alpha.
            val fadeScale = 1f - (fade / 1.6683351f).coerceIn(0f, 1f)
            if (!(fadeScale <= 0f)) {
                scale(fadeScale, fadeScale, Offset(b.x, b.height / 2f + b.y)) {
                    drawBubble(b, bubbleScale, fadeScale, m, b.x, b.y)
                }
            }
        }
    }

    // Praise labels above the runner, followed by an icon
    for (p in f.praises) {
        // A praise whose index is outside the emoji list is skipped.
        val text = praiseEmoji.getOrNull(p.index) ?: continue
        val tl = m.measure(text, style = praiseTextStyle)

        // gap is both the icon's side and the label's minimum height; lineWidth separates the text
        // from the icon.
        val gap = 26f * density
        val textWidth = tl.size.width.toFloat()
        val estimatedWidth = textWidth + lineWidth + gap
        val textHeight = tl.size.height.toFloat()
        val estimatedHeight = maxOf(textHeight, gap)
        val y = p.y
        val rows = RUNNER_ROWS.toFloat()
        // This uses the runner's cell size, so y - s·rows is the top of a runner standing at p.y;
        // the label's bottom sits 60dp above that.
        var s = (metrics.runnerHeight / rows).roundToInt()
        if (s < 1) {
            s = 1
        }
        val cy = floor(y - s * rows) - 60f * density
        val sx = 8f * density
        val minX = sx
        // The label stays within 8dp margins. If it is wider than the view, maxX falls to minX and
        // the label is pinned to the left margin.
        var maxX = f.width - sx - estimatedWidth
        if (maxX < minX) {
            maxX = minX
        }
        val finalX = (p.x - estimatedWidth / 2f).coerceIn(minX, maxX)
        val finalY = cy - estimatedHeight
        // Text and icon are each centred vertically in a band of estimatedHeight whose bottom edge
        // is cy.
        val textY = (estimatedHeight - textHeight) / 2f + finalY
        val iconY = (estimatedHeight - gap) / 2f + finalY

        drawText(
            tl,
            color = MathSprintTheme.activePalette().praise,
            topLeft = Offset(finalX, textY),
            alpha = p.alpha
        )
        val iconX = finalX + textWidth + lineWidth
        translate(iconX, iconY) {
            with(shieldActivePainter) {
                draw(Size(gap, gap), p.alpha)
            }
        }
    }
}

// Formula text with operators in the bold family and the tint's operator colour.
fun buildBubbleText(s: String, tint: BubbleTint): AnnotatedString {
    val textColor: Color
    val operatorColor: Color
    // Normal bubbles use bubbleText with accent-coloured operators. Other tints colour every
    // character with the tint colour, so operators differ only by weight.
    if (tint == BubbleTint.Normal) {
        textColor = MathSprintTheme.activePalette().bubbleText
        operatorColor = MathSprintTheme.activePalette().accent
    } else {
        textColor = bubbleTextColor(tint)
        operatorColor = bubbleTextColor(tint)
    }
    val style = SpanStyle(
        color = textColor,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = REGULAR_FAMILY
    )
    val operatorStyle = style.copy(
        color = operatorColor,
        fontWeight = FontWeight.Bold,
        fontFamily = BOLD_FAMILY
    )
    // Each character gets its own span, styled as an operator when it is in OPERATOR_CHARS.
    return buildAnnotatedString {
        for (ch in s) {
            withStyle(if (ch in OPERATOR_CHARS) operatorStyle else style) {
                append(ch)
            }
        }
    }
}

// Width of the given formula; height is always that of a representative formula.
fun measureBubbleText(measurer: TextMeasurer, s: String): BubbleTextSize {
    val tint = BubbleTint.Normal
    val width = measurer.measure(buildBubbleText(s, tint)).size.width.toFloat()
    // Height always comes from "0×", so every bubble has the same height whatever its formula;
    // each call measures twice.
    val height = measurer.measure(buildBubbleText("0\u00d7", tint)).size.height.toFloat()
    return BubbleTextSize(width, height)
}

/**
 * This matches drawBubble's border colours except for Normal, which maps to bubbleText here and to
 * accent there.
 */
fun bubbleTextColor(tint: BubbleTint): Color =
    when (tint) {
        BubbleTint.Wrong -> MathSprintTheme.activePalette().bubbleWrong
        BubbleTint.Correct -> MathSprintTheme.activePalette().bubbleCorrect
        BubbleTint.Normal -> MathSprintTheme.activePalette().bubbleText
    }
