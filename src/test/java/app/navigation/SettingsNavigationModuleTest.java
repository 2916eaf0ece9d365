/*
 * Checks that SettingsNavigationModule, used as a flexmark parser extension, turns text between
 * carets into a Triplet node. The node's first, second and third parts are the opening caret, the
 * enclosed text and the closing caret.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;

import com.vladsch.flexmark.parser.Parser;

import java.util.Collections;

import model.triple.Triplet;

import org.junit.Test;

public class SettingsNavigationModuleTest {
    @Test
    public void extensionRegistersSuperscriptDelimiterProcessor() {
        Parser parser = Parser.builder().extensions(Collections.singletonList(new SettingsNavigationModule())).build();

        // The paragraph's last child is the node built for "^23^"; the "x" before it stays plain
        // text.
        Triplet triplet = (Triplet) parser.parse("x^23^").getFirstChild().getLastChild();

        assertEquals("^23^", triplet.getChars().toString());
        assertEquals("^", triplet.first.toString());
        assertEquals("23", triplet.second.toString());
        assertEquals("^", triplet.third.toString());
        // The enclosed text also becomes the Triplet's child node.
        assertEquals("23", triplet.getFirstChild().getChars().toString());
    }
}
