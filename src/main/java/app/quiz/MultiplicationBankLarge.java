/*
 * Holds 27 three-digit by two-digit multiplication problems, with each step of their
 * long-multiplication working split into one-character digit strings across nineteen arrays, A to
 * S. Row i of each digit array belongs to problems[i], so adding, removing or reordering a problem
 * means editing all twenty arrays in step. The problems array is static and can be read without an
 * object, while the digit arrays are instance fields that need a MultiplicationBankLarge instance.
 * The last two problems carry no index comment but still occupy indexes 25 and 26.
 */
package app.quiz;

public class MultiplicationBankLarge {

    /**
     * A partial product shorter than four digits is padded with a leading "0". Row 6 shows this:
     * 457 x 1 = 457 gives F, G, H, I = 7, 5, 4, 0, so each column keeps its fixed position. O
     * matches F entry for entry because a product's units digit equals its first partial product's
     * units digit. For example, 566 x 96 = 54336 and 566 x 6 = 3396 both end in 6. As a public
     * static array that is not final, it is one shared array that any caller can change.
     */
    public static String [] problems = {

            //3 digit * 2
            " 708 x 98 = ?", //0
            " 693 x 88 = ?", //1
            " 566 x 96 = ?", //2
            " 698 x 85 = ?", //3
            " 514 x 63 = ?", //4
            " 464 x 94 = ?", //5
            " 457 x 71 = ?", //6
            " 511 x 69 = ?", //7
            " 257 x 59 = ?", //8
            " 709 x 89 = ?", //9
            " 679 x 67 = ?", //10
            " 368 x 57 = ?", //11
            " 691 x 28 = ?", //12
            " 468 x 64 = ?", //13
            " 663 x 76 = ?", //14
            " 576 x 87 = ?", //15
            " 943 x 38 = ?", //16
            " 566 x 66 = ?", //17
            " 947 x 79 = ?", //18
            " 674 x 56 = ?", //19
            " 252 x 68 = ?", //20
            " 503 x 82 = ?",  //21
            " 362 x 58 = ?",  //22
            " 643 x 95 = ?",  //23
            " 381 x 74 = ?",  //24
            " 501 x 86 = ?",
            " 835 x 97 = ?"
    };

    //First digit declarations
    public String [] answerDigitsA = {
            "7",
            "6",
            "5",
            "6",
            "5",
            "4",
            "4",
            "5",
            "2",
            "7",
            "6",
            "3",
            "6",
            "4",
            "6",
            "5",
            "9",
            "5",
            "9",
            "6",
            "2",
            "5",
            "3",
            "6",
            "3",
            "5",
            "8"
    };

    //Second digit declarations
    public String [] answerDigitsB = {
            "0",
            "9",
            "6",
            "9",
            "1",
            "6",
            "5",
            "1",
            "5",
            "0",
            "7",
            "6",
            "9",
            "6",
            "6",
            "7",
            "4",
            "6",
            "4",
            "7",
            "5",
            "0",
            "6",
            "4",
            "8",
            "0",
            "3"
    };

    //Third digit declarations
    public String [] answerDigitsC = {
            "8",
            "3",
            "6",
            "8",
            "4",
            "4",
            "7",
            "1",
            "7",
            "9",
            "9",
            "8",
            "1",
            "8",
            "3",
            "6",
            "3",
            "6",
            "7",
            "4",
            "2",
            "3",
            "2",
            "3",
            "1",
            "1",
            "5"
    };

    //Fourth digit declarations
    public String [] answerDigitsD = {
            "8",
            "8",
            "6",
            "5",
            "3",
            "4",
            "1",
            "9",
            "9",
            "9",
            "7",
            "7",
            "8",
            "4",
            "6",
            "7",
            "8",
            "6",
            "9",
            "6",
            "8",
            "2",
            "8",
            "5",
            "4",
            "6",
            "7"
    };

    //Fifth digit declarations
    public String [] answerDigitsE = {
            "9",
            "8",
            "9",
            "8",
            "6",
            "9",
            "7",
            "6",
            "5",
            "8",
            "6",
            "5",
            "2",
            "6",
            "7",
            "8",
            "3",
            "6",
            "7",
            "5",
            "6",
            "8",
            "5",
            "9",
            "7",
            "8",
            "9"
    };

    //Sixth digit declarations
    public String [] answerDigitsF = {
            "4",
            "4",
            "6",
            "0",
            "2",
            "6",
            "7",
            "9",
            "3",
            "1",
            "3",
            "6",
            "8",
            "2",
            "8",
            "2",
            "4",
            "6",
            "3",
            "4",
            "6",
            "6",
            "6",
            "5",
            "4",
            "6",
            "5"
    };

    //Seventh digit declarations
    public String [] answerDigitsG = {
            "6",
            "4",
            "9",
            "9",
            "4",
            "5",
            "5",
            "9",
            "1",
            "8",
            "5",
            "7",
            "2",
            "7",
            "7",
            "3",
            "4",
            "9",
            "2",
            "4",
            "1",
            "0",
            "9",
            "1",
            "2",
            "0",
            "4"
    };

    //Eighth digit declarations
    public String [] answerDigitsH = {
            "6",
            "5",
            "3",
            "4",
            "5",
            "8",
            "4",
            "5",
            "3",
            "3",
            "7",
            "5",
            "5",
            "8",
            "9",
            "0",
            "5",
            "3",
            "5",
            "0",
            "0",
            "0",
            "8",
            "2",
            "5",
            "0",
            "8"
    };

    //Ninth digit declarations
    public String [] answerDigitsI = {
            "5",
            "5",
            "3",
            "3",
            "1",
            "1",
            "0",
            "4",
            "2",
            "6",
            "4",
            "2",
            "5",
            "1",
            "3",
            "4",
            "7",
            "3",
            "8",
            "4",
            "2",
            "1",
            "2",
            "3",
            "1",
            "3",
            "5"
    };

    //Tenth digit declarations
    public String [] answerDigitsJ = {
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0",
            "0"
    };

    //Eleventh digit declarations
    public String [] answerDigitsK = {
            "2",
            "4",
            "4",
            "4",
            "4",
            "6",
            "9",
            "6",
            "5",
            "2",
            "4",
            "0",
            "2",
            "8",
            "1",
            "8",
            "9",
            "6",
            "9",
            "0",
            "2",
            "4",
            "0",
            "7",
            "7",
            "8",
            "5"
    };

    //Twelth digit declarations
    public String [] answerDigitsL = {
            "7",
            "4",
            "9",
            "8",
            "8",
            "7",
            "9",
            "6",
            "8",
            "7",
            "7",
            "4",
            "8",
            "0",
            "4",
            "0",
            "2",
            "9",
            "2",
            "7",
            "1",
            "2",
            "1",
            "8",
            "6",
            "0",
            "1"
    };

    //Tithrteenth digit declarations
    public String [] answerDigitsM = {
            "3",
            "5",
            "0",
            "5",
            "0",
            "1",
            "1",
            "0",
            "2",
            "6",
            "0",
            "8",
            "3",
            "8",
            "6",
            "6",
            "8",
            "3",
            "6",
            "3",
            "5",
            "0",
            "8",
            "7",
            "6",
            "0",
            "5"
    };

    //Fourteenth digit declarations
    public String [] answerDigitsN = {
            "6",
            "5",
            "5",
            "5",
            "3",
            "4",
            "3",
            "3",
            "1",
            "5",
            "4",
            "1",
            "1",
            "2",
            "4",
            "4",
            "2",
            "3",
            "6",
            "3",
            "1",
            "4",
            "1",
            "5",
            "2",
            "4",
            "7"
    };

    //Fifteenth digit declarations
    public String [] answerDigitsO = {
            "4",
            "4",
            "6",
            "0",
            "2",
            "6",
            "7",
            "9",
            "3",
            "1",
            "3",
            "6",
            "8",
            "2",
            "8",
            "2",
            "4",
            "6",
            "3",
            "4",
            "6",
            "6",
            "6",
            "5",
            "4",
            "6",
            "5"
    };

    //Sixteenth digit declarations
    public String [] answerDigitsP = {
            "8",
            "8",
            "3",
            "3",
            "8",
            "1",
            "4",
            "5",
            "6",
            "0",
            "9",
            "7",
            "4",
            "5",
            "8",
            "1",
            "3",
            "5",
            "1",
            "4",
            "3",
            "4",
            "9",
            "8",
            "9",
            "8",
            "9"
    };

    //Seventeenth digit declarations
    public String [] answerDigitsQ = {
            "3",
            "9",
            "3",
            "3",
            "3",
            "6",
            "4",
            "2",
            "1",
            "1",
            "4",
            "9",
            "3",
            "9",
            "3",
            "1",
            "8",
            "3",
            "8",
            "7",
            "1",
            "2",
            "9",
            "0",
            "1",
            "0",
            "9"
    };

    //Eighteenth digit declarations
    public String [] answerDigitsR = {
            "9",
            "0",
            "4",
            "9",
            "2",
            "3",
            "2",
            "5",
            "5",
            "3",
            "5",
            "0",
            "9",
            "9",
            "0",
            "0",
            "5",
            "7",
            "4",
            "7",
            "7",
            "1",
            "0",
            "1",
            "8",
            "3",
            "0"
    };

    //Nineteenth digit declarations
    public String [] answerDigitsS = {
            "6",
            "6",
            "5",
            "5",
            "3",
            "4",
            "3",
            "3",
            "1",
            "6",
            "4",
            "2",
            "1",
            "2",
            "5",
            "5",
            "3",
            "3",
            "7",
            "3",
            "1",
            "4",
            "2",
            "6",
            "2",
            "4",
            "8"
    };

}
