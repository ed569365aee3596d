/*
 * Stores ten three-digit by two-digit multiplication problems and, in eighteen parallel arrays A
 * to R, the digits of each long-multiplication step as one-character strings. Row i of each digit
 * array belongs to problems[i], so a problem cannot be added or moved without editing all nineteen
 * arrays together. The static problems array needs no object, but the digit arrays are instance
 * fields of a MultiplicationBankMedium.
 */
package app.quiz;

public class MultiplicationBankMedium {

    /**
     * Each entry is display text of the form " a x b = ?". The index comments give the row number
     * shared with every digit array. As a public static array that is not final, it is a single
     * array shared by all readers.
     */
    public static String [] problems = {

        //3 digit * 2 digit
        " 176 x 75 = ?", //0
        " 198 x 65 = ?", //1 *
        " 315 x 73 = ?", //2
        " 219 x 83 = ?", //3 *
        " 183 x 61 = ?", //4
        " 277 x 92 = ?", //5
        " 461 x 81 = ?", //6
        " 134 x 91 = ?", //7 *
        " 289 x 93 = ?", //8
        " 426 x 72 = ?" //9 *

    };

    /**
     * Hundreds digit of the multiplicand, e.g. "3" for 315 at row 2.
     */
    public String [] answerDigitsA = {
            "1", //0
            "1", //1
            "3", //2
            "2", //3
            "1", //4
            "2", //5
            "4", //6
            "1", //7
            "2", //8
            "4" //9
    };

    /**
     * Tens digit of the multiplicand, e.g. "1" for 315 at row 2.
     */
    public String [] answerDigitsB = {
            "7", //0
            "9", //1
            "1", //2
            "1", //3
            "8", //4
            "7", //5
            "6", //6
            "3", //7
            "8", //8
            "2" //9
    };

    /**
     * Units digit of the multiplicand, e.g. "5" for 315 at row 2.
     */
    public String [] answerDigitsC = {
            "6", //0
            "8", //1
            "5", //2
            "9", //3
            "3", //4
            "7", //5
            "1", //6
            "4", //7
            "9", //8
            "6" //9
    };


    /**
     * The multiplier's units digit comes before its tens digit, matching the order of long
     * multiplication. For example, row 2 stores "3" from 73, and 315 x 3 = 945 fills F to H with
     * 5, 4, 9.
     */
    public String [] answerDigitsD = {
            "5", //0
            "5", //1
            "3", //2
            "3", //3
            "1", //4
            "2", //5
            "1", //6
            "1", //7
            "3", //8
            "2" //9
    };

    /**
     * The multiplier's tens digit, which produces the second partial product. For example, row 2
     * stores "7", and 315 x 7 = 2205 fills J to M with 5, 0, 2, 2, shifted one column left by the
     * "0" in I.
     */
    public String [] answerDigitsE = {
            "7", //0
            "6", //1
            "7", //2
            "8", //3
            "6", //4
            "9", //5
            "8", //6
            "9", //7
            "9", //8
            "7" //9
    };

     //Sixth digit declarations
    public String [] answerDigitsF = {
            "0", //0
            "0", //1
            "5", //2
            "7", //3
            "3", //4
            "4", //5
            "1", //6
            "4", //7 *
            "7", //8
            "2" //9
    };

    //Seventh digit declarations
    public String [] answerDigitsG = {
            "8", //0
            "9", //1
            "4", //2
            "5", //3
            "8", //4
            "5", //5
            "6", //6
            "3", //7
            "6", //8
            "5" //9
    };

          	//Eighth digit declarations
    public String [] answerDigitsH = {
            "8", //0
            "9", //1
            "9", //2
            "6", //3
            "1", //4
            "5", //5
            "4", //6
            "1", //7
            "8", //8
            "8" //9
    };

         	//Ninth digit declarations
    public String [] answerDigitsI = {
            "0", //0
            "0", //1
            "0", //2
            "0", //3
            "0", //4
            "0", //5
            "0", //6
            "0", //7
            "0", //8
            "0" //9
    };

            	//Tenth digit declarations
    public String [] answerDigitsJ = {
            "2", //0
            "8", //1
            "5", //2
            "2", //3
            "8", //4
            "3", //5
            "8", //6
            "6", //7
            "1", //8
            "2" //9
    };


                       //Eleventh digit declarations
    public String [] answerDigitsK = {
            "3", //0
            "8", //1
            "0", //2
            "5", //3
            "9", //4
            "9", //5
            "8", //6
            "0", //7
            "0", //8
            "8" //9
    };

                        //Twelth digit declarations
    public String [] answerDigitsL = {
            "2", //0
            "1", //1
            "2", //2
            "7", //3
            "0", //4
            "4", //5
            "6", //6
            "2", //7
            "6", //8
            "9" //9
    };

                //Tithrteenth digit declarations
    public String [] answerDigitsM = {
            "1", //0
            "1", //1
            "2", //2
            "1", //3
            "1", //4
            "2", //5
            "3", //6 *
            "1", //7
            "2", //8
            "2" //9
    };

                        //Fourteenth digit declarations
    public String [] answerDigitsN = {
            "0", //0
            "0", //1
            "5", //2
            "7", //3
            "3", //4
            "4", //5
            "1", //6
            "4", //7 *
            "7", //8 *
            "2" //9
    };

                        //Fifteenth digit declarations
    public String [] answerDigitsO = {
            "0", //0
            "7", //1 *
            "9", //2
            "7", //3
            "6", //4
            "8", //5
            "4", //6
            "9", //7
            "7", //8
            "7" //9
    };

                        //Sixteenth digit declarations
    public String [] answerDigitsP = {
            "2", //0
            "8", //1
            "9", //2
            "1", //3
            "1", //4
            "4", //5
            "3", //6
            "1", //7 *
            "8", //8
            "6" //9
    };

                //Seventeenth digit declarations
    public String [] answerDigitsQ = {
            "3", //0
            "2", //1
            "2", //2
            "8", //3
            "1", //4
            "5", //5
            "7", //6
            "2", //7
            "6", //8
            "0" //9
    };

                        //Eighteenth digit declarations
    public String [] answerDigitsR = {
            "1", //0
            "1", //1
            "2", //2
            "1", //3
            "1", //4
            "2", //5
            "3", //6
            "1", //7
            "2", //8
            "3" //9
    };

}
