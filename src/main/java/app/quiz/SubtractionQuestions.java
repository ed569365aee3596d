/*
 * Holds a two-digit subtraction quiz whose questions need no borrowing, as parallel string arrays:
 * the static questions array carries the text and the instance digit arrays carry the parts of the
 * question at the same index. Questions can be read without an instance, while the digits need
 * one.
 */
package app.quiz;

/**
 * For index 0, " 56 - 32 = ?", the arrays give 5 and 6, then 3 and 2, then 2 and 4 for the answer
 * 24; each answer digit is the plain difference of the matching digits (6 - 2 = 4, 5 - 3 = 2),
 * which is why no borrow arrays are kept here. A new question must be added at the same position
 * in every array so the indexes stay aligned.
 */
public class SubtractionQuestions {
    // Two-digit subtraction questions
    public static String[] questions = {
            " 56 - 32 = ?", " 26 - 13 = ?", " 79 - 45 = ?", " 64 - 13 = ?",
            " 98 - 35 = ?", " 97 - 45 = ?", " 35 - 25 = ?", " 25 - 12 = ?", " 45 - 11 = ?", " 35 - 12 = ?",
            " 37 - 25 = ?", " 23 - 12 = ?", " 87 - 55 = ?", " 69 - 56 = ?", " 68 - 24 = ?", " 37 - 23 = ?",
            " 57 - 31 = ?", " 84 - 32 = ?", " 48 - 24 = ?", " 58 - 35 = ?", " 24 - 12 = ?", " 46 - 24 = ?",
            " 36 - 26 = ?", " 87 - 14 = ?", " 29 - 15 = ?", " 75 - 32 = ?", " 53 - 22 = ?", " 94 - 54 = ?",
            " 75 - 14 = ?", " 49 - 32 = ?", " 88 - 54 = ?", " 67 - 12 = ?", " 87 - 25 = ?", " 86 - 45 = ?",
            " 79 - 21 = ?", " 39 - 12 = ?", " 64 - 12 = ?", " 76 - 34 = ?", " 83 - 62 = ?", " 67 - 25 = ?"
    };
    // Digits for each question above, by index
    // Tens digit of the first number
    public String[] firstDigits = {
            "5", "2", "7", "6", "9", "9", "3", "2", "4", "3", "3",
            "2", "8", "6", "6", "3", "5", "8", "4", "5", "2", "4",
            "3", "8", "2", "7", "5", "9", "7", "4", "8", "6", "8",
            "8", "7", "3", "6", "7", "8", "6"
    };
    // Ones digit of the first number
    public String[] secondDigits = {
            "6", "6", "9", "4", "8", "7", "5", "5", "5", "5", "7",
            "3", "7", "9", "8", "7", "7", "4", "8", "8", "4", "6",
            "6", "7", "9", "5", "3", "4", "5", "9", "8", "7", "7",
            "6", "9", "9", "4", "6", "3", "7"
    };
    // Tens digit of the second number
    public String[] thirdDigits = {
            "3", "1", "4", "1", "3", "4", "2", "1", "1", "1", "2",
            "1", "5", "5", "2", "2", "3", "3", "2", "3", "1", "2",
            "2", "1", "1", "3", "2", "5", "1", "3", "5", "1", "2",
            "4", "2", "1", "1", "3", "6", "2"
    };
    // Ones digit of the second number
    public String[] fourthDigits = {
            "2", "3", "5", "3", "5", "5", "5", "2", "1", "2", "5",
            "2", "5", "6", "4", "3", "1", "2", "4", "5", "2", "4",
            "6", "4", "5", "2", "2", "4", "4", "2", "4", "2", "5",
            "5", "1", "2", "2", "4", "2", "5"
    };
    // Tens digit of the answer
    public String[] fifthDigits = {
            "2", "1", "3", "5", "6", "5", "1", "1", "3", "2", "1",
            "1", "3", "1", "4", "1", "2", "5", "2", "2", "1", "2",
            "1", "7", "1", "4", "3", "4", "6", "1", "3", "5", "6",
            "4", "5", "2", "5", "4", "2", "4"
    };
    // Ones digit of the answer
    public String[] sixthDigits = {
            "4", "3", "4", "1", "3", "2", "0", "3", "4", "3", "2",
            "1", "2", "3", "4", "4", "6", "2", "4", "3", "2", "2",
            "0", "3", "4", "3", "1", "0", "1", "7", "4", "5", "2",
            "1", "8", "7", "2", "2", "1", "2"
    };
}
