package viewmodel;

import static eu.zalvario.dinosaurs.data.Catalogue.after;
import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;

import android.app.Application;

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
