/*
 * Captures the generic type List<? extends String> for Gson deserialization of string lists.
 */
package app.quiz;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeTokenAlt extends TypeToken<List<? extends String>> {
}
