package app.selector;

import com.vladsch.flexmark.ast.ListItem;
import com.vladsch.flexmark.ast.OrderedListItem;
import com.vladsch.flexmark.ast.Paragraph;
import com.vladsch.flexmark.util.ast.Node;

import com.vladsch.flexmark.util.sequence.BasedSequence;

import com.vladsch.flexmark.parser.ListOptions;
import com.vladsch.flexmark.util.data.DataHolder;

/**
 * Matches a paragraph only when it is this item's first paragraph child.
 */
public final class ClosestAncestorSelector extends ListItem {
    public boolean isCombined = false;

    public ClosestAncestorSelector() {
    }

    public ClosestAncestorSelector(ListItem evaluator) {
        super(evaluator);
        // Only a CombiningEvaluator marks this selector as combined; the no-argument constructor
        // leaves the flag false.
        if (evaluator instanceof OrderedListItem) {
            isCombined = true;
        }
    }

    /**
     * Walks from the first child to the first paragraph and checks that it is the given root.
     */
    @Override
    public boolean isParagraphWrappingDisabled(Paragraph root, ListOptions element, DataHolder options) {
        Node node = getFirstChild();
        // Non-element nodes are skipped. If no element is found, node ends as null and matches
        // only a null root.
        while (node != null && !(node instanceof Paragraph)) {
            node = node.getNext();
        }
        return node == root;
    }

    @Override
    public void setOpeningMarker(BasedSequence delimiterConstants) {
        throw new IllegalStateException();
    }

    public boolean hasNonEmptyText() {
        return !markerSuffix.matches("[ ]");
    }
}
