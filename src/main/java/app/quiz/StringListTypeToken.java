/*
 * Gson type token carrying List<? extends String> for deserializing string lists.
 */
package app.quiz;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
