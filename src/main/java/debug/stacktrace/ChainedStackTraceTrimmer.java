/*
 * Shortens stack traces longer than 1024 frames by applying a series of trimmers in the order
 * given. If the result is still over 1024 frames, it is handed to a TrimCache created with 1024.
 */
package debug.stacktrace;

import ads.TrimCache;

public final class ChainedStackTraceTrimmer implements StackTraceTrimmer
{
    public final StackTraceTrimmer[] trimmers;
    public final TrimCache cache;

    public ChainedStackTraceTrimmer(StackTraceTrimmer... stackTraceTrimmers)
    {
        trimmers = stackTraceTrimmers;
        cache = new TrimCache(1024);
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements)
    {
        // A trace of 1024 frames or fewer comes back as the same array, unchanged.
        if(stackTraceElements.length <= 1024)
        {
            return stackTraceElements;
        }

        StackTraceTrimmer[] trimmers = this.trimmers;
        int k = trimmers.length;

        StackTraceElement[] elements = stackTraceElements;
        int i = 0;

        for(; i < k; ++i)
        {
            if(elements.length <= 1024)
            {
                break;
            }

            elements = trimmers[i].trim(stackTraceElements);
        }

        if(elements.length > 1024)
        {
            elements = cache.trim(elements);
        }

        return elements;
    }
}
