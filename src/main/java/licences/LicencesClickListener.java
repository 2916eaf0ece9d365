package licences;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import eu.zalvario.dinosaurs.ui.fragments.licences.LicencesFragment;

/**
 * Opens the open-source licences menu screen from the licences fragment.
 */
public final class LicencesClickListener implements View.OnClickListener {

    public final LicencesFragment fragment;

    @Override
    public final void onClick(View v) {
        LicencesFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.requireContext(),
                OssLicensesMenuActivity.class);
        // While the fragment is detached the activity cannot be started without the host's
        // context, so this throws IllegalStateException instead.
        fragment.startActivity(intent);
    }

    public LicencesClickListener(LicencesFragment fragment) {
        this.fragment = fragment;
    }
}
