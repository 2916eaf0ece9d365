/*
 * Checks that TripRoute and ReturnTripRoute behave as flexmark delimited nodes. Their characters
 * span from the opening to the closing delimiter, and their segments are opening, text and closing
 * in that order. Replacing the text does not change the node's characters.
 */
package app.nav.routes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.sequence.BasedSequence;

import org.junit.Test;

public class DelimitedRoutesTest {
    @Test
    public void routesHoldOpeningTextAndClosingSegments() {
        BasedSequence chars = BasedSequence.of("a ~~b~~ c");
        // Over "a ~~b~~ c", the opening is chars 2 to 4, the text 4 to 5 and the closing 5 to 7.
        BasedSequence open = chars.subSequence(2, 4), text = chars.subSequence(4, 5), close = chars.subSequence(5, 7);

        for (DelimitedNode route : new DelimitedNode[] {new TripRoute(open, text, close), new ReturnTripRoute(open, text, close)}) {
            assertEquals("~~b~~", route.getChars().toString());
            // An empty text at offset 4 replaces "b", yet getChars still spans both delimiters.
            route.setText(chars.subSequence(4, 4));
            assertArrayEquals(new BasedSequence[] {open, chars.subSequence(4, 4), close}, ((com.vladsch.flexmark.util.ast.Node) route).getSegments());
            assertEquals("~~b~~", route.getChars().toString());
        }
    }
}
