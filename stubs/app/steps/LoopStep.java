// Stands in for flexmark's list block parsers (BaseStep tells them apart by this marker).
package app.steps;

public interface LoopStep {
}
