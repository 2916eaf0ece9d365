package app.dao;

import androidx.lifecycle.LiveData;

import quizmodel.Quiz;

import java.util.List;
import java.util.UUID;

/**
 * Quiz queries, each returned as observable LiveData and keyed by a UUID or a name.
 */
public interface QuizDao {

    LiveData<List<Quiz>> getAll();

    LiveData<Quiz> getById(UUID id);

    LiveData<Quiz> getResultById(UUID id);

    LiveData<Quiz> getByNextId(UUID id);

    LiveData<Quiz> getByPreviousId(UUID id);

    LiveData<List<Quiz>> getAllByQuizId(UUID id);

    LiveData<List<Quiz>> searchByName(String name);

    LiveData<List<Quiz>> getQuestionsByQuizId(UUID id);
}
