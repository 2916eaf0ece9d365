/*
 * Replaces flexmark's built-in asterisk and underscore emphasis with StarDelimiter and
 * UnderscoreDelimiter and checks the rendered HTML. Single delimiters give em, doubled ones give
 * strong, and underscores inside a word stay literal text.
 */
package app.emphasis;

import static org.junit.Assert.assertEquals;

import com.vladsch.flexmark.html.HtmlRenderer;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.data.MutableDataSet;

import org.junit.Test;

public class EmphasisDelimiterTest {
    @Test
    public void starAndUnderscoreMakeEmphasisButNotInsideWords() {
        // Both built-in processors are switched off so that the custom processors alone handle
        // those delimiter characters.
        MutableDataSet options = new MutableDataSet()
                .set(Parser.ASTERISK_DELIMITER_PROCESSOR, false)
                .set(Parser.UNDERSCORE_DELIMITER_PROCESSOR, false);
        Parser parser = Parser.builder(options)
                .customDelimiterProcessor(new StarDelimiter(false))
                .customDelimiterProcessor(new UnderscoreDelimiter(false)).build();

        String html = HtmlRenderer.builder(options).build()
                .render(parser.parse("*a* **b** _c_ __d__ snake_case_word"));

        assertEquals("<p><em>a</em> <strong>b</strong> <em>c</em> <strong>d</strong> snake_case_word</p>\n", html);
    }
}
