package app.pipeline;

import com.vladsch.flexmark.parser.block.CustomBlockParserFactory;
import com.vladsch.flexmark.util.data.DataHolder;

// Interface for providing step factories
public interface StepProvider extends CustomBlockParserFactory {
    // Provides a step factory for the given scope
    StepFactory apply(DataHolder scope);
}
