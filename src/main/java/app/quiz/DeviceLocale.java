package app.quiz;

import android.content.Context;
import android.os.Build;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import checks.Preconditions;

import java.util.Locale;

// Define DeviceLocale class that implements KoinComponent
public final class DeviceLocale implements KoinComponent
{
    // Define a Context field
    public final Context context;
    
    // Define DeviceLocale constructor that takes a Context argument
    public DeviceLocale(final Context context) {
        // Use Preconditions to check that the Context argument is not null
        Preconditions.checkNotNullParameter(context, "context");
        // Set the context field to the provided Context argument
        this.context = context;
    }
    
    // Define a getLocale() method
    public final Locale getLocale() {
        // Check the Android version and use the appropriate method to get the device's locale
        Locale locale;
        // API 24 added locale lists to Configuration. From 24 on, index 0 is used, the first of
        // the user's preferred locales.
        if (Build.VERSION.SDK_INT >= 24) {
            locale = this.context.getResources().getConfiguration().getLocales().get(0);
            // Use Preconditions to check that the locale is not null
            Preconditions.checkNotNullExpressionValue(locale, "{\n            context.re\u2026tion.locales[0]\n        }");
        }
        else {
            // Below API 24, Configuration has only the single locale field, deprecated from 24.
            locale = this.context.getResources().getConfiguration().locale;
            // Use Preconditions to check that the locale is not null
            Preconditions.checkNotNullExpressionValue(locale, "{\n            context.re\u2026guration.locale\n        }");
        }
        // Return the device's locale
        return locale;
    }
    
    // Define a getKoinScope() method
    @Override
    public final Koin getKoin() {
        // Use KoinComponent to get a KoinScope instance
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
