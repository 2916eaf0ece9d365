/*
 * A flexmark AST node made of three based sequences: an opening marker, the enclosed text and a
 * closing marker. The DelimitedNode accessors expose them, and getSegments returns them in that
 * order. The three-argument constructor sets the node's own span; the no-argument constructor
 * leaves all three as BasedSequence.NULL.
 */
package model.triple;

import com.vladsch.flexmark.util.sequence.BasedSequence;

import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.DelimitedNode;

/**
 * 持有三个 DelimiterConstants 条目。
 */
public final class Triplet extends Node implements DelimitedNode
{
    public BasedSequence first;
    public BasedSequence second;
    public BasedSequence third;

    public Triplet()
    {
        BasedSequence noDelimiter = BasedSequence.NULL;
        third = noDelimiter;
        second = noDelimiter;
        first = noDelimiter;
    }

    public Triplet(BasedSequence delimiter1, BasedSequence delimiter2, BasedSequence delimiter3)
    {
        // The span is cut from the first sequence's base using the third sequence's end offset, so
        // all three must share one base. Offsets 4 and 12 give characters 4 to 11.
        super(delimiter1.baseSubSequence(delimiter1.getStartOffset(), delimiter3.getEndOffset()));

        BasedSequence noDelimiter = BasedSequence.NULL;

        first = delimiter1;
        second = delimiter2;
        third = delimiter3;
    }

    @Override
    public final void setText(BasedSequence delimiter)
    {
        second = delimiter;
    }

    @Override
    public final BasedSequence[] getSegments()
    {
        BasedSequence[] delimiters = new BasedSequence[3];
        BasedSequence delim1 = first;
        delimiters[0] = delim1;
        BasedSequence delim2 = second;
        delimiters[1] = delim2;
        BasedSequence delim3 = third;
        delimiters[2] = delim3;

        return delimiters;
    }

    @Override public BasedSequence getOpeningMarker() { return first; }
    @Override public void setOpeningMarker(BasedSequence delimiter) { first = delimiter; }
    @Override public BasedSequence getText() { return second; }
    @Override public BasedSequence getClosingMarker() { return third; }
    @Override public void setClosingMarker(BasedSequence delimiter) { third = delimiter; }
}
