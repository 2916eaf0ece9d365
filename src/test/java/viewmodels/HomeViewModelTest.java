package viewmodels;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.animal.Animal;
import eu.zalvario.dinosaurs.data.Catalogue;
import xd.Article;
import xd.Card;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /** The results once all three searches have answered (the merged list is published three times). */
    private static List<Card> results(HomeViewModel viewModel, String query) throws InterruptedException {
        List<Object> values = new ArrayList<>();
        Observer<Object> observer = values::add;
        viewModel.getSearchResults().observeForever(observer);
        viewModel.getSearchQuery().setValue(query);
        long deadline = System.currentTimeMillis() + 20000;
        while (values.size() < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        viewModel.getSearchResults().removeObserver(observer);
        return (List<Card>) values.get(values.size() - 1);
    }

    @Test
    public void searchListsMatchingAnimalsAndArticles() throws Exception {
        List<Card> found = results(new HomeViewModel(RuntimeEnvironment.getApplication()), "saur");

        assertTrue(found.stream().anyMatch(card -> card instanceof Animal && card.getName().equals("Tyrannosaurus")));
        assertTrue(found.stream().anyMatch(card -> card instanceof Article && card.getName().equals("What is a dinosaur?")));
    }

    @Test
    public void blankQueryListsNothing() throws Exception {
        assertTrue(results(new HomeViewModel(RuntimeEnvironment.getApplication()), " ").isEmpty());
    }
}
