package app.quiz;

import app.shared.SharedObject;

public final class AppConstants
{
    public static final AppConstants NONE;
    public static final SharedObject lock;
    
    static {
        // NONE is always null; only lock holds a value.
        NONE = null;
        lock = new SharedObject();
    }
}
