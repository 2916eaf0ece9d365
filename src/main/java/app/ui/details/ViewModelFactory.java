/*
 * Creates view models that take an Application and a UUID, by looking up that two-argument
 * constructor through reflection. If a class has no such public constructor, getConstructor fails.
 * That exception, like any thrown by the constructor itself, passes out unchecked through
 * sneakyThrow.
 */
package app.ui.details;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.Preconditions;

import java.util.UUID;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   public final Application application;
   public final UUID uuid;


   public ViewModelFactory(Application application, UUID uuid) {
      this.application = application;
      this.uuid = uuid;
   }

   @Override
   public final <T extends ViewModel> T create(Class<T> modelClass) {
      try {
         Object viewModel = modelClass.getConstructor(new Class[]{Application.class, UUID.class}).newInstance(new Object[]{this.application, this.uuid});
         Preconditions.checkNotNullExpressionValue(viewModel, "modelClass.getConstructo\u2026Instance(application, id)");
         return (T)viewModel;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased at runtime, so the original throwable is thrown as it is; the declared
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
