/*
 * Holds a vector image as a tree of groups and paths, along with its viewport size, and renders it
 * onto a canvas. draw recurses through the groups, composing each group's local matrix onto its
 * parent's. For each path it builds the geometry, trims it, scales it from viewport to container
 * size, and then either clips the canvas or fills and strokes. The paths, matrix, PathMeasure and
 * both paints are scratch objects reused across every path and every call, so two draws on one
 * tree must not overlap.
 */
package app.vector;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import androidx.collection.ArrayMap;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.graphics.PathParser.PathDataNode;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public final class VectorTree {

    public static final Matrix identityMatrix = new Matrix();
    public final VGroup root;
    /**
     * Scratch matrix holding the group's stacked matrix followed by the viewport-to-container
     * scale; it is rebuilt for each path.
     */
    public final Matrix renderMatrix = new Matrix();
    /**
     * Scratch path holding one path's untransformed geometry, which is trimmed in place when
     * trimming applies.
     */
    public final Path sourcePath;
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    /**
     * Coordinate space of the path data; draw divides the container size by these values, so they
     * must be set before drawing.
     */
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    public PathMeasure pathMeasure;
    /**
     * Both paints are created on first use and keep their settings between paths.
     */
    public Paint strokePaint;
    public Paint fillPaint;
    /**
     * Scratch path in container coordinates; this is the path actually clipped to or drawn.
     */
    public final Path renderedPath;
    /**
     * Alpha from 0 to 255; getAlpha and setAlpha convert it to and from a fraction.
     */
    public int rootAlpha = 255;
    public String name = null;
    public Boolean autoMirrored = null;
    /**
     * Name-to-node map; the copy constructor passes it into the copied root and registers the tree
     * under its own name.
     */
    public final ArrayMap namedNodes = new ArrayMap();

    public VectorTree() {
        this.root = new VGroup();
        this.sourcePath = new Path();
        this.renderedPath = new Path();
    }

    public final void draw(VGroup vGroup, Matrix imageMatrix, Canvas canvas, int containerWidth, int containerHeight) {
        // The stacked matrix is the parent's matrix with this group's local matrix applied first,
        // so children inherit every ancestor's transform.
        vGroup.stackedMatrix.set(imageMatrix);
        vGroup.stackedMatrix.preConcat(vGroup.localMatrix);
        // Saved so that clip paths, which stay in force for the siblings drawn after them, end
        // with this group.
        canvas.save();
        for (int index = 0; index < vGroup.children.size(); index++) {
            VNode child = (VNode) vGroup.children.get(index);
            if (child instanceof VGroup) {
                draw((VGroup) child, vGroup.stackedMatrix, canvas, containerWidth, containerHeight);
            } else {
                if (child instanceof VPath) {
                    VPath vPath = (VPath) child;
                    Matrix groupMatrix = vGroup.stackedMatrix;
                    // Example: a 48 by 24 container over a 24 by 24 viewport gives scaleX 2,
                    // scaleY 1 and min 1.
                    float scaleX = containerWidth / this.viewportWidth;
                    float scaleY = containerHeight / this.viewportHeight;
                    float min = Math.min(scaleX, scaleY);
                    Matrix matrix = this.renderMatrix;
                    matrix.set(groupMatrix);
                    matrix.postScale(scaleX, scaleY);
                    // Maps the unit vectors (0,1) and (1,0) through the group matrix, ignoring
                    // translation. matrixScale is the absolute determinant divided by the longer
                    // mapped length. A uniform scale of 2 maps them to (0,2) and (2,0), giving
                    // |0*0 - 2*2| / 2 = 2, while a pure rotation gives 1.
                    float[] unitVectors = {0.0f, 1.0f, 1.0f, 0.0f};
                    groupMatrix.mapVectors(unitVectors);
                    float hypotFirst = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                    float hypotSecond = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                    float crossProduct = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                    float maxScale = Math.max(hypotFirst, hypotSecond);
                    float matrixScale = (maxScale > 0.0f ? Math.abs(crossProduct) / maxScale : 0.0f);
                    // A group matrix that collapses the plane to a line or a point gives 0, and
                    // the path is skipped entirely, clip paths included.
                    if (matrixScale != 0.0f) {
                        vPath.getClass();
                        Path path = this.sourcePath;
                        path.reset();
                        PathDataNode[] pathNodes = vPath.nodes;
                        if (pathNodes != null) {
                            PathDataNode.nodesToPath(pathNodes, path);
                        }
                        Path renderPath = this.renderedPath;
                        renderPath.reset();
                        if (vPath instanceof VClipPath) {
                            // fillRule 0 means non-zero winding; any other value means even-odd.
                            // The clip is intersected into the canvas state and lasts until the
                            // restore at the end of the group.
                            renderPath.setFillType(vPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            renderPath.addPath(path, matrix);
                            canvas.clipPath(renderPath);
                        } else {
                            VFullPath vFullPath = (VFullPath) vPath;
                            float trimStart = vFullPath.trimPathStart;
                            // Trimming runs unless the window covers the whole path (start 0, end
                            // 1). The offset shifts both ends and wraps at 1. For example, start
                            // 0.8, end 1.0 and offset 0.1 give fractions 0.9 and 0.1; because the
                            // start now exceeds the end, two segments are taken, 0.9L to L and 0
                            // to 0.1L.
                            if (trimStart != 0.0f || vFullPath.trimPathEnd != 1.0f) {
                                float trimOffset = vFullPath.trimPathOffset;
                                float startFraction = (trimStart + trimOffset) % 1.0f;
                                float endFraction = (vFullPath.trimPathEnd + trimOffset) % 1.0f;
                                if (this.pathMeasure == null) {
                                    this.pathMeasure = new PathMeasure();
                                }
                                this.pathMeasure.setPath(path, false);
                                float length = this.pathMeasure.getLength();
                                float startDistance = startFraction * length;
                                float endDistance = endFraction * length;
                                // The measure already holds the geometry, so the path can be
                                // cleared and refilled with the chosen segments.
                                path.reset();
                                if (startDistance > endDistance) {
                                    this.pathMeasure.getSegment(startDistance, length, path, true);
                                    this.pathMeasure.getSegment(0.0f, endDistance, path, true);
                                } else {
                                    this.pathMeasure.getSegment(startDistance, endDistance, path, true);
                                }
                                path.rLineTo(0.0f, 0.0f);
                            }
                            renderPath.addPath(path, matrix);
                            ComplexColorCompat complexColor = vFullPath.fillColor;
                            Shader shader = complexColor.shader;
                            boolean hasFillShader = shader != null;
                            // The fill is drawn only with a shader or a non-zero color; a color of
                            // 0 skips the fill entirely.
                            if (hasFillShader || complexColor.color != 0) {
                                if (this.fillPaint == null) {
                                    Paint newFillPaint = new Paint(1);
                                    this.fillPaint = newFillPaint;
                                    newFillPaint.setStyle(Paint.Style.FILL);
                                }
                                Paint fill = this.fillPaint;
                                if (hasFillShader) {
                                    // The shader is placed in container coordinates by the same
                                    // matrix as the path, and fillAlpha reaches it through the
                                    // paint's alpha.
                                    shader.setLocalMatrix(matrix);
                                    fill.setShader(shader);
                                    fill.setAlpha(Math.round(vFullPath.fillAlpha * 255.0f));
                                } else {
                                    fill.setShader(null);
                                    fill.setAlpha(255);
                                    int fillColorValue = complexColor.color;
                                    float fillAlpha = vFullPath.fillAlpha;
                                    PorterDuff.Mode fillTintMode = VectorDrawableCompat.DEFAULT_TINT_MODE;
                                    // fillAlpha scales only the color's own alpha byte and keeps
                                    // the low 24 RGB bits: 0x80FF0000 with alpha 0.5 gives 128 *
                                    // 0.5 = 64, so the result is 0x40FF0000.
                                    fill.setColor((((int) (Color.alpha(fillColorValue) * fillAlpha)) << 24) | (fillColorValue & 16777215));
                                }
                                fill.setColorFilter(null);
                                renderPath.setFillType(vFullPath.fillRule == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                                canvas.drawPath(renderPath, fill);
                            }
                            ComplexColorCompat strokeComplexColor = vFullPath.strokeColor;
                            Shader strokeShader = strokeComplexColor.shader;
                            boolean hasStrokeShader = strokeShader != null;
                            if (hasStrokeShader || strokeComplexColor.color != 0) {
                                if (this.strokePaint == null) {
                                    Paint newStrokePaint = new Paint(1);
                                    this.strokePaint = newStrokePaint;
                                    newStrokePaint.setStyle(Paint.Style.STROKE);
                                }
                                Paint stroke = this.strokePaint;
                                // A null join or cap leaves whatever the last stroked path set on
                                // the shared paint.
                                Paint.Join join = vFullPath.strokeLineJoin;
                                if (join != null) {
                                    stroke.setStrokeJoin(join);
                                }
                                Paint.Cap cap = vFullPath.strokeLineCap;
                                if (cap != null) {
                                    stroke.setStrokeCap(cap);
                                }
                                stroke.setStrokeMiter(vFullPath.strokeMiterLimit);
                                if (hasStrokeShader) {
                                    strokeShader.setLocalMatrix(matrix);
                                    stroke.setShader(strokeShader);
                                    stroke.setAlpha(Math.round(vFullPath.strokeAlpha * 255.0f));
                                } else {
                                    stroke.setShader(null);
                                    stroke.setAlpha(255);
                                    int strokeColorValue = strokeComplexColor.color;
                                    float strokeAlpha = vFullPath.strokeAlpha;
                                    PorterDuff.Mode strokeTintMode = VectorDrawableCompat.DEFAULT_TINT_MODE;
                                    stroke.setColor((((int) (Color.alpha(strokeColorValue) * strokeAlpha)) << 24) | (strokeColorValue & 16777215));
                                }
                                stroke.setColorFilter(null);
                                // The width follows both the group scale and the smaller viewport
                                // scale. For example, width 2 with matrixScale 1, in a 48 by 24
                                // container over a 24 by 24 viewport, draws at 2 * 1 * 1 = 2.
                                stroke.setStrokeWidth(vFullPath.strokeWidth * (matrixScale * min));
                                canvas.drawPath(renderPath, stroke);
                            }
                        }
                    }
                }
            }
        }
        canvas.restore();
    }

    public VectorTree(VectorTree vectorTree) {
        // The root is rebuilt from the source root with this tree's namedNodes, and the scratch
        // paths are copied. The PathMeasure and paints are not copied and are created again when
        // first needed.
        this.root = new VGroup(vectorTree.root, this.namedNodes);
        this.sourcePath = new Path(vectorTree.sourcePath);
        this.renderedPath = new Path(vectorTree.renderedPath);
        this.baseWidth = vectorTree.baseWidth;
        this.baseHeight = vectorTree.baseHeight;
        this.viewportWidth = vectorTree.viewportWidth;
        this.viewportHeight = vectorTree.viewportHeight;
        this.rootAlpha = vectorTree.rootAlpha;
        this.name = vectorTree.name;
        String str = vectorTree.name;
        if (str != null) {
            this.namedNodes.put(str, this);
        }
        this.autoMirrored = vectorTree.autoMirrored;
    }

    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float alpha) {
        // Truncates: 0.5 becomes 127 (127.5 cut down), so getAlpha then returns about 0.498 rather
        // than 0.5.
        setRootAlpha((int) (alpha * 255.0f));
    }

    public void setRootAlpha(int alpha) {
        this.rootAlpha = alpha;
    }
}
