// Stand-in for AndroidX Fragment's DefaultSpecialEffectsController.AnimationInfo: a is its operation.
package androidx.fragment.app;

public final class AnimationInfo {
    public final U_2 a;

    public AnimationInfo(U_2 a) {
        this.a = a;
    }
}
