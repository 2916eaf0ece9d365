package model.triple;

import delimiter.DelimiterConstants;

import entry.BaseEntries;
import entry.Entries;

/**
 * 持有三个 DelimiterConstants 条目。
 */
public final class Triplet extends BaseEntries implements Entries<DelimiterConstants>
{
    public DelimiterConstants first;
    public DelimiterConstants second;
    public DelimiterConstants third;

    /**
     * All three entries start as DelimiterConstants.NONE.
     */
    public Triplet()
    {
        DelimiterConstants.NoDelimiter noDelimiter = DelimiterConstants.NONE;
        third = noDelimiter;
        second = noDelimiter;
        first = noDelimiter;
    }

    public Triplet(DelimiterConstants delimiter1, DelimiterConstants delimiter2, DelimiterConstants delimiter3)
    {
        // The base is built only from the first entry's start and the third entry's end; the
        // second entry has no part in it.
        super(delimiter1.join(delimiter1.getStart(), delimiter3.getEnd()));

        DelimiterConstants.NoDelimiter noDelimiter = DelimiterConstants.NONE;

        first = delimiter1;
        second = delimiter2;
        third = delimiter3;
    }

    /**
     * Only the second entry can be replaced, and the base built in the constructor stays as it
     * was.
     */
    @Override
    public final void setSecond(DelimiterConstants delimiter)
    {
        second = delimiter;
    }

    /**
     * Returns a new array on every call, ordered first, second, third.
     */
    @Override
    public final DelimiterConstants[] getEntries()
    {
        DelimiterConstants[] delimiters = new DelimiterConstants[3];
        DelimiterConstants delim1 = first;
        delimiters[0] = delim1;
        DelimiterConstants delim2 = second;
        delimiters[1] = delim2;
        DelimiterConstants delim3 = third;
        delimiters[2] = delim3;

        return delimiters;
    }
}
