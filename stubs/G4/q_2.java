// Stand-in for the Kotlin runtime's captured long variable (kotlin.jvm.internal.Ref.LongRef).
package G4;

public final class q_2 {
    public long a;
}
