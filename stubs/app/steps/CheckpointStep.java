// Stands in for flexmark's raw-text block parsers (BaseStep tells them apart by this marker).
package app.steps;

public interface CheckpointStep {
}
