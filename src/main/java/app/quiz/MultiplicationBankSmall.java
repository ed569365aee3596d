/*
 * Three three-digit by two-digit multiplication problems with their long-multiplication working
 * split across sixteen one-digit string arrays, A to P. Row i of each array belongs to
 * problems[i]. problems is static, while the digit arrays are instance fields, so reading the
 * digits needs a MultiplicationBankSmall object.
 */
package app.quiz;

public class MultiplicationBankSmall {


            /**
             * Only rows 0 to 2 exist, so any index used against this bank or its digit arrays must
             * stay below 3. M repeats F in each row because both hold the units digit: 126 x 62 =
             * 7812 ends in 2, just as 126 x 2 = 252 does.
             */
            public static String [] problems =
                    {

                      //3 digit * 2 digit
                      " 112 x 78 = ?", //0
                       " 126 x 62 = ?", //1
                       " 107 x 84 = ?" //2
                    };

            //First digit declarations
            public String [] answerDigitsA =
                {
                       "1", //0
                       "1", //1
                       "1" //2
                    };

    //Second digit declarations
    public String [] answerDigitsB =
            {
                    "1", //0
                    "2", //1
                    "0" //2
            };

    //Third digit declarations
    public String [] answerDigitsC =
            {
                    "2", //0
                    "6", //1
                    "7" //2
            };

    //Fourth digit declarations
    public String [] answerDigitsD =
            {
                    "8", //0
                    "2", //1
                    "4" //2
            };

    //Fifth digit declarations
    public String [] answerDigitsE =
            {
                    "7", //0
                    "6", // *
                    "8"
            };

    //Sixth digit declarations
    public String [] answerDigitsF =
            {
                    "6", //0
                    "2", //1
                    "8"
            };

    //Seventh digit declarations
    public String [] answerDigitsG =
            {
                    "9", //0
                    "5", //1
                    "2"
            };

    //Eighth digit declarations
    public String [] answerDigitsH =
            {
                    "8", //0
                    "2", //1
                    "4"
            };

    //Ninth digit declarations
    public String [] answerDigitsI =
            {
                    "0", //0
                    "0", //1
                    "0"
            };

    //Tenth digit declarations
    public String [] answerDigitsJ =
            {
                    "4", //0
                    "6", //1
                    "6"
            };

    //Eleventh digit declarations
    public String [] answerDigitsK =
            {
                    "8", //0
                    "5", //1
                    "5"
            };

    //Twelth digit declarations
    public String [] answerDigitsL =
            {
                    "7", //0
                    "7", //1
                    "8"
            };

    //Tithrteenth digit declarations
    public String [] answerDigitsM =
            {
                    "6", //0
                    "2", //1
                    "8"
            };

    //Fourteenth digit declarations
    public String [] answerDigitsN =
            {
                    "3", //0
                    "1", //1
                    "8"
            };

    //Fifteenth digit declarations
    public String [] answerDigitsO =
            {
                    "7", //0
                    "8", //1
                    "9"
            };

    //Sixteenth digit declarations
    public String [] answerDigitsP =
            {
                    "8", //0
                    "7", //1
                    "8"
            };

}
