// Stand-in for Media3's SequencedFutureManager: numbers each pending result in order.
package futures;

public final class PlayerResult {
    private int nextSequenceNumber;

    public synchronized Sequenced createResult(Object resultWhenClosed) {
        return new Sequenced(nextSequenceNumber++, resultWhenClosed);
    }

    public static final class Sequenced {
        public final int sequenceNumber;
        public final Object resultWhenClosed;

        Sequenced(int sequenceNumber, Object resultWhenClosed) {
            this.sequenceNumber = sequenceNumber;
            this.resultWhenClosed = resultWhenClosed;
        }
    }
}
