package kd.bos.db.tx;

/** Stand-in for the host platform's open transaction; storage here is in memory, so nothing rolls back. */
public class TXHandle implements AutoCloseable {
    public void markRollback() {
    }

    @Override
    public void close() {
    }
}
