/*
 * Works out, from each question string alone, the text every answer box must hold.
 * QuestionBankTest compares these keys with the banks' stored arrays, and Quizzes types them into
 * the screens. Every method first pulls the question's numbers out with numbers, then splits
 * operands, steps and results into digits in box order. The keys are strings because boxes are
 * compared as text, and an empty string means a box that must stay blank.
 */
package com.edu.pranit.a2ndclassmath;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer boxes of each quiz, worked from the question text alone as the banks' doc comments
 * describe them, in box order.
 */
final class Keys {
    private Keys() {
    }

    /**
     * Returns every run of digits in order: "47 + 38" gives {47, 38}. A minus sign is not
     * captured, so the numbers are never negative. The methods below read n[0] and n[1], so they
     * need at least two numbers in the question.
     */
    static int[] numbers(String question) {
        Matcher m = Pattern.compile("\\d+").matcher(question);
        List<Integer> found = new ArrayList<>();
        while (m.find()) {
            found.add(Integer.parseInt(m.group()));
        }
        return found.stream().mapToInt(Integer::intValue).toArray();
    }

    private static String s(int value) {
        return String.valueOf(value);
    }

    /** Empty for no carry. */
    private static String carry(int value) {
        // carry(0) gives "" and carry(2) gives "2", because a carry box is expected to stay blank
        // when nothing carries.
        return value == 0 ? "" : s(value);
    }

    /**
     * Appends the lowest width digits of value, ones first, and pads with "0" when value is
     * shorter. For example, onesFirst(out, 47, 3) adds "7", "4", "0". Digits above width are
     * dropped.
     */
    private static void onesFirst(List<String> out, int value, int width) {
        for (int i = 0; i < width; i++, value /= 10) {
            out.add(s(value % 10));
        }
    }

    static String[] addition(String q) {
        int[] n = numbers(q);
        // For 47 and 38 the boxes are 4, 7, 3, 8, then 85 split into 8 and 5. The sum's tens box
        // holds sum / 10, so a sum of 100 or more puts two digits there.
        int sum = n[0] + n[1];
        return new String[]{s(n[0] / 10), s(n[0] % 10), s(n[1] / 10), s(n[1] % 10), s(sum / 10), s(sum % 10)};
    }

    /** The sum's boxes, then the carry and an empty box. */
    static String[] additionWithCarry(String q) {
        int[] n = numbers(q);
        String[] sum = addition(q);
        // The carry is the tens of the ones-digit sum: for 47 and 38, (7 + 8) / 10 = 1. The eighth
        // key is always empty.
        return new String[]{sum[0], sum[1], sum[2], sum[3], sum[4], sum[5], s((n[0] % 10 + n[1] % 10) / 10), ""};
    }

    static String[] subtraction(String q) {
        int[] n = numbers(q);
        // For 85 and 32 the boxes are 8, 5, 3, 2, 5, 3. Splitting a negative difference would give
        // signed digits, so the first number is taken to be the larger.
        int difference = n[0] - n[1];
        return new String[]{s(n[0] / 10), s(n[0] % 10), s(n[1] / 10), s(n[1] % 10), s(difference / 10), s(difference % 10)};
    }

    /** The difference's boxes, then the first number's tens less one and its ones plus ten. */
    static String[] subtractionWithBorrow(String q) {
        int[] n = numbers(q);
        String[] d = subtraction(q);
        // For 52 and 17 the keys are 5, 2, 1, 7, then the difference 3, 5, then 5 - 1 = 4 and 2 +
        // 10 = 12.
        return new String[]{d[0], d[1], d[2], d[3], d[4], d[5], s(n[0] / 10 - 1), s(n[0] % 10 + 10)};
    }

    static String[] multiplication(String q) {
        int[] n = numbers(q);
        return new String[]{s(n[0]), s(n[1]), s(n[0] * n[1])};
    }

    /** Tens, ones, multiplier, product's ones, the rest of the product, carry. */
    static String[] twoDigitMultiplication(String q) {
        int[] n = numbers(q);
        int product = n[0] * n[1];
        // For 23 × 4 = 92 the keys are 2, 3, 4, 2, 9, and carry 1 from 3 × 4 = 12. product / 10
        // holds every digit above the ones, so 45 × 4 puts "18" in that box. A product of ones
        // times multiplier under ten leaves the carry box blank.
        return new String[]{s(n[0] / 10), s(n[0] % 10), s(n[1]), s(product % 10), s(product / 10), carry(n[0] % 10 * n[1] / 10)};
    }

    /** Digits, multiplier, product ones first to thousands, then the carries from ones and tens. */
    static String[] threeDigitMultiplication(String q) {
        int[] n = numbers(q);
        int product = n[0] * n[1];
        // For 236 × 4, the ones step 6 × 4 = 24 gives onesCarry 2, and the tens step 3 × 4 + 2 =
        // 14 gives tensCarry 1.
        int onesCarry = n[0] % 10 * n[1] / 10;
        int tensCarry = (n[0] / 10 % 10 * n[1] + onesCarry) / 10;
        List<String> out = new ArrayList<>(List.of(s(n[0] / 100), s(n[0] / 10 % 10), s(n[0] % 10), s(n[1])));
        // For 236 × 4 = 944 the product boxes are 4, 4, 9, and the thousands box below gets "0".
        onesFirst(out, product, 3);
        out.add(s(product / 1000));
        out.add(carry(onesCarry));
        out.add(carry(tensCarry));
        return out.toArray(new String[0]);
    }

    /**
     * Three digits times two: the digits, the multiplier's ones and tens, then the partial product
     * by the ones, the one by the tens (with its zero) and the product, each written ones first.
     */
    static Function<String, String[]> longMultiplication(int firstWidth, int secondWidth) {
        return q -> {
            int[] n = numbers(q);
            // The multiplier's ones box comes before its tens box, the reverse of how the number
            // reads.
            List<String> out = new ArrayList<>(List.of(s(n[0] / 100), s(n[0] / 10 % 10), s(n[0] % 10), s(n[1] % 10), s(n[1] / 10)));
            // The widths set how many boxes each partial takes, and secondWidth serves both the
            // tens partial and the product. With (3, 4) and 123 × 45, the partial 615 fills three
            // boxes, and 4920 and 5535 fill four each. That gives 5 + 3 + 4 + 4 = 16 keys.
            onesFirst(out, n[0] * (n[1] % 10), firstWidth);
            onesFirst(out, n[0] * (n[1] / 10) * 10, secondWidth);
            onesFirst(out, n[0] * n[1], secondWidth);
            return out.toArray(new String[0]);
        };
    }

    /** Divisor, dividend, quotient times divisor, remainder, quotient. */
    static String[] oneStepDivision(String q) {
        int[] n = numbers(q);
        // For 17 ÷ 5 the keys are 5, 17, 15, 2, 3. A divisor of zero throws ArithmeticException.
        return new String[]{s(n[1]), s(n[0]), s(n[0] / n[1] * n[1]), s(n[0] % n[1]), s(n[0] / n[1])};
    }

    /** Divisor, dividend, tens step, first remainder with the ones brought down, ones step, remainder, quotient. */
    static String[] twoStepDivision(String q) {
        int[] n = numbers(q);
        int quotient = n[0] / n[1];
        // first is the tens step's remainder with the ones digit brought down. For 75 ÷ 3 the
        // quotient is 25 and the tens step is 2 × 3 = 6, so first = (7 - 6) × 10 + 5 = 15. %02d
        // keeps a leading zero, so 63 ÷ 3 gives first "03".
        int first = (n[0] / 10 - quotient / 10 * n[1]) * 10 + n[0] % 10;
        return new String[]{s(n[1]), s(n[0]), s(quotient / 10 * n[1]), String.format("%02d", first),
                s(quotient % 10 * n[1]), s(n[0] % n[1]), s(quotient)};
    }

    /** The long division of a three-digit number, step by step, and the quotient in three digits. */
    static String[] threeStepDivision(String q) {
        int[] n = numbers(q);
        int quotient = n[0] / n[1];
        // For 756 ÷ 3 = 252: first = (7 - 6) × 10 + 5 = 15, and second = (15 - 5 × 3) × 10 + 6 =
        // 6. second is written once as "06" and once as "6". The quotient is padded to three
        // digits, so 256 ÷ 4 = 64 gives "064".
        int first = (n[0] / 100 - quotient / 100 * n[1]) * 10 + n[0] / 10 % 10;
        int second = (first - quotient / 10 % 10 * n[1]) * 10 + n[0] % 10;
        return new String[]{s(n[1]), s(n[0]), s(quotient / 100 * n[1]), String.format("%02d", first),
                s(quotient / 10 % 10 * n[1]), String.format("%02d", second), s(second), s(n[0] % n[1]),
                String.format("%03d", quotient)};
    }
}
