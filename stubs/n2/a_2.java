// Stand-in for WorkManager's constraint-tracking worker file class: a its log tag.
package n2;

public final class a_2 {
    public static final String a = "WM-ConstraintTrkngWrkr";
}
