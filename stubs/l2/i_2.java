// Stand-in for WorkManager's AbstractFuture: Guava's (o3.o_2), whose cancelled value in a is WorkManager's own marker.
package l2;

public class i_2 extends o3.o_2 {
    @Override
    protected Object cancelled() {
        return new a_2();
    }
}
