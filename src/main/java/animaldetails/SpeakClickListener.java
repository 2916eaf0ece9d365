/*
 * On click, speaks the animal's name through the fragment's speech holder when its language is
 * supported. Otherwise it shows the unsupported_feature_notice toast using the holder's context.
 * An unsupported language never reaches the speech engine, and a null engine leaves the click
 * silent.
 */
package animaldetails;

import app.animal.Animal;

import app.quiz.SpeechManager;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.animals.details.AnimalDetailsFragment;

import checks.Preconditions;

public final class SpeakClickListener implements View.OnClickListener {
    public final AnimalDetailsFragment fragment;
    public final Animal animal;

    public SpeakClickListener(AnimalDetailsFragment animalDetailsFragment, Animal animal) {
        this.fragment = animalDetailsFragment;
        this.animal = animal;
    }

    @Override
    public final void onClick(View view) {
        AnimalDetailsFragment animalDetailsFragment = this.fragment;
        Animal animal = this.animal;
        Preconditions.checkParameterNotNull(animalDetailsFragment, "this$0");
        Preconditions.checkParameterNotNull(animal, "$animal");
        SpeechManager ttsHolder = animalDetailsFragment.getTtsHolder();
        String str = animal.name;
        if (ttsHolder.isLanguageSupported()) {
            TextToSpeech textToSpeech = ttsHolder.tts;
            if (textToSpeech != null) {
                // Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so each click drops any speech still
                // queued; the name is passed unchanged, even when it is null.
                textToSpeech.speak(str, 0, null, null);
            }
        } else {
            Context context = ttsHolder.context;
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, context.getString(R.string.unsupported_feature_notice), 0).show();
        }
    }
}
