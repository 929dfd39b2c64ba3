// Stand-in for Media3's SessionResult: its result code.
package session;

public final class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
