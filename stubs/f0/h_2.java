// Stand-in for AndroidX's ViewPropertyAnimatorListenerAdapter: a is called when the animation ends.
package f0;

public abstract class h_2 {
    public abstract void a();
}
