/*
 * Resolves the SoundPlayer from Koin when invoked, using the component's own scope if it is a
 * KoinScopeComponent and otherwise the root scope of its Koin. QuizGenerator wraps this in a lazy,
 * so the lookup waits for the first getValue.
 */
package app.quiz;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SoundPlayerProvider extends Lambda implements Function0 {
  public final KoinComponent component;

  @Override
  public final Object invoke() {
    KoinComponent componentFinal = this.component;

    if (componentFinal instanceof KoinScopeComponent) {
      return ((KoinScopeComponent) componentFinal).getScope()
          .get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
    }
    return componentFinal.getKoin().getScopeRegistry().getRootScope()
        .get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);

  }

  public SoundPlayerProvider(KoinComponent component) {
    super(0);
    this.component = component;
  }
}
