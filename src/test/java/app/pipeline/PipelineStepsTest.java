/*
 * Plugs three custom factories into a flexmark Parser and checks that each takes part in one
 * parse. Steps starts a BreakStep for any line beginning with "%%", and Paragraphs removes every
 * paragraph beginning with "drop". Blocks records each paragraph that reaches block preprocessing.
 * The static lists collect what the factories produce so the test can inspect it after parsing;
 * they are never cleared, so every parse in this class adds to them.
 */
package app.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.ast.ThematicBreak;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.parser.block.BlockContinue;
import com.vladsch.flexmark.parser.block.BlockPreProcessor;
import com.vladsch.flexmark.parser.block.BlockStart;
import com.vladsch.flexmark.parser.block.ParserState;
import com.vladsch.flexmark.util.ast.Block;
import com.vladsch.flexmark.util.ast.Document;
import com.vladsch.flexmark.util.data.DataHolder;
import com.vladsch.flexmark.util.data.MutableDataHolder;
import com.vladsch.flexmark.util.data.MutableDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class PipelineStepsTest {
    /** A "%%" line becomes a thematic break through a BaseStep. */
    static final class BreakStep extends BaseStep {
        /**
         * Built from the line with its line ending trimmed, so the break's characters are just
         * "%%".
         */
        final ThematicBreak block;

        BreakStep(ParserState state) {
            block = new ThematicBreak(state.getLine().trimEOL());
        }

        @Override public Block getBlock() { return block; }
        @Override public void closeBlock(ParserState state) { }
        /**
         * Returning none ends the block after its first line, so the parser closes it at once,
         * which the test checks through isClosed.
         */
        @Override public BlockContinue tryContinue(ParserState state) { return BlockContinue.none(); }
        @Override public MutableDataHolder getDataHolder() { return new MutableDataSet(); }
    }

    /**
     * Null dependency sets put no ordering constraint between these factories and others, and none
     * of them affects global scope.
     */
    static abstract class Independent implements com.vladsch.flexmark.util.dependency.Dependent {
        @Override public Set<Class<?>> getAfterDependents() { return null; }
        @Override public Set<Class<?>> getBeforeDependents() { return null; }
        @Override public boolean affectsGlobalScope() { return false; }
    }

    static final List<BreakStep> steps = new ArrayList<>();
    static final List<Block> preProcessed = new ArrayList<>();

    static final class Steps extends Independent implements StepProvider {
        @Override public StepFactory apply(DataHolder options) {
            return (state, matched) -> {
                // Any line not starting with "%%" is left to the other block parsers.
                if (!state.getLine().startsWith("%%")) return BlockStart.none();
                BreakStep step = new BreakStep(state);
                steps.add(step);
                // The index is the full line length, so the step consumes the whole line.
                return BlockStart.of(step).atIndex(state.getLine().length());
            };
        }
    }

    static final class Blocks extends Independent implements StepResolver {
        @Override public Set<Class<? extends Block>> getBlockTypes() { return Collections.singleton(Paragraph.class); }
        /**
         * Registered for Paragraph only; every paragraph that survives to block preprocessing is
         * added to preProcessed.
         */
        @Override public BlockPreProcessor apply(ParserState state) { return (parserState, block) -> preProcessed.add(block); }
    }

    static final class Paragraphs extends Independent implements ScorerProvider {
        @Override public Scorer apply(ParserState state) {
            // The returned count is how many leading characters to strip. Returning the whole
            // length empties a "drop" paragraph so the parser removes it, and 0 leaves other
            // paragraphs as they are.
            return (paragraph, parserState) -> paragraph.getChars().startsWith("drop") ? paragraph.getChars().length() : 0;
        }
    }

    @Test
    public void factoriesTakePartInParsing() {
        Parser parser = Parser.builder().customBlockParserFactory(new Steps())
                .blockPreProcessorFactory(new Blocks()).paragraphPreProcessorFactory(new Paragraphs()).build();

        // The input holds a "%%" line, a paragraph to drop and a paragraph to keep, separated by
        // blank lines.
        Document document = parser.parse("%%\n\ndrop this\n\nkeep this\n");

        assertTrue(document.getFirstChild() instanceof ThematicBreak);
        assertTrue(steps.get(0).isClosed());
        Paragraph kept = (Paragraph) document.getFirstChild().getNext();
        assertEquals("keep this\n", kept.getChars().toString());
        // Nothing follows the kept paragraph, and the dropped one does not appear between the
        // break and it.
        assertNull(kept.getNext());
        // The dropped paragraph never reaches the block preprocessor, so paragraph preprocessing
        // runs first and only the kept paragraph is recorded.
        assertEquals(Collections.singletonList(kept), preProcessed);
    }
}
