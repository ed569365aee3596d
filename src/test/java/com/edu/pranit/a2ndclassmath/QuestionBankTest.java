/*
 * Checks the app's question banks without any screen. check reads each named public String array
 * from a bank by reflection, requires it to be as long as the question list, and compares every
 * entry with the key Keys works out from that question. The names are given in box order, so the
 * b-th name is compared with the b-th worked key. Changing a bank's layout means updating both the
 * names here and the matching Keys method.
 */
package com.edu.pranit.a2ndclassmath;

import static org.junit.Assert.assertEquals;

import java.util.function.Function;

import org.junit.Test;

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

/** Each bank's parallel arrays are as long as its questions, and every key agrees with the one worked from its question. */
public class QuestionBankTest {

    /**
     * These are suffixes for the numbered answer arrays, so named can build at most 19 names, the
     * most any bank here uses.
     */
    private static final String[] LONG = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S"};

    /**
     * named("digitRow", 3) gives digitRowA, digitRowB, digitRowC.
     */
    private static String[] named(String prefix, int count) {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = prefix + LONG[i];
        }
        return names;
    }

    private static void check(Object bank, String[] questions, Function<String, String[]> keys, String... arrays) throws Exception {
        String[][] stored = new String[arrays.length][];
        for (int b = 0; b < arrays.length; b++) {
            // getField finds only public fields, and a missing name throws NoSuchFieldException
            // and fails the test. The cast fails if the field is not a String array. Passing the
            // instance also works for static fields.
            stored[b] = (String[]) bank.getClass().getField(arrays[b]).get(bank);
            // The array's name is the message, so a short or long array names itself.
            assertEquals(arrays[b], questions.length, stored[b].length);
        }
        for (int i = 0; i < questions.length; i++) {
            String[] worked = keys.apply(questions[i]);
            // The worked key count must equal the number of names, which catches a Keys method and
            // a name list drifting apart.
            assertEquals(questions[i], arrays.length, worked.length);
            for (int b = 0; b < arrays.length; b++) {
                // The message holds the index, the question and the array name, so a mismatch
                // points at one stored entry.
                assertEquals("[" + i + "]" + questions[i] + " " + arrays[b], worked[b], stored[b][i]);
            }
        }
    }

    @Test
    public void additionBanks() throws Exception {
        check(new AdditionQuestionSet(), AdditionQuestionSet.questions, Keys::addition,
                "firstTens", "firstUnits", "secondTens", "secondUnits", "sumTens", "sumUnits");
        check(new LargeAdditionQuestionSet(), LargeAdditionQuestionSet.questions, Keys::additionWithCarry,
                "firstTens", "firstUnits", "secondTens", "secondUnits", "sumTens", "sumUnits", "counts", "userAnswers");
    }

    @Test
    public void subtractionBanks() throws Exception {
        check(new SubtractionQuestions(), SubtractionQuestions.questions, Keys::subtraction,
                "firstDigits", "secondDigits", "thirdDigits", "fourthDigits", "fifthDigits", "sixthDigits");
        check(new SubtractionLevel2Questions(), SubtractionLevel2Questions.questions, Keys::subtractionWithBorrow,
                "firstDigits", "secondDigits", "thirdDigits", "fourthDigits", "fifthDigits", "sixthDigits", "seventhDigits", "resultLimits");
    }

    @Test
    public void multiplicationBanks() throws Exception {
        check(new MultiplicationQuestions(), MultiplicationQuestions.questions, Keys::multiplication,
                "firstDigits", "secondDigits", "products");
        check(new TwoDigitMultiplicationQuestions(), TwoDigitMultiplicationQuestions.questions, Keys::twoDigitMultiplication,
                "firstDigits", "secondDigits", "thirdDigits", "fourthDigits", "productValues", "extraDigits");
        check(new ThreeDigitMultiplicationQuestions(), ThreeDigitMultiplicationQuestions.questions, Keys::threeDigitMultiplication,
                named("digitRow", 10));
        // The widths match the level 4 parts in Quizzes. Five operand boxes plus 3 + 4 + 4 make
        // 16, 5 + 3 + 5 + 5 make 18, and 5 + 4 + 5 + 5 make 19.
        check(new MultiplicationBankSmall(), MultiplicationBankSmall.problems, Keys.longMultiplication(3, 4), named("answerDigits", 16));
        check(new MultiplicationBankMedium(), MultiplicationBankMedium.problems, Keys.longMultiplication(3, 5), named("answerDigits", 18));
        check(new MultiplicationBankLarge(), MultiplicationBankLarge.problems, Keys.longMultiplication(4, 5), named("answerDigits", 19));
    }

    @Test
    public void divisionBanks() throws Exception {
        check(new DivisionLevel1QuestionSet(), DivisionLevel1QuestionSet.questions, Keys::oneStepDivision,
                "firstAnswers", "secondAnswers", "thirdAnswers", "fourthAnswers", "fifthAnswers");
        check(new DivisionQuestionSet(), DivisionQuestionSet.questions, Keys::twoStepDivision,
                "divisors", "dividends", "dividendTens", "dividendUnitsPadded", "dividendUnits", "remainders", "quotients");
        // quotientsRaw and quotientsTrimmed are compared with the second step's remainder in its
        // "%02d" form and in its plain form, the sixth and seventh keys of threeStepDivision.
        check(new LargeDivisionQuestionSet(), LargeDivisionQuestionSet.questions, Keys::threeStepDivision,
                "divisors", "dividends", "dividendTens", "firstPartials", "secondPartials", "quotientsRaw", "quotientsTrimmed", "remainders", "quotients");
    }
}
