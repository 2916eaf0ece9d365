package app.selector;

import dom.CombiningEvaluator;
import dom.Element;
import dom.Evaluator;
import dom.Node;

import delimiters.DelimiterConstants;

import matching.Candidate;

/**
 * Matches an element only when the owner node's nearest element ancestor is the given root.
 */
public final class ClosestAncestorSelector extends Evaluator {
    public boolean isCombined = false;

    public ClosestAncestorSelector() {
    }

    public ClosestAncestorSelector(Evaluator evaluator) {
        super(evaluator);
        // Only a CombiningEvaluator marks this selector as combined; the no-argument constructor
        // leaves the flag false.
        if (evaluator instanceof CombiningEvaluator) {
            isCombined = true;
        }
    }

    /**
     * Walks up from the owner node to its nearest element and checks that it is the given root.
     */
    @Override
    public boolean matches(Element root, Candidate element) {
        Node node = owner;
        // Non-element nodes are skipped. If no element is found, node ends as null and matches
        // only a null root.
        while (node != null && !(node instanceof Element)) {
            node = node.parent;
        }
        return node == root;
    }

    @Override
    public void applyDelimiters(DelimiterConstants delimiterConstants) {
        throw new IllegalStateException();
    }

    public boolean hasNonEmptyText() {
        return !content.isEqualTo("[ ]");
    }
}
