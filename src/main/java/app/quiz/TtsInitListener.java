/*
 * Records the outcome of TextToSpeech initialization in its SpeechManager, setting the language
 * from the device locale when the engine started.
 */
package app.quiz;

import android.speech.tts.TextToSpeech;

import checks.Preconditions;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
  public final SpeechManager speechManager;

  public TtsInitListener(SpeechManager speechManager) {
    this.speechManager = speechManager;
  }

  @Override
  public final void onInit(int status) {
    SpeechManager speechManager = this.speechManager;
    Preconditions.checkNotNullParameter(speechManager, "this$0");
    Integer result;
    // Status 0 is TextToSpeech.SUCCESS. The stored setLanguage result is what isLanguageSupported
    // checks, and a null engine leaves the status null.
    if (status == 0) {
      TextToSpeech tts = speechManager.tts;
      if (tts == null) {
        result = null;
      } else {
        result = tts.setLanguage(((DeviceLocale) speechManager.localeProvider.getValue()).getLocale());
      }
    } else {
      // marks a failed initialization
      result = -4;
    }
    speechManager.languageStatus = result;
  }
}
