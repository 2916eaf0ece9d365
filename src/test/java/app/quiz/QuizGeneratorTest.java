/*
 * Drives QuizGenerator over the shipped catalogue and checks the questions it builds. The first
 * test narrows the topics to one field. Over ten questions it checks that the field asked is that
 * one, the right answer is that animal's value and the four choices differ. The second test shows
 * that four animals are the fewest that give a question and three give null. The catalogue opened
 * through Catalogue.open is closed after each test.
 */
package app.quiz;

import static eu.zalvario.dinosaurs.data.Catalogue.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.animal.Animal;
import eu.zalvario.dinosaurs.data.Catalogue;
import eu.zalvario.dinosaurs.dto.quiz.QuizType;
import eu.zalvario.dinosaurs.model.animal.AnimalCategory;
import quiz.AnimalField;
import quiz.QuizQuestion;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizGeneratorTest {
    /**
     * One generator per test instance, built on the plain test application.
     */
    private final QuizGenerator generator = new QuizGenerator(RuntimeEnvironment.getApplication());

    @After
    public void closeCatalogue() {
        Catalogue.close();
    }

    /**
     * Builds a topic list with only the given field switched on, with flag positions taken from
     * the DINOSAURS feature list. A field missing from that list gives index -1, and the array
     * write throws.
     */
    private static List<AnimalField> only(AnimalField field) {
        List<AnimalField> features = QuizType.DINOSAURS.toQuizFeatures();
        boolean[] flags = new boolean[features.size()];
        flags[features.indexOf(field)] = true;
        return QuizType.DINOSAURS.toQuizFeatures(flags);
    }

    /**
     * Finds the animal with exactly that name; a missing name fails the test with the name as its
     * message.
     */
    private static Animal named(List<Animal> animals, String name) {
        for (Animal animal : animals) {
            if (name.equals(animal.name)) {
                return animal;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void aSingleTopicAsksOnlyForItsFieldWithTheRightAnswerAmongFourChoices() throws Exception {
        List<Animal> dinosaurs = value(Catalogue.open().animalDao().getByCategory(AnimalCategory.DINOSAUR));
        // Ten rounds, so that a wrong pairing shows up even if it happens for only some animals.
        for (int i = 0; i < 10; i++) {
            QuizQuestion question = generator.generateQuestion(dinosaurs, QuizType.DINOSAURS, only(AnimalField.ANIMAL_NAME_MEANING));
            assertEquals(AnimalField.ANIMAL_NAME_MEANING, question.mapping.getSecond());
            // The animal's name is cut out of the prompt "What does the name X mean?" so that its
            // true meaning can be looked up.
            String name = question.prompt.replace("What does the name ", "").replace(" mean?", "");
            assertEquals(named(dinosaurs, name).nameMeaning, question.getChoice(question.correctIndex));
            HashSet<String> choices = new HashSet<>();
            for (int choice = 0; choice < 4; choice++) {
                choices.add(question.getChoice(choice));
            }
            // A set of the four choices has size 4 only when no choice repeats.
            assertEquals(4, choices.size());
        }
    }

    @Test
    public void fourAnimalsAreEnoughAndThreeGiveNoQuestion() throws Exception {
        // The first four pterosaurs of the catalogue, the fewest that still give a question.
        List<Animal> pterosaurs = value(Catalogue.open().animalDao().getByCategory(AnimalCategory.PTEROSAUR)).subList(0, 4);
        QuizQuestion question = generator.generateQuestion(pterosaurs, QuizType.PTEROSAURS, only(AnimalField.ANIMAL_NAME));
        HashSet<String> choices = new HashSet<>();
        for (int choice = 0; choice < 4; choice++) {
            choices.add(question.getChoice(choice));
        }
        assertEquals(4, choices.size());
        // With only four animals, every name must be a choice, including the fourth.
        assertTrue(choices.contains(pterosaurs.get(3).name));

        // Three animals cannot fill four distinct choices, so no question comes back.
        assertNull(generator.generateQuestion(pterosaurs.subList(0, 3), QuizType.PTEROSAURS, only(AnimalField.ANIMAL_NAME)));
    }
}
