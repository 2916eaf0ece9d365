package app.pipeline;

import com.vladsch.flexmark.parser.block.ParagraphPreProcessorFactory;

/**
 * Adds no members; it is a ParagraphPreProcessorFactory under this package's name.
 */
public interface ScorerProvider
extends ParagraphPreProcessorFactory
{
}
