/*
 * Stand-in for WolframAlpha (www.wolframalpha.com/input/?i=..) that Wolfram asks: evaluates simple
 * arithmetic in i, with numbers, + - * / ^, parentheses and the words plus, minus, times, x,
 * multiplied, divided, over and power, and answers the result as plain text; anything else is not
 * found.
 */
package webstub;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WolframRoute implements WebStub.Route {
    private List<String> tokens;
    private int next;

    @Override
    public synchronized Object serve(WebStub.Request request) throws Exception {
        if (!request.path.equals("/input/") || request.get("i") == null) return null;
        String input = (" " + request.get("i").toLowerCase() + " ").replace(" plus ", " + ").replace(" minus ", " - ")
                .replace(" times ", " * ").replace(" x ", " * ").replace(" multiplied ", " * ").replace(" divided ", " / ")
                .replace(" over ", " / ").replace(" power ", " ^ ").replace(" by ", " ");
        tokens = new ArrayList<String>();
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?|[-+*/^()]|\\S+").matcher(input);
        while (m.find()) tokens.add(m.group());
        next = 0;
        try {
            double value = sum();
            if (next < tokens.size() || Double.isNaN(value) || Double.isInfinite(value)) return null;
            // Answers bare digits rounded to 12 significant places, so 1/3 gives 0.333333333333,
            // where WolframAlpha itself answers an HTML page that also shows the exact form 1/3.
            return new BigDecimal(value).round(new java.math.MathContext(12)).stripTrailingZeros().toPlainString();
        } catch (RuntimeException notArithmetic) {
            return null;
        }
    }

    private double sum() {
        double value = product();
        while (peek("+") || peek("-"))
            value = tokens.get(next++).equals("+") ? value + product() : value - product();
        return value;
    }

    private double product() {
        double value = power();
        while (peek("*") || peek("/"))
            value = tokens.get(next++).equals("*") ? value * power() : value / power();
        return value;
    }

    private double power() {
        double base = unary();
        if (!peek("^")) return base;
        next++;
        return Math.pow(base, power());
    }

    private double unary() {
        String token = tokens.get(next++);
        if (token.equals("-")) return -unary();
        if (!token.equals("(")) return Double.parseDouble(token);
        double value = sum();
        if (!peek(")")) throw new IllegalArgumentException("missing )");
        next++;
        return value;
    }

    private boolean peek(String token) {
        return next < tokens.size() && tokens.get(next).equals(token);
    }
}
