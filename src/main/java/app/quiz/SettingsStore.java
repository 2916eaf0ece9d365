/*
 * Reads and writes app settings in one private SharedPreferences file. The typed accessor is
 * chosen from the runtime class of the value or default, and any other object is stored as Gson
 * JSON. Writes go through apply when EditorCompat found that method by reflection, and fall back
 * to commit otherwise. The class also maps each quiz type to its features key and lists fixed flag
 * keys.
 */
package app.quiz;

import android.content.Context;
import android.content.SharedPreferences;

import checks.Preconditions;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.NoWhenBranchMatchedException;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import kotlin.collections.CollectionsKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

public final class SettingsStore implements KoinComponent {
  public static final Holder instance = new Holder();
  /**
   * Seven fixed preference key names, set in the static initializer.
   */
  public static final List<String> flagKeys;

  public final Context context;

  public SettingsStore(Context context) {

    Preconditions.checkNotNullParameter(context, "context");
    this.context = context;
  }

  public final void putSetting(String key, Object value) {
    Preconditions.checkNotNullParameter(value, "value");
    // Mode 0 is MODE_PRIVATE. Every reader and writer here uses the same file name, so all keys
    // share one namespace.
    SharedPreferences.Editor edit = this.context.getSharedPreferences("SHARED_PREFERENCES_FILE", 0).edit();

    // These branches must mirror getSetting, which picks the accessor from the default's type. A
    // value stored as an Integer must be read with an Integer default, or SharedPreferences throws
    // ClassCastException.
    if (value instanceof String) {
      edit.putString(key, (String) value);
    } else if (value instanceof Integer) {
      edit.putInt(key, ((Number) value).intValue());
    } else if (value instanceof Boolean) {
      edit.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      edit.putFloat(key, ((Number) value).floatValue());
    } else if (value instanceof Long) {
      edit.putLong(key, ((Number) value).longValue());
    } else {
      // Any other object, a list for example, is stored as JSON text and read back by getSetting
      // through the default's class.
      String payload = AppConstants.gson.toJson(value);
      edit.putString(key, payload);
    }

    Preconditions.checkNotNullExpressionValue(edit, "editor");
    try {
      // A successful apply returns at once. A null method or a reflection exception falls through
      // to the synchronous commit, so the edit is written either way.
      Method applyMethod = EditorCompat.applyMethod;
      if (applyMethod != null) {
        applyMethod.invoke(edit);
        return;
      }
    } catch (IllegalArgumentException e) {
      e.printStackTrace();

    } catch (IllegalAccessException e2) {
      e2.printStackTrace();

    } catch (InvocationTargetException e3) {
      e3.printStackTrace();
    }

    edit.commit();
  }

  public final Object getSetting(String key, Object defaultObject) {
    Preconditions.checkNotNullParameter(defaultObject, "defaultObject");
    SharedPreferences prefs = this.context.getSharedPreferences("SHARED_PREFERENCES_FILE", 0);
    if (defaultObject instanceof String)
      return prefs.getString(key, (String) defaultObject);
    if (defaultObject instanceof Integer)
      return Integer.valueOf(prefs.getInt(key, ((Number) defaultObject).intValue()));
    if (defaultObject instanceof Boolean)
      return Boolean.valueOf(prefs.getBoolean(key, ((Boolean) defaultObject).booleanValue()));
    if (defaultObject instanceof Float)
      return Float.valueOf(prefs.getFloat(key, ((Number) defaultObject).floatValue()));
    if (defaultObject instanceof Long)
      return Long.valueOf(prefs.getLong(key, ((Number) defaultObject).longValue()));
    // For a missing key getString yields null and Gson returns null, so the cast below gives null
    // and the default is returned.
    Object payload = AppConstants.gson.fromJson(prefs.getString(key, null),
        defaultObject.getClass());

    Class cls = defaultObject.getClass();
    if (cls == Integer.TYPE) {
      cls = Integer.class;
    } else if (cls == Float.TYPE) {
      cls = Float.class;
    } else if (cls == Byte.TYPE) {
      cls = Byte.class;
    } else if (cls == Double.TYPE) {
      cls = Double.class;
    } else if (cls == Long.TYPE) {
      cls = Long.class;
    } else if (cls == Character.TYPE) {
      cls = Character.class;
    } else if (cls == Boolean.TYPE) {
      cls = Boolean.class;
    } else if (cls == Short.TYPE) {
      cls = Short.class;
    } else if (cls == Void.TYPE) {
      cls = Void.class;
    }
    Object cast = cls.cast(payload);
    if (cast != null) {
      return cast;
    }
    return defaultObject;
  }

  public final String getQuizFeaturesKey(QuizType quizType) {
    Preconditions.checkNotNullParameter(quizType, "quizType");
    // Each quiz type gets its own key, so values are kept per quiz type; an unknown constant
    // throws.
    switch (quizType) {
      case DINOSAURS:

        return "QUIZ_FEATURES_DINOSAURS";

      case PTEROSAURS:

        return "QUIZ_FEATURES_PTEROSAURS";

      case CENOZOICS:

        return "QUIZ_FEATURES_CENOZOICS";

      case AQUATICS:

        return "QUIZ_FEATURES_AQUATICS";

      case ALL:
        return "QUIZ_FEATURES_ALL";
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  static {

    flagKeys = CollectionsKt.listOf(new String[]{"FEATURE_DISCOVERY_HOME_ONCE", "FEATURE_DISCOVERY_QUIZ_ONCE",
        "FEATURE_DISCOVERY_TIMESCALE_ONCE",
        "WELCOME_NOTICE_DISMISSED_ONCE", "DEVELOPMENT_NOTICE_DISMISSED_ONCE", "CATEGORIES_NOTICE_DISMISSED_ONCE",
        "WELCOME_NOTICE_COLLAPSED_ONCE"});
  }

  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  public static final class EditorCompat {

    /**
     * Looked up once when the class initializes. It is null when the lookup fails, which sends
     * every write to commit.
     */
    public static final Method applyMethod;

    public static final EditorCompat instance = new EditorCompat();

    static {

      Objects.requireNonNull(instance);

      Method m = null;

      try {
        m = SharedPreferences.Editor.class.getMethod("apply");
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
      }
      applyMethod = m;
    }
  }

  public static final class Holder {

  }
}
