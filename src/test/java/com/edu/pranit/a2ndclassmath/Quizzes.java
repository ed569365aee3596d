/*
 * Describes each quiz screen as one value: its activity class, the question array it shows, the
 * Keys method that works out its boxes, and the screen reached after the last question. ALL lists
 * every quiz for AdsTest. The static helpers build screens with Robolectric, find answer boxes by
 * their editText resource names, read background drawable ids, and check which screen a finishing
 * activity started. playThrough ties these together: it drives one screen through every question
 * in order and returns the intent it left with, so a caller can pass it to the next part.
 */
package com.edu.pranit.a2ndclassmath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.function.Function;

import app.quiz.AdditionQuestionSet;
import app.quiz.DivisionQuestionSet;
import app.quiz.LargeAdditionQuestionSet;
import app.quiz.LargeDivisionQuestionSet;
import app.quiz.MultiplicationBankLarge;
import app.quiz.MultiplicationBankMedium;
import app.quiz.MultiplicationBankSmall;
import app.quiz.MultiplicationQuestions;
import app.quiz.SubtractionLevel2Questions;
import app.quiz.SubtractionQuestions;
import app.quiz.ThreeDigitMultiplicationQuestions;
import app.quiz.TwoDigitMultiplicationQuestions;
import app.quiz.english.division.DivisionLevel1QuestionSet;
import org.robolectric.Robolectric;

/** Every quiz screen with its questions, its worked keys and where it leads when done, and ways to drive one. */
final class Quizzes {
    final Class<? extends Activity> screen;
    /**
     * The bank's own static array, in the order the screen is expected to show its questions.
     */
    final String[] questions;
    /**
     * Maps a question's text to its keys in box order, box 1 first.
     */
    final Function<String, String[]> keys;
    /**
     * Where Next after the last question leads. AdsTest also expects Back to lead here, except on
     * the first two Marathi level 4 parts.
     */
    final Class<? extends Activity> next;

    private Quizzes(Class<? extends Activity> screen, String[] questions, Function<String, String[]> keys, Class<? extends Activity> next) {
        this.screen = screen;
        this.questions = questions;
        this.keys = keys;
        this.next = next;
    }

    /**
     * Each Marathi and English twin shares a bank and key method and differs in screen and menu.
     */
    static final Quizzes MAIN2 = new Quizzes(Main2Activity.class, AdditionQuestionSet.questions, Keys::addition, MainActivity.class);
    static final Quizzes ENG_MAIN2 = new Quizzes(EngMain2Activity.class, AdditionQuestionSet.questions, Keys::addition, EngMainActivity.class);
    static final Quizzes ADDITION2 = new Quizzes(Addition2Activity.class, LargeAdditionQuestionSet.questions, Keys::additionWithCarry, MainActivity.class);
    static final Quizzes ENG_ADDITION2 = new Quizzes(EngAddition2Activity.class, LargeAdditionQuestionSet.questions, Keys::additionWithCarry, EngMainActivity.class);
    static final Quizzes SUBTRACTION3 = new Quizzes(Subtraction3Activity.class, SubtractionQuestions.questions, Keys::subtraction, MainActivity.class);
    static final Quizzes ENG_SUBTRACTION3 = new Quizzes(EngSubtraction3Activity.class, SubtractionQuestions.questions, Keys::subtraction, EngMainActivity.class);
    static final Quizzes SUBTRACTION4 = new Quizzes(Subtraction4Activity.class, SubtractionLevel2Questions.questions, Keys::subtractionWithBorrow, MainActivity.class);
    static final Quizzes ENG_SUBTRACTION4 = new Quizzes(EngSubtraction4Activity.class, SubtractionLevel2Questions.questions, Keys::subtractionWithBorrow, EngMainActivity.class);
    static final Quizzes MAR_MULTI1 = new Quizzes(MarMultiLev1Activity.class, MultiplicationQuestions.questions, Keys::multiplication, MarMultiplicationActivity.class);
    static final Quizzes ENG_MULTI1 = new Quizzes(EngMultiLev1Activity.class, MultiplicationQuestions.questions, Keys::multiplication, EngMultiplicationActivity.class);
    static final Quizzes MAR_MULTI2 = new Quizzes(MarMultiLev2Activity.class, TwoDigitMultiplicationQuestions.questions, Keys::twoDigitMultiplication, MarMultiplicationActivity.class);
    static final Quizzes ENG_MULTI2 = new Quizzes(EngMultiLev2Activity.class, TwoDigitMultiplicationQuestions.questions, Keys::twoDigitMultiplication, EngMultiplicationActivity.class);
    static final Quizzes MAR_MULTI3 = new Quizzes(MarMultiLev3Activity.class, ThreeDigitMultiplicationQuestions.questions, Keys::threeDigitMultiplication, MarMultiplicationActivity.class);
    static final Quizzes ENG_MULTI3 = new Quizzes(EngMultiLev3Activity.class, ThreeDigitMultiplicationQuestions.questions, Keys::threeDigitMultiplication, EngMultiplicationActivity.class);
    /**
     * The Marathi level 4 parts chain the small, large, then medium banks, each leading to the
     * next part and the last to the menu. The English level 4 runs only the small bank.
     */
    static final Quizzes MAR_MULTI4 = new Quizzes(MarMultiLev4Activity.class, MultiplicationBankSmall.problems, Keys.longMultiplication(3, 4), MarMultiLev4_2Activity.class);
    static final Quizzes MAR_MULTI4_2 = new Quizzes(MarMultiLev4_2Activity.class, MultiplicationBankLarge.problems, Keys.longMultiplication(4, 5), MarMultiLev4_3Activity.class);
    static final Quizzes MAR_MULTI4_3 = new Quizzes(MarMultiLev4_3Activity.class, MultiplicationBankMedium.problems, Keys.longMultiplication(3, 5), MarMultiplicationActivity.class);
    static final Quizzes ENG_MULTI4 = new Quizzes(EngMultiLev4Activity.class, MultiplicationBankSmall.problems, Keys.longMultiplication(3, 4), EngMultiplicationActivity.class);
    static final Quizzes MAR_DIV1 = new Quizzes(MarDivLev1Activity.class, DivisionLevel1QuestionSet.questions, Keys::oneStepDivision, MarDivisionActivity.class);
    static final Quizzes ENG_DIV1 = new Quizzes(EngDivLev1Activity.class, DivisionLevel1QuestionSet.questions, Keys::oneStepDivision, EngDivisionActivity.class);
    static final Quizzes MAR_DIV2 = new Quizzes(MarDivLev2Activity.class, DivisionQuestionSet.questions, Keys::twoStepDivision, MarDivisionActivity.class);
    static final Quizzes ENG_DIV2 = new Quizzes(EngDivLev2Activity.class, DivisionQuestionSet.questions, Keys::twoStepDivision, EngDivisionActivity.class);
    static final Quizzes MAR_DIV3 = new Quizzes(MarDivLev3Activity.class, LargeDivisionQuestionSet.questions, Keys::threeStepDivision, MarDivisionActivity.class);
    static final Quizzes ENG_DIV3 = new Quizzes(EngDivLev3Activity.class, LargeDivisionQuestionSet.questions, Keys::threeStepDivision, EngDivisionActivity.class);

    /**
     * Order only sets the order AdsTest visits the quizzes, and a quiz added here joins the ad
     * checks.
     */
    static final List<Quizzes> ALL = List.of(MAIN2, ENG_MAIN2, ADDITION2, ENG_ADDITION2, SUBTRACTION3, ENG_SUBTRACTION3,
            SUBTRACTION4, ENG_SUBTRACTION4, MAR_MULTI1, ENG_MULTI1, MAR_MULTI2, ENG_MULTI2, MAR_MULTI3, ENG_MULTI3,
            MAR_MULTI4, MAR_MULTI4_2, MAR_MULTI4_3, ENG_MULTI4, MAR_DIV1, ENG_DIV1, MAR_DIV2, ENG_DIV2, MAR_DIV3, ENG_DIV3);

    static <T extends Activity> T start(Class<T> screen) {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // screen's creation work has run on return.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static EditText box(Activity screen, int number) {
        // Box numbers start at 1 and map to resource names, so box(screen, 6) looks up editText6.
        // getIdentifier returns 0 when no such id exists.
        return screen.findViewById(screen.getResources().getIdentifier("editText" + number, "id", screen.getPackageName()));
    }

    static int background(View view) {
        // Drawables are compared by the resource id the shadow recorded when the background was
        // created, such as R.drawable.bordergreen.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static void press(Activity screen, int button) {
        screen.findViewById(button).performClick();
    }

    /** The screen the activity started last, and that it is finishing. */
    static Intent left(Activity screen) {
        // getNextStartedActivity consumes the recorded intent, so each departure can be read once.
        // It returns null when nothing was started, and assertLeftFor then fails on the null.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertTrue(screen.isFinishing());
        return started;
    }

    static void assertLeftFor(Class<?> expected, Activity screen) {
        assertEquals(expected.getName(), left(screen).getComponent().getClassName());
    }

    static void type(Activity screen, String[] answers) {
        for (int b = 0; b < answers.length; b++) {
            // answers[0] goes into box 1, so a key's index is one less than its box number.
            box(screen, b + 1).setText(answers[b]);
        }
    }

    static void assertBoxes(Activity screen, int count, int drawable) {
        for (int b = 1; b <= count; b++) {
            assertEquals("box " + b, drawable, background(box(screen, b)));
        }
    }

    /**
     * Answers every question with its worked keys: each is shown in turn with empty plain boxes,
     * the keys turn every box green, a wrong first box turns red, and Next after the last question
     * leaves for the next screen, whose intent is returned.
     */
    Intent playThrough(Intent intent) {
        // The intent is handed to buildActivity as given, so a chained part sees the intent the
        // previous part started it with, and the no-argument overload passes null.
        Activity quiz = Robolectric.buildActivity(screen, intent).setup().get();
        TextView question = quiz.findViewById(R.id.question);
        for (String text : questions) {
            // The screen must show the questions in the bank's order, starting from the first.
            assertEquals(text, question.getText().toString());
            String[] worked = keys.apply(text);
            for (int b = 1; b <= worked.length; b++) {
                assertEquals("", box(quiz, b).getText().toString());
            }
            assertBoxes(quiz, worked.length, R.drawable.border);
            type(quiz, worked);
            press(quiz, R.id.submit);
            assertBoxes(quiz, worked.length, R.drawable.bordergreen);
            // Appending "1" spoils only box 1, so box 1 must turn red while box 2 stays green,
            // which shows each box is judged on its own.
            box(quiz, 1).setText(worked[0] + "1");
            press(quiz, R.id.submit);
            assertEquals(R.drawable.borderred, background(box(quiz, 1)));
            assertEquals(R.drawable.bordergreen, background(box(quiz, 2)));
            // Next moves to the following question, and after the last question this same press
            // leaves the screen.
            press(quiz, R.id.next);
        }
        // left also asserts that the quiz is finishing.
        Intent started = left(quiz);
        assertEquals(next.getName(), started.getComponent().getClassName());
        return started;
    }

    Intent playThrough() {
        return playThrough(null);
    }
}
