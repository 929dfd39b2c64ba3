// Stand-in for Glide's ModelLoader.LoadData: the key of the data and the fetcher that loads it.
package A2;

public final class v_2 {
    public final Object key;
    public final Object fetcher;

    public v_2(Object key, Object fetcher) {
        this.key = key;
        this.fetcher = fetcher;
    }
}
