package app.pipeline;

import app.core.EventLog;
import app.nodes.StepKind;
import app.nodes.StepResult;
import app.steps.StepRunner;
import app.text.DelimiterConstants;

/**
 * BaseStep gives defaults for everything except getKind, prepare and createRunner, which each
 * concrete step must supply.
 */
public interface Step {
    StepKind getKind();

    void prepare(StepContext context);

    boolean isDone();

    StepResult getResult();

    void handleEvent(EventLog eventLog);

    boolean isGroup();

    void markDone();

    boolean accepts(StepFactory factory);

    boolean isCompatibleWith(Step step);

    StepRunner createRunner(StepContext context);

    boolean isOptional();

    void apply(StepContext context, DelimiterConstants delimiterConstants);

    boolean isSimple();

    boolean matches(StepContext context, Step step, StepKind stepKind);

    boolean isStart();

    boolean isCheckpoint();
}
