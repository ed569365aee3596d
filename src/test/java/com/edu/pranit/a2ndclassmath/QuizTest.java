/*
 * Plays each quiz end to end through Quizzes.playThrough, one test per level. The Marathi-menu and
 * English-menu screens in each test share a question bank and key method. The borrowing test first
 * taps answer boxes to check the strike-out toggling. The exact-text test types a correct addition
 * key and then varies only the sum's ones box.
 */
package com.edu.pranit.a2ndclassmath;

import static com.edu.pranit.a2ndclassmath.Quizzes.background;
import static com.edu.pranit.a2ndclassmath.Quizzes.box;
import static com.edu.pranit.a2ndclassmath.Quizzes.press;
import static com.edu.pranit.a2ndclassmath.Quizzes.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.quiz.AdditionQuestionSet;

/** Each quiz, Marathi-menu and English-menu twins together. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    @Test
    public void addition() {
        Quizzes.MAIN2.playThrough();
        Quizzes.ENG_MAIN2.playThrough();
    }

    @Test
    public void additionWithCarry() {
        Quizzes.ADDITION2.playThrough();
        Quizzes.ENG_ADDITION2.playThrough();
    }

    @Test
    public void subtraction() {
        Quizzes.SUBTRACTION3.playThrough();
        Quizzes.ENG_SUBTRACTION3.playThrough();
    }

    @Test
    public void subtractionWithBorrowingStrikesOutTheBorrowedDigits() {
        for (Quizzes quiz : new Quizzes[]{Quizzes.SUBTRACTION4, Quizzes.ENG_SUBTRACTION4}) {
            Activity screen = start(quiz.screen);
            // Tapping box 7 must give box 1 the line background, and tapping box 1 itself must
            // return it to the plain border. Box 8 does the same for box 2. Boxes 7 and 8 are
            // where subtractionWithBorrow puts the first number's tens less one and ones plus ten.
            for (int[] pair : new int[][]{{7, 1}, {8, 2}}) {
                tap(box(screen, pair[0]));
                assertEquals(R.drawable.line, background(box(screen, pair[1])));
                tap(box(screen, pair[1]));
                assertEquals(R.drawable.border, background(box(screen, pair[1])));
            }
            // playThrough starts its own screen, so the boxes struck above have no effect on the
            // play-through.
            quiz.playThrough();
        }
    }

    @Test
    public void multiplicationLevel1() {
        Quizzes.MAR_MULTI1.playThrough();
        Quizzes.ENG_MULTI1.playThrough();
    }

    @Test
    public void multiplicationLevel2() {
        Quizzes.MAR_MULTI2.playThrough();
        Quizzes.ENG_MULTI2.playThrough();
    }

    @Test
    public void multiplicationLevel3() {
        Quizzes.MAR_MULTI3.playThrough();
        Quizzes.ENG_MULTI3.playThrough();
    }

    @Test
    public void multiplicationLevel4RunsThroughItsThreeParts() {
        // Each Marathi part is started with the intent the previous part left with, so the three
        // parts run in a chain. The English level 4 has a single part.
        Quizzes.MAR_MULTI4_3.playThrough(Quizzes.MAR_MULTI4_2.playThrough(Quizzes.MAR_MULTI4.playThrough()));
        Quizzes.ENG_MULTI4.playThrough();
    }

    @Test
    public void divisionLevel1() {
        Quizzes.MAR_DIV1.playThrough();
        Quizzes.ENG_DIV1.playThrough();
    }

    @Test
    public void divisionLevel2() {
        Quizzes.MAR_DIV2.playThrough();
        Quizzes.ENG_DIV2.playThrough();
    }

    @Test
    public void divisionLevel3() {
        Quizzes.MAR_DIV3.playThrough();
        Quizzes.ENG_DIV3.playThrough();
    }

    /** The typed text must equal the key exactly, and Submit can be pressed again. */
    @Test
    public void onlyTheExactTextIsRight() {
        for (Class<? extends Activity> screenClass : new Class[]{Main2Activity.class, EngMain2Activity.class}) {
            Activity screen = start(screenClass);
            // The first addition question's key has six boxes, and worked[5] is the sum's ones,
            // typed into box 6.
            String[] worked = Keys.addition(AdditionQuestionSet.questions[0]);
            Quizzes.type(screen, worked);
            EditText sum = box(screen, 6);
            // Each wrong text differs from the key only by a space, a leading zero or being empty,
            // and each must still turn the box red.
            for (String wrong : new String[]{worked[5] + " ", " " + worked[5], "0" + worked[5], ""}) {
                sum.setText(wrong);
                press(screen, R.id.submit);
                assertEquals("'" + wrong + "'", R.drawable.borderred, background(sum));
            }
            sum.setText(worked[5]);
            press(screen, R.id.submit);
            // Pressing Submit again with the right text must turn all six boxes green, including
            // the one that was red.
            Quizzes.assertBoxes(screen, worked.length, R.drawable.bordergreen);
        }
    }

    private static void tap(EditText field) {
        // A lone up event at time 0 and point (0, 0) is what each box receives as a tap. The last
        // argument is the meta state.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
