package app.pipeline;

import app.core.EventLog;
import app.group.GroupStep;
import app.nodes.StepKind;
import app.nodes.StepResult;
import app.steps.CheckpointStep;
import app.steps.LoopStep;
import app.steps.StartStep;
import app.text.DelimiterConstants;

/**
 * Default behaviour for every Step. Several flags are decided only by instanceof checks against
 * GroupStep, StartStep, CheckpointStep and LoopStep, so subclasses get them without overriding.
 */
public abstract class BaseStep
implements Step {
    public boolean done;

    public BaseStep() {
        // Every step starts not done; markDone sets the flag, and isDone only reads it.
        this.done = false;
    }

    @Override
    public final boolean isDone() {
        return this.done;
    }

    @Override
    public StepResult getResult() {
        return null;
    }

    @Override
    public void handleEvent(EventLog eventLog) {
    }

    @Override
    public boolean isGroup() {
        return this instanceof GroupStep;
    }

    @Override
    public final void markDone() {
        this.done = true;
    }

    @Override
    public boolean accepts(StepFactory stepFactory) {
        return true;
    }

    @Override
    public boolean isCompatibleWith(Step step) {
        // Only the receiver's type is checked. A LoopStep is incompatible with every step,
        // including null, and any other step is compatible with every step.
        return !(this instanceof LoopStep);
    }

    @Override
    public boolean isOptional() {
        return false;
    }

    @Override
    public void apply(StepContext stepContext, DelimiterConstants delimiterConstants) {
    }

    @Override
    public boolean isSimple() {
        return this instanceof StartStep;
    }

    @Override
    public boolean matches(StepContext stepContext, Step step, StepKind stepKind) {
        // All three arguments are ignored; only group steps match.
        return this instanceof GroupStep;
    }

    @Override
    public boolean isStart() {
        return this instanceof StartStep;
    }

    @Override
    public boolean isCheckpoint() {
        return this instanceof CheckpointStep;
    }
}
