/*
 * Holds a TextToSpeech engine and the language status that TtsInitListener records after
 * initialization, and resolves the device locale lazily from Koin.
 */
package app.quiz;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import checks.Preconditions;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SpeechManager implements KoinComponent {

  public final Lazy localeProvider;
  public final Context context;
  /**
   * Null until onInit runs, and still null if the engine was missing then. isLanguageSupported
   * treats null as supported, so a check made before initialization passes.
   */
  public Integer languageStatus;
  public TextToSpeech tts;

  public SpeechManager(Context context) {
    Preconditions.checkNotNullParameter(context, "context");
    this.context = context;
    this.localeProvider = LazyKt.lazy(new LocaleProviderLazy(this));
  }

  // -4 marks a failed initialization, -2 and -1 are unsupported language and missing language data
  public final boolean isLanguageSupported() {
    Integer status = this.languageStatus;
    return status == null || (status != -4 && status != -2 && status != -1);
  }

  @Override
  public final Koin getKoin() {
    return KoinComponent.DefaultImpls.getKoin(this);
  }
}
