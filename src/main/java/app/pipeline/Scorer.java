package app.pipeline;

import app.nodes.Candidate;

public interface Scorer
{
    /**
     * Returns an int score for one candidate, judged within the given step context.
     */
    public int score(final Candidate candidate, final StepContext stepContext);
}
