/*
 * Samples every contour of an Android Path at roughly 0.5-unit spacing. It stores x, y and the
 * tangent angle in degrees in parallel arrays, joined across contours, and tracks the largest x
 * and y. pointAt turns a fraction into an index and writes that sample into one shared PathPoint,
 * so each call overwrites the previous result.
 */
package path;

import android.graphics.Path;
import android.graphics.PathMeasure;

public class PathSampler {
    public float maxY;
    public float maxX;
    public PathPoint point;
    public int count;
    public float[] angles;
    public float[] xs;
    public float[] ys;

    public PathSampler(Path path){

        if(path.isEmpty()){
            throw new NullPointerException("path is empty!");
        }

        PathMeasure pm = new PathMeasure(path, false);
        xs = new float[0];        ys = new float[0];        angles = new float[0];

        do {
            float length = pm.getLength();// get the length of current contour
            // A contour of length 10 gives 21 samples at distances 0, 0.5, … 10, so both ends are
            // included.
            int precision = (int) (length / 0.5f) + 1; //set the precision of path sample
            float[] xr = new float[precision];
            float[] yr = new float[precision];

            float[] angr = new float[precision];
            float[] pos = new float[2];
            float[] tan = new float[2];
            for (int i = 0; i < precision; i++) { //get path sample position
                pm.getPosTan(i * length / (precision - 1), pos, tan);

                // maxX and maxY start at 0, so they never drop below 0, even when every sample is
                // negative.
                if (pos[0] > maxX) maxX = pos[0];
                if (pos[1] > maxY) maxY = pos[1];

                xr[i] = pos[0];
                yr[i] = pos[1];

                // atan2 yields −180 to 180 degrees; negatives are shifted into 0 to 360, so −90
                // becomes 270.
                float ang = (float) (Math.atan2(tan[1], tan[0]) * 180.0 / Math.PI);

                if (ang < 0) ang += 360;
                if (ang > 360) ang %= 360;
                angr[i] = ang;

            }
            count += precision;

            // Each array grows by copying the old samples first and appending this contour's
            // samples after them. This keeps the three arrays aligned by index.
            float[] temp = xs;
            xs = new float[xs.length + xr.length];
            System.arraycopy(temp,0,xs,0,temp.length);
            System.arraycopy(xr,0,xs,xs.length-xr.length,xr.length);

            temp = ys;
            ys = new float[ys.length + yr.length];
            System.arraycopy(temp,0,ys,0,temp.length);
            System.arraycopy(yr,0,ys,ys.length-yr.length,yr.length);

            temp = angles;
            angles = new float[angles.length + angr.length];
            System.arraycopy(temp,0,angles,0,temp.length);
            System.arraycopy(angr,0,angles,angles.length-angr.length, angr.length);

        }
        while (pm.nextContour()); //move to next contour
        point = new PathPoint();  //create path point instance
    }

    public PathPoint pointAt(float percent){
        // A percent of 1 is rejected because count × 1 would index one past the last sample.
        if(percent >=1 || percent < 0) return null;
        // With count 21 and percent 0.5 the index is (int) 10.5 = 10.
        int index = (int) (count * percent);
        point.x = xs[index];
        point.y = ys[index];
        point.angle = angles[index];
        return point;
    }


}
