package licences;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.p;
import androidx.fragment.app.x_2;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import compat.ContextStarter;

import eu.zalvario.dinosaurs.ui.fragments.licences.LicencesFragment;

/**
 * Opens the open-source licences menu screen from the licences fragment.
 */
public final class LicencesClickListener implements View.OnClickListener {

    public final LicencesFragment fragment;

    @Override
    public final void onClick(View v) {
        p fragment = this.fragment;
        Intent intent = new Intent(fragment.m0(),
                OssLicensesMenuActivity.class);
        x_2 host = fragment.R;
        // R is null while the fragment is detached. The activity cannot be started without the
        // host's context, so this throws instead.
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        Context context = host.z;
        // reads the helper's static state, which loads the class before use
        Object lock = ContextStarter.lock;
        ContextStarter.Launcher.startActivity(context, intent, null);
    }

    public LicencesClickListener(LicencesFragment fragment) {
        this.fragment = fragment;
    }
}
