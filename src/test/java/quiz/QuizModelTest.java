package quiz;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.animal.Animal;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizModelTest {
    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    @Test
    public void fieldsGiveTheTextsTheQuizShows() throws Exception {
        List<Animal> pterosaurs = value(Catalogue.open().animalDao().getByCategory(AnimalCategory.PTEROSAUR));
        Animal pteranodon = pterosaurs.get(2);
        Animal rhamphorhynchus = pterosaurs.get(5);
        assertEquals("Pteranodon", AnimalField.ANIMAL_NAME.extractor.invoke(pteranodon));
        assertEquals("86,000,000 BC - 84,500,000 BC", AnimalField.ANIMAL_PERIOD.extractor.invoke(pteranodon));
        assertEquals("1870", AnimalField.ANIMAL_DISCOVERY_DATE.extractor.invoke(pteranodon));
        assertEquals("Rhamphorhynchus", rhamphorhynchus.name);
        assertEquals("1825", AnimalField.ANIMAL_DISCOVERY_DATE.extractor.invoke(rhamphorhynchus));
        rhamphorhynchus.discoveryDate = null;
        assertNull(AnimalField.ANIMAL_DISCOVERY_DATE.extractor.invoke(rhamphorhynchus));
        assertTrue(AnimalField.ANIMAL_SIZE_COMPARISON_IMAGE.isImage());
        assertFalse(AnimalField.ANIMAL_HEIGHT.isImage());
    }

    @Test
    public void quizTypesOfferTheAnswerFieldsOfTheirPairsAndKeepTheChosenOnes() {
        // Diet is the answer of no pair, so no topic offers it.
        List<AnimalField> features = QuizType.AQUATICS.toQuizFeatures();
        assertFalse(features.contains(AnimalField.ANIMAL_DIET));
        assertEquals(AnimalField.values().length - 1, features.size());
        boolean[] flags = new boolean[features.size()];
        flags[0] = true;
        flags[features.indexOf(AnimalField.ANIMAL_PERIOD)] = true;
        assertEquals(Arrays.asList(AnimalField.ANIMAL_NAME, AnimalField.ANIMAL_PERIOD), QuizType.AQUATICS.toQuizFeatures(flags));
        assertSame(QuizQuestionPairs.pairs, QuizType.DINOSAURS.getQuestionTypes());
        assertEquals(16, QuizQuestionPairs.pairs.size());
    }

    @Test
    public void sessionScoresTheCorrectAnswers() {
        QuizSession session = new QuizSession(QuizType.ALL);
        assertEquals(0, session.scorePercent());
        for (int chosen : new int[] {1, 2, 1}) {
            QuizQuestion question = new QuizQuestion(QuizQuestionPairs.pairs.get(0), "prompt", null);
            question.correctIndex = 1;
            question.chosenIndex = chosen;
            session.questions.add(question);
        }
        assertEquals(2, session.countCorrect());
        assertEquals(67, session.scorePercent());
    }
}
