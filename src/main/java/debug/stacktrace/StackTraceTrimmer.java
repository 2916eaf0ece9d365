package debug.stacktrace;

/**
 * 堆栈跟踪修剪器
 */
public interface StackTraceTrimmer
{
    /**
     * 修剪堆栈跟踪。返回堆栈跟踪元素的新数组或原始数组。
     */
    StackTraceElement[] trim(StackTraceElement[] input);
}
