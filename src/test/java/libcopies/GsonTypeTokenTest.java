package libcopies;

import static org.junit.Assert.assertEquals;

import app.quiz.StringListTypeToken;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GsonTypeTokenTest {
    @Test
    public void typeTokenReadsAListOfStrings() {
        List<String> list = new Gson().fromJson("[\"a\",\"b\"]", new StringListTypeToken().getType());
        assertEquals(Arrays.asList("a", "b"), list);
    }
}
