// Stand-in for the Facebook SDK's model-manager gate, under the name the code gives it (i5.d_2): the object whose lock guards starting the app-event models.
package i5;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
