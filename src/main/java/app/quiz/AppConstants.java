/*
 * Holds one Gson instance, built once when the class loads; NONE stays null.
 */
package app.quiz;

import com.google.gson.Gson;

public final class AppConstants
{
    public static final AppConstants NONE;
    public static final Gson gson;
    
    static {
        NONE = null;
        gson = new Gson();
    }
}
