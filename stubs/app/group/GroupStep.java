// Stands in for flexmark's container block parsers (BaseStep tells them apart by this marker).
package app.group;

public interface GroupStep {
}
