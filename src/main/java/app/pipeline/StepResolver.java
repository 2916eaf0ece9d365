package app.pipeline;

import com.vladsch.flexmark.parser.block.BlockPreProcessor;
import com.vladsch.flexmark.parser.block.BlockPreProcessorFactory;
import com.vladsch.flexmark.parser.block.ParserState;
import com.vladsch.flexmark.util.ast.Block;

import java.util.Set;

/**
 * A BlockPreProcessorFactory; redeclares its members with the concrete types.
 */
public interface StepResolver extends BlockPreProcessorFactory {
    // Returns the set of supported types
    Set<Class<? extends Block>> getBlockTypes();
    // Returns the resolved step with the given context
    BlockPreProcessor apply(ParserState context);
}
