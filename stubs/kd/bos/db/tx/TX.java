package kd.bos.db.tx;

/** Stand-in for the host platform's transactions. */
public class TX {
    public static TXHandle requiresNew() {
        return new TXHandle();
    }
}
