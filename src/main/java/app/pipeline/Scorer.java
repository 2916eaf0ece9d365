/*
 * Restates flexmark's paragraph pre-processor contract: preProcessBlock takes a paragraph and
 * parser state and returns an int.
 */
package app.pipeline;

import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.parser.block.ParagraphPreProcessor;
import com.vladsch.flexmark.parser.block.ParserState;

public interface Scorer extends ParagraphPreProcessor
{
    public int preProcessBlock(final Paragraph candidate, final ParserState stepContext);
}
