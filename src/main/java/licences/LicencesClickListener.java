/*
 * Click handler that opens the open-source licences screen (OssLicensesMenuActivity) using the
 * context of the fragment it was built with.
 */
package licences;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import eu.zalvario.dinosaurs.ui.fragments.licences.LicencesFragment;

public final class LicencesClickListener implements View.OnClickListener {

    public final LicencesFragment fragment;

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(),
                OssLicensesMenuActivity.class);
        // If the fragment has no host, this throws IllegalStateException before any activity is
        // started.
        Object host = fragment.getHost();
        if (host == null) {
            throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
        }
        Context context = fragment.requireContext();
        ContextCompat.startActivity(context, intent, null);
    }

    public LicencesClickListener(LicencesFragment fragment) {
        this.fragment = fragment;
    }
}
