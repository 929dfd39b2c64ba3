// Stand-in for a plug-in's background task: c runs it and gives its result.
package androidx.activity;

public interface b_2 {
    Object c() throws Exception;
}
