package licences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenSourceLicencesScreenTest {

    // The licences screen reads the dependencies from the data file shipped in the assets.
    @Test
    public void listsTheDependenciesWithTheirLicencesUnderTheGivenTitle() {
        OssLicensesMenuActivity.setActivityTitle("Open-source licences");
        OssLicensesMenuActivity activity = Robolectric.buildActivity(OssLicensesMenuActivity.class).setup().get();

        ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ListAdapter adapter = list.getAdapter();
        assertEquals("Open-source licences", activity.getTitle().toString());
        boolean found = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            Map<?, ?> entry = (Map<?, ?>) adapter.getItem(i);
            found |= "Glide".equals(entry.get("name")) && String.valueOf(entry.get("licence")).contains("BSD");
        }
        assertTrue(found);
    }
}
