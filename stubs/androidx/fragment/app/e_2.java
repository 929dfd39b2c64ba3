// Stand-in for AndroidX Fragment's animation effect (DefaultSpecialEffectsController): c is its animation info.
package androidx.fragment.app;

public final class e_2 {
    public final AnimationInfo c;

    public e_2(AnimationInfo c) {
        this.c = c;
    }
}
