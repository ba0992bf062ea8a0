package androidx.room;

/**
 * Stands in for room-rxjava2's androidx.room.EmptyResultSetException (that artifact is not served):
 * thrown by a generated DAO query whose single result row is missing.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
