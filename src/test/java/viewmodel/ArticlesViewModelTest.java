package viewmodel;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import eu.zalvario.dinosaurs.data.Catalogue;
import xd.Article;

/** The Articles list over the shipped catalogue, following the search query. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArticlesViewModelTest {

    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /** The first list the stream gives after the change (a stale list it still holds is skipped). */
    private static <T> T after(LiveData<T> liveData, Runnable change) throws InterruptedException {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        liveData.observeForever(observer);
        values.clear();
        change.run();
        long deadline = System.currentTimeMillis() + 20000;
        while (values.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        liveData.removeObserver(observer);
        if (values.isEmpty()) {
            throw new AssertionError("no value from " + liveData);
        }
        return values.get(0);
    }

    private static List<String> names(List<Article> articles) {
        List<String> names = new ArrayList<>();
        for (Article article : articles) {
            names.add(article.name);
        }
        return names;
    }

    @Test
    public void searchNarrowsTheArticlesAndClearingRestoresThem() throws Exception {
        ArticlesViewModel viewModel = new ArticlesViewModel(RuntimeEnvironment.getApplication());
        assertEquals(Arrays.asList("How fossils form", "Mary Anning", "Reading the geologic time scale",
                "The end of the dinosaurs", "What is a dinosaur?"), names(value(viewModel.articles)));

        assertEquals(Arrays.asList("The end of the dinosaurs", "What is a dinosaur?"), names(after(viewModel.articles, () -> viewModel.query.setValue("dinosaur"))));

        assertEquals(0, after(viewModel.articles, () -> viewModel.query.setValue("no such article")).size());

        assertEquals(5, after(viewModel.articles, () -> viewModel.query.setValue("")).size());
    }
}
