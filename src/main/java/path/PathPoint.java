/*
 * A PointF that also carries a tangent angle, a sample index and a weight. Equality compares only
 * index, so points at different coordinates with the same index are equal.
 */
package path;

import android.graphics.PointF;

import java.util.Locale;

public class PathPoint extends PointF{
    public float angle;
    public int index;
    public float weight;

    @Override
    public boolean equals(Object o) {
        if(o == null || !(o instanceof PathPoint)){
            return this == o;
        }
        return index == ((PathPoint) o).index;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(),"x: %f\ty: %f\tangle: %f",x,y,angle);
    }

    /**
     * Copies position and angle from the given point but takes index and weight from the
     * arguments.
     */
    public PathPoint(PathPoint point,int index,float weight){
        super(point.x,point.y);
        x=point.x;
        y=point.y;
        angle=point.angle;
        this.index=index;
        this.weight=weight;

    }

    public PathPoint(){}
}
