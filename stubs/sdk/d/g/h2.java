// Stand-in for the push SDK's ids task (see f2): hands the push id to the ids handler.
package d.g;

public class h2 implements Runnable {
    public void run() {
        if (f2.n != null) {
            f2.n.idsAvailable(f2.userId, null);
        }
    }
}
