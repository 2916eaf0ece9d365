/*
 * Converts between UUID and 16 bytes in ByteBuffer's default big-endian order, with null passing
 * through both ways; fromBytes and toBytes only delegate.
 */
package app.converter;

import java.nio.ByteBuffer;
import java.util.UUID;

/** Maps UUIDs to the 16-byte blobs stored in the id columns, most significant half first. */
public final class UuidConverter {
    public UUID toUuid(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // Java evaluates arguments left to right, so the first getLong is the most significant
        // half; fewer than 16 bytes throws BufferUnderflowException and bytes past 16 are ignored.
        return new UUID(buffer.getLong(), buffer.getLong());
    }

    public byte[] fromUuid(UUID uuid) {
        if (uuid == null) {
            return null;
        }
        return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
    }

    /** The same mapping under the names the location, article and unit DAOs call. */
    public UUID fromBytes(byte[] bytes) {
        return toUuid(bytes);
    }

    public byte[] toBytes(UUID uuid) {
        return fromUuid(uuid);
    }
}
