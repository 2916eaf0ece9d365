/*
 * Redeclares flexmark's BlockParser callbacks under this package's name so that block steps can be
 * typed as Step. BaseStep gives defaults for most of these methods, but not for getBlock,
 * closeBlock or tryContinue, which concrete steps must supply.
 */
package app.pipeline;

import com.vladsch.flexmark.parser.InlineParser;
import com.vladsch.flexmark.parser.block.BlockContinue;
import com.vladsch.flexmark.parser.block.BlockParser;
import com.vladsch.flexmark.parser.block.BlockParserFactory;
import com.vladsch.flexmark.parser.block.ParserState;
import com.vladsch.flexmark.util.ast.Block;
import com.vladsch.flexmark.util.ast.BlockContent;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public interface Step extends BlockParser {
    Block getBlock();

    void closeBlock(ParserState context);

    /**
     * BaseStep makes this final and answers it from its done flag.
     */
    boolean isClosed();

    BlockContent getBlockContent();

    void parseInlines(InlineParser inlineParser);

    boolean isContainer();

    void finalizeClosedBlock();

    boolean canInterruptBy(BlockParserFactory factory);

    boolean isPropagatingLastBlankLine(BlockParser step);

    BlockContinue tryContinue(ParserState context);

    boolean breakOutOnDoubleBlankLine();

    void addLine(ParserState context, BasedSequence line);

    boolean isParagraphParser();

    boolean canContain(ParserState context, BlockParser blockParser, Block block);

    boolean isInterruptible();

    boolean isRawText();
}
