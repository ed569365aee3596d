package d.c.b.a.a;

/**
 * Stand-in for the ad SDK's listener under its short name: m() runs when an ad is closed.
 */
public class c_2 {

    public void m() {
    }
}
