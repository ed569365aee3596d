/*
 * Holds a borrowing subtraction quiz as parallel string arrays: the question text sits in the
 * static questions array, and the digit arrays, which are instance fields, give the parts of the
 * same question at the same index. A caller reads questions[i] without an instance but must create
 * one to reach the digits of question i. Each digit is kept as a one-character string and each
 * resultLimits entry as a two-character string, so values are handled as text unless the caller
 * parses them.
 */
package app.quiz;

/**
 * For index 0, " 54 - 17 = ?", the arrays give 5 and 4 for 54, 1 and 7 for 17, 3 and 7 for the
 * answer 37, then 4 as the tens left after borrowing one ten (5 - 1) and 14 as the ones after
 * borrowing (4 + 10); 14 - 7 gives the answer's ones digit 7 and 4 - 1 its tens digit 3. Editing
 * one question means changing the entry at the same position in every array, or the digits shown
 * will belong to another question.
 */
public class SubtractionLevel2Questions {

    // Two-digit subtraction questions that need borrowing
    public static String[] questions = {
            " 54 - 17 = ?", " 64 - 29 = ?", " 72 - 35 = ?", " 84 - 36 = ?",
            " 70 - 28 = ?", " 38 - 19 = ?", " 46 - 27 = ?",
            " 74 - 35 = ?", " 36 - 18 = ?", " 40 - 12 = ?", " 26 - 19 = ?", " 62 - 17 = ?", " 35 - 19 = ?",
            " 68 - 49 = ?", " 86 - 27 = ?", " 54 - 18 = ?", " 63 - 27 = ?",
            " 73 - 16 = ?", " 85 - 27 = ?", " 60 - 26 = ?", " 25 - 18 = ?", " 27 - 19 = ?", " 45 - 17 = ?",
            " 75 - 37 = ?", " 41 - 24 = ?", " 52 - 29 = ?", " 34 - 18 = ?", " 82 - 18 = ?", " 55 - 38 = ?",
            " 63 - 47 = ?", " 72 - 39 = ?", " 70 - 35 = ?", " 61 - 42 = ?", " 42 - 28 = ?", " 82 - 39 = ?",
            " 85 - 46 = ?", " 92 - 78 = ?", " 88 - 29 = ?", " 74 - 37 = ?", " 53 - 48 = ?"
    };
    // Digits for each question above, by index
    // Tens digit of the first number
    public String[] firstDigits = {
            "5", "6", "7", "8", "7", "3", "4", "7", "3", "4",
            "2", "6", "3", "6", "8", "5", "6", "7", "8", "6",
            "2", "2", "4", "7", "4", "5", "3", "8", "5", "6",
            "7", "7", "6", "4", "8", "8", "9", "8", "7", "5"
    };
    // Ones digit of the first number
    public String[] secondDigits = {
            "4", "4", "2", "4", "0", "8", "6",
            "4", "6", "0", "6", "2", "5", "8", "6", "4",
            "3", "3", "5", "0", "5", "7", "5", "5",
            "1", "2", "4", "2", "5", "3", "2", "0",
            "1", "2", "2", "5", "2", "8", "4", "3"
    };
    // Tens digit of the second number
    public String[] thirdDigits = {
            "1", "2", "3", "3", "2", "1", "2",
            "3", "1", "1", "1", "1", "1", "4", "2", "1",
            "2", "1", "2", "2", "1", "1", "1",
            "3", "2", "2", "1", "1", "3", "4", "3",
            "3", "4", "2", "3", "4", "7", "2", "3", "4"
    };
    // Ones digit of the second number
    public String[] fourthDigits = {
            "7", "9", "5", "6", "8", "9", "7",
            "5", "8", "2", "9", "7", "9", "9", "7", "8",
            "7", "6", "7", "6", "8", "9", "7",
            "7", "4", "9", "8", "8", "8", "7", "9",
            "5", "2", "8", "9", "6", "8", "9", "7", "8"
    };
    // Tens digit of the answer
    public String[] fifthDigits = {
            "3", "3", "3", "4", "4", "1", "1",
            "3", "1", "2", "0", "4", "1", "1", "5", "3",
            "3", "5", "5", "3", "0", "0", "2",
            "3", "1", "2", "1", "6", "1", "1",
            "3", "3", "1", "1", "4", "3", "1", "5", "3", "0"
    };
    // Ones digit of the answer
    public String[] sixthDigits = {
            "7", "5", "7", "8", "2", "9",
            "9", "9", "8", "8", "7", "5",
            "6", "9", "9", "6", "6", "7",
            "8", "4", "7", "8", "8", "8",
            "7", "3", "6", "4", "7", "6", "3",
            "5", "9", "4", "3", "9", "4", "9", "7", "5"
    };

    // Tens digit of the first number after borrowing
    public String[] seventhDigits = {
            "4", "5", "6", "7", "6", "2",
            "3", "6", "2", "3", "1", "5",
            "2", "5", "7", "4", "5", "6",
            "7", "5", "1", "1", "3", "6",
            "3", "4", "2", "7", "4", "5",
            "6", "6", "5", "3", "7", "7", "8", "7", "6", "4"
    };

    // Ones of the first number after borrowing (ten added)
    public String[] resultLimits = {
            "14", "14", "12", "14", "10",
            "18", "16", "14", "16", "10",
            "16", "12", "15", "18", "16",
            "14", "13", "13", "15", "10",
            "15", "17", "15", "15", "11",
            "12", "14", "12", "15", "13",
            "12", "10", "11", "12", "12",
            "15", "12", "18", "14", "13"
    };
}
