// Stands in for datatransport's SQLiteEventStore internals (its package-private Function interface and PROTOBUF_ENCODING).
package storage;

import app.encoding.Encoding;

public final class SqliteStore {
    public static final Encoding ENCODING = new Encoding("proto");

    public interface QueryFunction {
        Object apply(Object input);
    }
}
