/*
 * Supplies default answers to flexmark's block-parser callbacks so that concrete steps override
 * only what they need. A public done flag starts false, is set by finalizeClosedBlock and is read
 * by the final isClosed. Several answers depend on the runtime subclass: GroupStep decides
 * containment, StartStep decides paragraph handling and interruption, LoopStep decides blank-line
 * propagation and CheckpointStep decides raw text.
 */
package app.pipeline;

import app.group.GroupStep;
import app.steps.CheckpointStep;
import app.steps.LoopStep;
import app.steps.StartStep;

import com.vladsch.flexmark.parser.InlineParser;
import com.vladsch.flexmark.parser.block.BlockParser;
import com.vladsch.flexmark.parser.block.BlockParserFactory;
import com.vladsch.flexmark.parser.block.ParserState;
import com.vladsch.flexmark.util.ast.Block;
import com.vladsch.flexmark.util.ast.BlockContent;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public abstract class BaseStep
implements Step {
    /**
     * Public and not final, so code outside this class can also write it directly, not only
     * through finalizeClosedBlock.
     */
    public boolean done;

    public BaseStep() {
        this.done = false;
    }

    @Override
    public final boolean isClosed() {
        return this.done;
    }

    @Override
    public BlockContent getBlockContent() {
        return null;
    }

    @Override
    public void parseInlines(InlineParser inlineParser) {
    }

    @Override
    public boolean isContainer() {
        // The instanceof test also matches subclasses of GroupStep, and canContain uses the same
        // test, so the two answers always agree.
        return this instanceof GroupStep;
    }

    @Override
    public final void finalizeClosedBlock() {
        this.done = true;
    }

    @Override
    public boolean canInterruptBy(BlockParserFactory blockParserFactory) {
        return true;
    }

    @Override
    public boolean isPropagatingLastBlankLine(BlockParser step) {
        // Every step except a LoopStep instance passes its last blank line up.
        return !(this instanceof LoopStep);
    }

    @Override
    public boolean breakOutOnDoubleBlankLine() {
        return false;
    }

    @Override
    public void addLine(ParserState state, BasedSequence line) {
    }

    @Override
    public boolean isParagraphParser() {
        return this instanceof StartStep;
    }

    @Override
    public boolean canContain(ParserState state, BlockParser blockParser, Block block) {
        return this instanceof GroupStep;
    }

    @Override
    public boolean isInterruptible() {
        return this instanceof StartStep;
    }

    @Override
    public boolean isRawText() {
        return this instanceof CheckpointStep;
    }
}
