/*
 * Checks that Encoding compares by its name, hashes as the name's hash XOR 1000003, and prints in
 * the form Encoding{name="..."}.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EncodingTest {

    @Test
    public void equalityHashAndText() {
        Encoding proto = new Encoding("proto");

        assertEquals(new Encoding("proto"), proto);
        assertNotEquals(new Encoding("json"), proto);
        assertEquals("proto".hashCode() ^ 1000003, proto.hashCode());
        assertEquals("Encoding{name=\"proto\"}", proto.toString());
    }
}
