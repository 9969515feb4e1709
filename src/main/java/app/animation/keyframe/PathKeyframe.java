/*
 * Copies a keyframe's points, interpolator and frames and, on construction, builds an android Path
 * between its start and end points. The source keyframe's control points are offsets: the first is
 * added to the start point and the second to the end point.
 */
package app.animation.keyframe;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.Utils;

public final class PathKeyframe extends Keyframe {
    public Path path;
    public final Keyframe pathKeyframe;

    public PathKeyframe(LottieComposition composition, Keyframe keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
        // pathKeyframe must be assigned before buildPath, which reads the control points from it.
        this.pathKeyframe = keyframe;
        buildPath();
    }

    // Builds a straight or cubic path between the start and end points unless they coincide.
    public final void buildPath() {
        Object obj = this.endValue;
        Object obj2 = this.startValue;
        boolean z4 = obj == null || obj2 == null || !((PointF) obj2).equals(((PointF) obj).x, ((PointF) obj).y);
        Object obj3 = this.endValue;
        // path stays null when the start or end value is missing or both points are the same.
        if (obj3 == null || obj2 == null || !z4) {
            return;
        }
        PointF pointF = (PointF) obj2;
        PointF pointF2 = (PointF) obj3;
        Keyframe keyframe = this.pathKeyframe;
        PointF pointF3 = keyframe.pathCp1;
        PointF pointF4 = keyframe.pathCp2;
        PathMeasure pathMeasure = Utils.PATH_MEASURE;
        Path path = new Path();
        path.moveTo(pointF.x, pointF.y);
        // A missing control point, or two of zero length, gives a straight line. Example: start
        // (0,0), end (10,0) and offsets (2,3) and (-2,3) give control points (2,3) and (8,3).
        if (pointF3 == null || pointF4 == null || (pointF3.length() == 0.0f && pointF4.length() == 0.0f)) {
            path.lineTo(pointF2.x, pointF2.y);
        } else {
            path.cubicTo(pointF.x + pointF3.x, pointF.y + pointF3.y, pointF2.x + pointF4.x, pointF2.y + pointF4.y, pointF2.x, pointF2.y);
        }
        this.path = path;
    }
}
