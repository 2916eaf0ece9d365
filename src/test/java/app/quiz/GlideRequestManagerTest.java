/*
 * Builds a GlideRequestManager directly on the test application and checks that chained request
 * options keep returning GlideRequestBuilder and carry every option set. The lifecycle is a stub,
 * so the manager gets no lifecycle callbacks. Glide is torn down after the test so its global
 * instance does not leak into later tests.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import eu.zalvario.dinosaurs.R;

@RunWith(RobolectricTestRunner.class)
public class GlideRequestManagerTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void typedRequestsKeepTheirTypeAndCarryTheChainedOptions() {
        Context context = RuntimeEnvironment.getApplication();
        // Adding and removing listeners does nothing, so no start, stop or destroy events ever
        // reach the manager.
        Lifecycle lifecycle = new Lifecycle() {
            @Override
            public void addListener(LifecycleListener listener) {
            }

            @Override
            public void removeListener(LifecycleListener listener) {
            }
        };
        // Collections::emptySet serves as the request tree, giving the manager no descendant
        // managers.
        GlideRequestManager manager = new GlideRequestManager(Glide.get(context), lifecycle, Collections::emptySet, context);

        RequestBuilder request = manager.load("https://example.org/dinosaur.png")
                .placeholder(R.drawable.ic_star_outline)
                .error(R.drawable.background_image)
                .fitCenter();
        // diskCacheStrategy is declared on the base options type, so its result is cast back
        // before the checks.
        request = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.NONE);

        assertTrue(request instanceof GlideRequestBuilder);
        assertEquals(R.drawable.ic_star_outline, request.getPlaceholderId());
        assertEquals(R.drawable.background_image, request.getErrorId());
        // fitCenter sets both a FitCenter transformation for bitmaps and the FIT_CENTER downsample
        // option; both are checked.
        assertTrue(request.getTransformations().get(Bitmap.class) instanceof FitCenter);
        assertEquals(DownsampleStrategy.FIT_CENTER, request.getOptions().get(DownsampleStrategy.OPTION));
        assertEquals(DiskCacheStrategy.NONE, request.getDiskCacheStrategy());
        assertTrue(manager.asBitmap() instanceof GlideRequestBuilder);
        // asBitmap also returns the typed builder, now for Bitmap resources.
        assertEquals(Bitmap.class, manager.asBitmap().getResourceClass());
    }
}
