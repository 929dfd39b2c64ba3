// Stand-in for EmojiCompat's FontRequestEmojiCompatConfig: a is its metadata loader.
package T;

public final class q_2 {
    public final p_2 a;

    public q_2(p_2 a) {
        this.a = a;
    }
}
