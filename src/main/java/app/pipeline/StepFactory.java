/*
 * Narrows flexmark's BlockParserFactory; tryStart gets the parser state and the matched enclosing
 * parser and returns a BlockStart.
 */
package app.pipeline;

import com.vladsch.flexmark.parser.block.BlockParserFactory;
import com.vladsch.flexmark.parser.block.BlockStart;
import com.vladsch.flexmark.parser.block.MatchedBlockParser;
import com.vladsch.flexmark.parser.block.ParserState;

public interface StepFactory extends BlockParserFactory {
    // Creates a step based on the given parameters
    BlockStart tryStart(ParserState context, MatchedBlockParser matchedBlockParser);
}
