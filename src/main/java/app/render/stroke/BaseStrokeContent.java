/*
 * Shared stroke drawing for Lottie shape content. The constructor turns the opacity, width, dash
 * and dash-offset values into keyframe animations, adds them to the layer so the layer advances
 * them, and registers this object as their listener so any change invalidates the drawable.
 * setContents gathers the path contents that follow into groups keyed by the trim path that
 * applies to them, and getBounds and draw both walk those groups with the given matrix. draw sets
 * alpha, width, dashes and color filter on one shared paint, then strokes each group either whole
 * or trimmed by its trim path's start, end and offset.
 */
package app.render.stroke;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.model.animatable.AnimatableValue;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener;
import app.animation.keyframe.BaseKeyframeAnimation;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;

import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.animation.content.DrawingContent;

import com.airbnb.lottie.value.LottieValueCallback;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;

import com.airbnb.lottie.animation.LPaint;

import com.airbnb.lottie.L;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.utils.Utils;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.TrimPathContent;

public abstract class BaseStrokeContent implements AnimationListener, DrawingContent, KeyPathElement {
    /**
     * Null until addValueCallback receives a color filter callback; each new callback replaces it,
     * and the old animation is removed from the layer.
     */
    public ValueCallbackKeyframeAnimation colorFilterAnimation;
    /**
     * Holds one value per dash pattern entry, in the same order as dashPatternAnimations; draw
     * rewrites it on every call before passing it to DashPathEffect.
     */
    public final float[] dashPatternValues;
    public final FloatKeyframeAnimation dashOffsetAnimation;
    public final ArrayList dashPatternAnimations;
    public final LottieDrawable lottieDrawable;
    public final BaseLayer layer;
    public final BaseKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation widthAnimation;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path tempPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * ContentGroup entries built by setContents; each pairs an optional trim path with the
     * PathContent items it trims.
     */
    public final ArrayList contentGroups = new ArrayList();
    public final LPaint paint = new LPaint(1);

    public BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, Paint.Cap cap, Paint.Join join, float strokeMiter, AnimatableIntegerValue opacityValue, AnimatableValue widthValue, List dashPattern, AnimatableValue dashOffsetValue) {
        this.lottieDrawable = lottieDrawable;
        this.layer = baseLayer;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(strokeMiter);
        this.opacityAnimation = opacityValue.createAnimation();
        this.widthAnimation = (FloatKeyframeAnimation) widthValue.createAnimation();
        if (dashOffsetValue == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = (FloatKeyframeAnimation) dashOffsetValue.createAnimation();
        }
        this.dashPatternAnimations = new ArrayList(dashPattern.size());
        this.dashPatternValues = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashPatternAnimations.add(((AnimatableValue) dashPattern.get(i)).createAnimation());
        }
        // Adding the animations to the layer lets the layer set their progress; without this, draw
        // would read values that never change over time.
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
            baseLayer.addAnimation((BaseKeyframeAnimation) this.dashPatternAnimations.get(i));
        }
        FloatKeyframeAnimation floatKeyframeAnimation = this.dashOffsetAnimation;
        if (floatKeyframeAnimation != null) {
            baseLayer.addAnimation(floatKeyframeAnimation);
        }
        // Every animation added above reports changes back here, and onValueChanged turns each
        // report into a redraw.
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i = 0; i < dashPattern.size(); i++) {
            ((BaseKeyframeAnimation) this.dashPatternAnimations.get(i)).addUpdateListener(this);
        }
        BaseKeyframeAnimation baseKeyframeAnimation = this.dashOffsetAnimation;
        if (baseKeyframeAnimation != null) {
            baseKeyframeAnimation.addUpdateListener(this);
        }
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        TrimPathContent trimPathContent;
        TrimPathContent trimPathBefore = null;
        ContentGroup contentGroup = null;
        // The scan runs from the end of contentsBefore to its start, so trimPathBefore ends up as
        // the lowest-index TrimPathContent of type 2, and that one also gets this object as a
        // listener.
        for (int index = contentsBefore.size() - 1; index >= 0; index--) {
            Content content = (Content) contentsBefore.get(index);
            if ((content instanceof TrimPathContent) && (trimPathContent = (TrimPathContent) content).type == 2) {
                trimPathBefore = trimPathContent;
            }
        }
        if (trimPathBefore != null) {
            trimPathBefore.addListener(this);
        }
        // contentsAfter is walked backwards. A PathContent joins the current group, and if no
        // group is open it opens one on trimPathBefore, which may be null. A type 2 trim path
        // closes the current group and opens a new one for the paths before it. With contentsAfter
        // [P1, T, P2] and no trimPathBefore, contentGroups becomes [(none, [P2]), (T, [P1])].
        // Other content types are skipped.
        for (int index = contentsAfter.size() - 1; index >= 0; index--) {
            Content content = (Content) contentsAfter.get(index);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == 2) {
                if (contentGroup != null) {
                    this.contentGroups.add(contentGroup);
                }
                contentGroup = new ContentGroup((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            } else if (content instanceof PathContent) {
                if (contentGroup == null) {
                    contentGroup = new ContentGroup(trimPathBefore);
                }
                contentGroup.paths.add((PathContent) content);
            }
        }
        if (contentGroup != null) {
            this.contentGroups.add(contentGroup);
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        // Unions every group's paths under the matrix, grows the box by half the current stroke
        // width, then grows it by one more unit on each side. Path bounds 10 to 20 with width 4
        // give 8 to 22, and outBounds 7 to 23.
        this.path.reset();
        for (int i = 0; i < this.contentGroups.size(); i++) {
            ContentGroup contentGroup = (ContentGroup) this.contentGroups.get(i);
            for (int j = 0; j < contentGroup.paths.size(); j++) {
                this.path.addPath(((PathContent) contentGroup.paths.get(j)).getPath(), matrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float currentFloatValue = this.widthAnimation.getCurrentFloatValue();
        RectF strokeBounds = this.bounds;
        float halfWidth = currentFloatValue / 2.0f;
        strokeBounds.set(strokeBounds.left - halfWidth, strokeBounds.top - halfWidth, strokeBounds.right + halfWidth, strokeBounds.bottom + halfWidth);
        outBounds.set(this.bounds);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
        L.endSection();
    }

    @Override
    public final void onValueChanged() {
        // Every animation registered in the constructor or for the color filter calls this, so any
        // value change asks the drawable to redraw.
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void addValueCallback(LottieValueCallback includedLayouts, Object property) {
        // Opacity and stroke width callbacks replace the values of the existing animations; any
        // property other than these and COLOR_FILTER is ignored here.
        if (property == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback(includedLayouts);
            return;
        }
        if (property == LottieProperty.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(includedLayouts);
        } else if (property == LottieProperty.COLOR_FILTER) {
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }
            // A null callback also clears the color filter from the paint, because draw only sets
            // the filter while an animation exists.
            if (includedLayouts == null) {
                this.colorFilterAnimation = null;
                this.paint.setColorFilter(null);
                return;
            }
            ValueCallbackKeyframeAnimation valueCallbackAnimation = new ValueCallbackKeyframeAnimation(includedLayouts, null);
            this.colorFilterAnimation = valueCallbackAnimation;
            valueCallbackAnimation.addUpdateListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // Two fixed points are written into the shared Utils.points buffer and mapped through the
        // matrix; their mapped coordinates are compared below.
        float[] points = Utils.points;
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        // a matrix that collapses an axis leaves nothing to draw
        boolean zeroScale = true;
        if (points[0] != points[2] && points[1] != points[3]) {
            zeroScale = false;
        }
        if (zeroScale) {
            L.endSection();
            return;
        }
        IntegerKeyframeAnimation opacity = (IntegerKeyframeAnimation) this.opacityAnimation;
        // Opacity is a percentage from 0 to 100, scaled by parentAlpha out of 255 and then clamped
        // to 0 to 255 below. parentAlpha 255 with opacity 50 gives 127.5, which is truncated to
        // 127.
        int alpha = (int) (parentAlpha / 255.0f * opacity.getIntValue(opacity.getCurrentKeyframe(), opacity.getInterpolatedCurrentKeyframeProgress()) / 100.0f * 255.0f);
        PointF pointF = MiscUtils.tempPoint;
        this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        // The width is scaled by the matrix scale; a result of 0 or less draws nothing and returns
        // before any dash or path is touched.
        this.paint.setStrokeWidth(this.widthAnimation.getCurrentFloatValue() * Utils.getScale(matrix));
        if (this.paint.getStrokeWidth() <= 0.0f) {
            L.endSection();
            return;
        }
        if (!this.dashPatternAnimations.isEmpty()) {
            float scale = Utils.getScale(matrix);
            for (int i = 0; i < this.dashPatternAnimations.size(); i++) {
                float floatValue = ((Float) ((BaseKeyframeAnimation) this.dashPatternAnimations.get(i)).getValue()).floatValue();
                this.dashPatternValues[i] = floatValue;
                // dashes must be at least 1 and gaps at least 0.1
                if (i % 2 == 0) {
                    if (floatValue < 1.0f) {
                        this.dashPatternValues[i] = 1.0f;
                    }
                } else if (floatValue < 0.1f) {
                    this.dashPatternValues[i] = 0.1f;
                }
                // Clamping happens before scaling: with scale 2, a pattern [0.5, 0.05] becomes [1,
                // 0.1] and then [2, 0.2].
                float[] values = this.dashPatternValues;
                values[i] = values[i] * scale;
            }
            BaseKeyframeAnimation baseKeyframeAnimation = this.dashOffsetAnimation;
            // The dash offset is scaled by the same factor and is 0 when there is no offset
            // animation.
            this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, baseKeyframeAnimation == null ? 0.0f : ((Float) baseKeyframeAnimation.getValue()).floatValue() * scale));
            L.endSection();
        } else {
            L.endSection();
        }
        ValueCallbackKeyframeAnimation valueCallbackAnimation = this.colorFilterAnimation;
        // Without a color filter animation, the paint keeps whatever filter it last had.
        if (valueCallbackAnimation != null) {
            this.paint.setColorFilter((ColorFilter) valueCallbackAnimation.getValue());
        }
        for (int i = 0; i < this.contentGroups.size(); i++) {
            ContentGroup contentGroup = (ContentGroup) this.contentGroups.get(i);
            TrimPathContent trimPathContent = contentGroup.trimPath;
            if (trimPathContent != null) {
                this.path.reset();
                // setContents collected the paths back to front, so iterating from the end draws
                // them in content order: contentsAfter [P1, P2] is stored as [P2, P1] and drawn P1
                // first.
                for (int index = contentGroup.paths.size() - 1; index >= 0; index--) {
                    this.path.addPath(((PathContent) contentGroup.paths.get(index)).getPath(), matrix);
                }
                // getLength covers only the current contour, so nextContour is looped to add the
                // length of each later contour.
                this.pathMeasure.setPath(this.path, false);
                float totalLength = this.pathMeasure.getLength();
                while (this.pathMeasure.nextContour()) {
                    totalLength += this.pathMeasure.getLength();
                }
                TrimPathContent trimPath = contentGroup.trimPath;
                // Offset is in degrees, taken as a share of 360 of the total length; start and end
                // are percentages, each shifted by that offset. A total of 200 with start 25, end
                // 75 and offset 90 gives offset 50, start 100 and end 200. An endLength above
                // totalLength means the trim wraps.
                float offsetLength = (((Float) trimPath.offset.getValue()).floatValue() * totalLength) / 360.0f;
                float startLength = ((((Float) trimPath.start.getValue()).floatValue() * totalLength) / 100.0f) + offsetLength;
                float endLength = ((((Float) trimPath.end.getValue()).floatValue() * totalLength) / 100.0f) + offsetLength;
                float currentLength = 0.0f;
                for (int index = contentGroup.paths.size() - 1; index >= 0; index--) {
                    this.tempPath.set(((PathContent) contentGroup.paths.get(index)).getPath());
                    this.tempPath.transform(matrix);
                    this.pathMeasure.setPath(this.tempPath, false);
                    float segmentLength = this.pathMeasure.getLength();
                    // The non-wrap branch runs unless endLength exceeds totalLength and the
                    // wrapped tail, endLength minus totalLength, overlaps this segment. Inside
                    // that branch, a segment wholly before startLength or wholly after endLength
                    // is skipped.
                    if (endLength <= totalLength || endLength - totalLength >= currentLength + segmentLength || currentLength >= endLength - totalLength) {
                        if (!(currentLength + segmentLength < startLength) && !(currentLength > endLength)) {
                            // A segment only partly inside the range is trimmed to fractions of
                            // its own length. With a total of 200, two paths of 100, start 50 and
                            // end 150, the first is drawn from 0.5 to 1.0 and the second from 0 to
                            // 0.5; a segment wholly inside the range is drawn untrimmed.
                            if (currentLength + segmentLength > endLength || startLength >= currentLength) {
                                Utils.applyTrimPathIfNeeded(this.tempPath, startLength < currentLength ? 0.0f : (startLength - currentLength) / segmentLength, endLength > currentLength + segmentLength ? 1.0f : (endLength - currentLength) / segmentLength, 0.0f);
                                canvas.drawPath(this.tempPath, this.paint);
                            } else {
                                canvas.drawPath(this.tempPath, this.paint);
                            }
                        }
                    } else {
                        // the trimmed range wraps past the end of the whole path
                        Utils.applyTrimPathIfNeeded(this.tempPath, startLength > totalLength ? (startLength - totalLength) / segmentLength : 0.0f, Math.min((endLength - totalLength) / segmentLength, 1.0f), 0.0f);
                        // For a total of 200, start 100, end 250 and a first path of 100, the tail
                        // of 50 draws that path from 0 to 0.5.
                        canvas.drawPath(this.tempPath, this.paint);
                    }
                    currentLength += segmentLength;
                }
                L.endSection();
            } else {
                // A group without a trim path is merged into one Path and stroked with a single
                // drawPath call.
                this.path.reset();
                for (int index = contentGroup.paths.size() - 1; index >= 0; index--) {
                    this.path.addPath(((PathContent) contentGroup.paths.get(index)).getPath(), matrix);
                }
                L.endSection();
                canvas.drawPath(this.path, this.paint);
                L.endSection();
            }
        }
        L.endSection();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        // Key path matching is handed to MiscUtils, with this object as the element to report.
        MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }
}
