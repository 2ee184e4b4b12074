// Stand-in for the FaceUnity beauty UI's renamed filter item (not served): its filter name (a) and intensity (d).
package g7;

public class g_2 {
    public final String a;
    public double d;

    public g_2(String a, double d) {
        this.a = a;
        this.d = d;
    }
}
