/*
 * Subclassing TypeToken keeps the List<? extends String> type available to Gson at runtime.
 */
package app.quiz;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeTokenSecond extends TypeToken<List<? extends String>> {
}
