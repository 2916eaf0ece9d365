/*
 * Binds a list of QuizQuestion items, one item per question, into a layout with a question area
 * and four option cards. onBindViewHolder chooses text or image for the question from the first
 * part of mapping, and for the options from its second part. It fills the four options by index
 * through getChoice, then resets each card's tint and text color and attaches a
 * QuizOptionClickListener. That listener gets all four cards, the question, this adapter and the
 * context. QuizQuestionViewHolder finds every view once per inflated layout, and the fragment,
 * pager and lazily resolved QuizGenerator are public fields of the adapter.
 */
package app.timescale;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import quiz.QuizQuestion;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import androidx.core.content.ContextCompat;
import org.koin.core.component.KoinComponent;
import eu.zalvario.dinosaurs.R;
import eu.zalvario.dinosaurs.ui.fragments.quiz.question.QuizQuestionFragment;
import checks.Preconditions;
import androidx.core.text.HtmlCompat;

import java.util.List;

public final class QuizQuestionAdapter extends RecyclerView.Adapter implements KoinComponent {
    public final QuizQuestionFragment fragment;
    public final List<QuizQuestion> quizQuestions;
    public final ViewPager2 pager;
    /**
     * Resolves QuizGenerator from Koin through QuizAdapterServiceLazy on the first getValue call.
     */
    public final Lazy serviceLazy;

    @Override
    public final int getItemCount() {
        // The list reference is fixed at construction; nothing here replaces it.
        return this.quizQuestions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions.checkParameterIsNotNull(parent, "parent");
        // Inflates with the parent's context so the row takes the RecyclerView's theme;
        // attachToRoot is false because RecyclerView adds the view itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_question, parent, false);
        Preconditions.checkExpressionValue(view, "from(parent.context).inf…_question, parent, false)");
        return new QuizQuestionAdapter.QuizQuestionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuizQuestionAdapter.QuizQuestionViewHolder viewHolder = (QuizQuestionAdapter.QuizQuestionViewHolder) holder;
        QuizQuestion quizQuestion = this.quizQuestions.get(position);
        // This context serves both the Glide loads and the theme color lookup below.
        Context context = viewHolder.questionText.getContext();
        TextView questionText = viewHolder.questionText;
        androidx.appcompat.widget.n_2.m(questionText);
        String str = quizQuestion.prompt;
        // A null prompt skips setText, leaving whatever the view already shows. Non-null text is
        // parsed as HTML, so markup renders styled and entities are decoded.
        if (str != null) {
            TextView textView = questionText;
            if (textView != null) {
                textView.setText(HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }
        // When the question side of mapping is an image, label is the image source; centerCrop
        // fills the view and crops the overflow.
        if (quizQuestion.mapping.getFirst().isImage()) {
            Glide.with(context).load(quizQuestion.label).centerCrop().into(viewHolder.questionImage);
            androidx.appcompat.widget.n_2.m(viewHolder.questionImage);
        } else {
            androidx.appcompat.widget.n_2.e(viewHolder.questionImage);
        }
        // Both lists keep the order 0 to 3, so indexOf turns a view back into its option index:
        // option2Image gives 2 and loads getChoice(2). The views are distinct objects, so indexOf
        // never matches an earlier entry.
        List textViews = CollectionsKt.listOf(new TextView[]{viewHolder.option0Text, viewHolder.option1Text, viewHolder.option2Text, viewHolder.option3Text});
        List imageViews = CollectionsKt.listOf(new ImageView[]{viewHolder.option0Image, viewHolder.option1Image, viewHolder.option2Image, viewHolder.option3Image});
        // The answer side of mapping picks the branch. Either way, each of the eight option views
        // gets exactly one n_2 call per bind: m on the kind in use and e on the other.
        if (quizQuestion.mapping.getSecond().isImage()) {
            for (ImageView imageView : (List<ImageView>) imageViews) {
                androidx.appcompat.widget.n_2.m(imageView);
                Glide.with(context).load(quizQuestion.getChoice(imageViews.indexOf(imageView))).centerCrop().into(imageView);
            }
            for (TextView textView : (List<TextView>) textViews) {
                androidx.appcompat.widget.n_2.e(textView);
            }
        } else {
            for (ImageView imageView : (List<ImageView>) imageViews) {
                androidx.appcompat.widget.n_2.e(imageView);
            }
            for (TextView textView : (List<TextView>) textViews) {
                androidx.appcompat.widget.n_2.m(textView);
                String choice = quizQuestion.getChoice(textViews.indexOf(textView));
                // A null choice skips setText, leaving the text the view already had.
                if (choice != null) {
                    TextView textView2 = textView;
                    if (textView2 != null) {
                        textView2.setText(HtmlCompat.fromHtml(choice, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    }
                }
            }
        }
        // This same list instance goes to every listener built in the loop, so all four listeners
        // share it.
        List cards = CollectionsKt.listOf(new CardView[]{viewHolder.option0Card, viewHolder.option1Card, viewHolder.option2Card, viewHolder.option3Card});
        for (CardView view : (List<CardView>) cards) {
            // A null tint list removes any background tint set earlier on this card view.
            view.setBackgroundTintList(null);
            // Finds the same text view the holder already keeps for this card, reached through the
            // card instead of the holder.
            View optionView = view.findViewById(R.id.quiz_question_option_text);
            Preconditions.checkExpressionValue(optionView, "card.findViewById(R.id.quiz_question_option_text)");
            TextView optionText = (TextView) optionView;
            Preconditions.checkExpressionValue(context, "context");
            // Reset the option text to the theme's primary text color
            TypedValue value = new TypedValue();
            // resolveRefs is true, so a reference attribute is followed and resourceId carries the
            // final resource id.
            context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
            int res = value.resourceId;
            if (res == 0) {
                res = value.data;
            }
            int color;
            color = ContextCompat.getColor(context, res);
            optionText.setTextColor(color);
            // A fresh listener is made for each card on each bind, so it captures the question at
            // this position and not one from an earlier binding of the holder.
            view.setOnClickListener(new QuizOptionClickListener(cards, quizQuestion, this, context));
        }
    }

    @Override
    public final Koin getKoin() {
        // KoinComponent's default getKoin; since this adapter is not a KoinScopeComponent,
        // QuizAdapterServiceLazy uses this Koin's root scope.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public QuizQuestionAdapter(QuizQuestionFragment fragment, List<QuizQuestion> quizQuestions, ViewPager2 pager) {
        super();
        this.fragment = fragment;
        this.quizQuestions = quizQuestions;
        this.pager = pager;
        // Only the Lazy wrapper is built here; no Koin lookup happens in the constructor.
        this.serviceLazy = LazyKt.lazy(new QuizAdapterServiceLazy(this));
    }


    public static final class QuizQuestionViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;
        public final ImageView questionImage;
        public final CardView option0Card;
        public final CardView option1Card;
        public final CardView option2Card;
        public final CardView option3Card;
        public final TextView option0Text;
        public final TextView option1Text;
        public final TextView option2Text;
        public final TextView option3Text;
        public final ImageView option0Image;
        public final ImageView option1Image;
        public final ImageView option2Image;
        public final ImageView option3Image;

        /**
         * All four cards reuse the ids quiz_question_option_text and quiz_question_option_image,
         * so those views are searched inside each card; searching from the root view would return
         * the first card's child for every option. Each cast requires the view under that id to be
         * of the cast type.
         */
        public QuizQuestionViewHolder(View view) {
            super(view);
            View found = view.findViewById(R.id.quiz_question_question_text);
            Preconditions.checkExpressionValue(found, "view.findViewById(R.id.q…z_question_question_text)");
            this.questionText = (TextView) found;
            found = view.findViewById(R.id.quiz_question_question_image);
            Preconditions.checkExpressionValue(found, "view.findViewById(R.id.q…_question_question_image)");
            this.questionImage = (ImageView) found;
            found = view.findViewById(R.id.quiz_question_option_0_card);
            Preconditions.checkExpressionValue(found, "view.findViewById(R.id.q…z_question_option_0_card)");
            this.option0Card = (CardView) found;
            found = view.findViewById(R.id.quiz_question_option_1_card);
            Preconditions.checkExpressionValue(found, "view.findViewById(R.id.q…z_question_option_1_card)");
            this.option1Card = (CardView) found;
            found = view.findViewById(R.id.quiz_question_option_2_card);
            Preconditions.checkExpressionValue(found, "view.findViewById(R.id.q…z_question_option_2_card)");
            this.option2Card = (CardView) found;
            found = view.findViewById(R.id.quiz_question_option_3_card);
            Preconditions.checkExpressionValue(found, "view.findViewById(R.id.q…z_question_option_3_card)");
            this.option3Card = (CardView) found;
            found = this.option0Card.findViewById(R.id.quiz_question_option_text);
            Preconditions.checkExpressionValue(found, "option0.findViewById(R.i…uiz_question_option_text)");
            this.option0Text = (TextView) found;
            found = this.option1Card.findViewById(R.id.quiz_question_option_text);
            Preconditions.checkExpressionValue(found, "option1.findViewById(R.i…uiz_question_option_text)");
            this.option1Text = (TextView) found;
            found = this.option2Card.findViewById(R.id.quiz_question_option_text);
            Preconditions.checkExpressionValue(found, "option2.findViewById(R.i…uiz_question_option_text)");
            this.option2Text = (TextView) found;
            found = this.option3Card.findViewById(R.id.quiz_question_option_text);
            Preconditions.checkExpressionValue(found, "option3.findViewById(R.i…uiz_question_option_text)");
            this.option3Text = (TextView) found;
            found = this.option0Card.findViewById(R.id.quiz_question_option_image);
            Preconditions.checkExpressionValue(found, "option0.findViewById(R.i…iz_question_option_image)");
            this.option0Image = (ImageView) found;
            found = this.option1Card.findViewById(R.id.quiz_question_option_image);
            Preconditions.checkExpressionValue(found, "option1.findViewById(R.i…iz_question_option_image)");
            this.option1Image = (ImageView) found;
            found = this.option2Card.findViewById(R.id.quiz_question_option_image);
            Preconditions.checkExpressionValue(found, "option2.findViewById(R.i…iz_question_option_image)");
            this.option2Image = (ImageView) found;
            found = this.option3Card.findViewById(R.id.quiz_question_option_image);
            Preconditions.checkExpressionValue(found, "option3.findViewById(R.i…iz_question_option_image)");
            this.option3Image = (ImageView) found;
        }
    }
}
