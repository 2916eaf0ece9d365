/*
 * Parses an ordered list item holding two paragraphs and checks that a selector built from it is
 * combined and disables wrapping for the first paragraph only. A selector built with no node is
 * not combined.
 */
package app.selector;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vladsch.flexmark.ast.ListItem;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.parser.Parser;

import org.junit.Test;

public class ClosestAncestorSelectorTest {
    @Test
    public void matchesOnlyTheFirstParagraphOfTheItem() {
        // Indenting b by three spaces keeps it inside the item as a second paragraph after the
        // blank line.
        ListItem ordered = (ListItem) Parser.builder().build().parse("1. a\n\n   b\n").getFirstChild().getFirstChild();
        ClosestAncestorSelector selector = new ClosestAncestorSelector(ordered);
        Paragraph first = (Paragraph) selector.getFirstChild();
        Paragraph second = (Paragraph) first.getNext();

        assertTrue(selector.isCombined);
        assertTrue(selector.isParagraphWrappingDisabled(first, null, null));
        assertFalse(selector.isParagraphWrappingDisabled(second, null, null));
        assertFalse(new ClosestAncestorSelector().isCombined);
    }
}
