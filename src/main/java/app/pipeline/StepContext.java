package app.pipeline;

import com.vladsch.flexmark.ast.util.Parsing;
import com.vladsch.flexmark.parser.InlineParser;
import com.vladsch.flexmark.util.ast.Block;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;
import scope.MutableScope;

import java.util.List;

// Interface for managing the context of a step
public interface StepContext {
    // Get the current index of the context
    int getIndex();
    // Check if the context is active
    boolean isActive();
    // Get the logger associated with the context
    Parsing getLogger();
    // Get the list of steps in the context
    List<BasedSequence> getSteps();
    // Get the current step in the context
    BasedSequence getCurrentStep();
    // Find a step of the given kind in the context
    Step findStep(Block block);
    // Get the root step of the context
    Step getRoot();
    // Get the mutable scope of the context
    MutableScope getConfig();
    // Get the count of steps in the context
    int getCount();
    // Get the next step in the context
    BasedSequence getNext();
    // Get the event log of the context
    InlineParser getEvents();
    // Get the depth of the context
    int getDepth();
    // Get the limit of the context
    int getLimit();
    // Check if the given node is allowed in the context
    boolean isAllowed(Node node);
}
