/*
 * Records a throwable's class name, localized message and trimmed stack trace, then recurses into
 * its cause with the same trimmer. This builds a linked chain that mirrors the cause chain and
 * ends with a null cause.
 */
package debug.stacktrace;

/**
 * 辅助类，用于保存异常信息。
 */
public final class ThrowableInfo
{
    public final ThrowableInfo cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;

    public ThrowableInfo(Throwable th, StackTraceTrimmer stackTraceTrimmer)
    {
        message = th.getLocalizedMessage();
        className = th.getClass().getName();
        stackTrace = stackTraceTrimmer.trim(th.getStackTrace());
        Throwable throwable = th.getCause();
        cause = (throwable != null) ? new ThrowableInfo(throwable, stackTraceTrimmer) : null;
    }
}
