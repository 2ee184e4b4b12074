// Stand-in for the FaceUnity beauty UI's renamed panel state (not served): the selected beauty item (a), filter (b) and checked group (c).
package h7;

public final class b_2 {
    public final int a;
    public final int b;
    public final int c;

    public b_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
