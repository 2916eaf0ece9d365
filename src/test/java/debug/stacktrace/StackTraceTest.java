/*
 * Checks that ChainedStackTraceTrimmer keeps short traces as they are and cuts long ones from the
 * middle. It also checks that ThrowableInfo, given that trimmer, records a throwable's class name,
 * message, frames and cause chain.
 */
package debug.stacktrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import org.junit.Test;

public class StackTraceTest {

    /**
     * Builds distinct frames whose method name and line number give their position, so kept frames
     * can be matched by index.
     */
    private static StackTraceElement[] frames(int count) {
        StackTraceElement[] frames = new StackTraceElement[count];
        for (int i = 0; i < count; i++) {
            frames[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return frames;
    }

    @Test
    public void longTraceIsTrimmedMiddleOutAndShortOneKept() {
        StackTraceElement[] longTrace = frames(2000);
        StackTraceElement[] trimmed = new ChainedStackTraceTrimmer().trim(longTrace);

        // From 2000 frames the trimmer keeps 1024: indices 0 to 511 and 1488 to 1999, dropping the
        // 976 in between.
        assertEquals(1024, trimmed.length);
        assertSame(longTrace[511], trimmed[511]);
        assertSame(longTrace[1488], trimmed[512]);
        assertSame(longTrace[1999], trimmed[1023]);

        StackTraceElement[] shortTrace = frames(500);
        // At 500 frames, under the limit, the very same array is returned.
        assertSame(shortTrace, new ChainedStackTraceTrimmer().trim(shortTrace));
    }

    @Test
    public void throwableInfoCapturesTheCauseChain() {
        RuntimeException error = new RuntimeException("a", new IOException("b"));

        ThrowableInfo info = new ThrowableInfo(error, new ChainedStackTraceTrimmer());

        assertEquals("java.lang.RuntimeException", info.className);
        assertEquals("a", info.message);
        // This thrower's own trace is short enough that trimming leaves its length unchanged.
        assertEquals(error.getStackTrace().length, info.stackTrace.length);
        assertEquals("java.io.IOException", info.cause.className);
        assertEquals("b", info.cause.message);
        assertNull(info.cause.cause);
    }
}
