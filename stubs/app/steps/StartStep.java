// Stands in for flexmark's paragraph block parsers (BaseStep tells them apart by this marker).
package app.steps;

public interface StartStep {
}
