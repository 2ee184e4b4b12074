// Stand-in for the Facebook SDK's app-event queue, under the name the code gives it (w4.c_2): a the queue, b the events that wait to be sent.
package w4;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static b0.d_2 b = new b0.d_2(0);

    private c_2() {
    }
}
