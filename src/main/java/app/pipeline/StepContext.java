package app.pipeline;

import app.core.EventLog;
import app.logging.Logger;
import app.nodes.Node;
import app.nodes.StepKind;
import scope.MutableScope;
import app.text.DelimiterConstants;

import java.util.List;

// Interface for managing the context of a step
public interface StepContext {
    // Get the current index of the context
    int getIndex();
    // Check if the context is active
    boolean isActive();
    // Get the logger associated with the context
    Logger getLogger();
    // Get the list of steps in the context
    List<DelimiterConstants> getSteps();
    // Get the current step in the context
    DelimiterConstants getCurrentStep();
    // Find a step of the given kind in the context
    Step findStep(StepKind stepKind);
    // Get the root step of the context
    Step getRoot();
    // Get the mutable scope of the context
    MutableScope getConfig();
    // Get the count of steps in the context
    int getCount();
    // Get the next step in the context
    DelimiterConstants getNext();
    // Get the event log of the context
    EventLog getEvents();
    // Get the depth of the context
    int getDepth();
    // Get the limit of the context
    int getLimit();
    // Check if the given node is allowed in the context
    boolean isAllowed(Node node);
}
