package com.ge.med.dragon.rispacs.utils;

/**
 * Punctuation and operator strings.
 */
public final class PunctuationConstants {

    // private constructor
    private PunctuationConstants() {

    }

    /** "," */
    public static final String COMMA = ",";

    /** "=" */
    public static final String IS_EQUAL_TO = "=";

    /** "<>" */
    public static final String IS_NOT_EQUAL_TO = "<>";

    /** "<" */
    public static final String IS_LESS_THAN = "<";

    /** ">" */
    public static final String IS_MORE_THAN = ">";

    /** "<=" */
    public static final String IS_LESS_THAN_OR_EQUAL_TO = "<=";

    /** ">=" */
    public static final String IS_MORE_THAN_OR_EQUAL_TO = ">=";

    /** "IS EMPTY" */
    public static final String IS_EMPTY = "IS EMPTY";

    /** "IS NOT EMPTY" */
    public static final String IS_NOT_EMPTY = "IS NOT EMPTY";

    /** "!" */
    public static final String EXCLAMATION_MARK = "!";

    /** "*" */
    public static final String ASTERISK = "*";

    /** "#" */
    public static final String POUND = "#";

    /** "." */
    public static final String DOT = ".";

    /** "(" */
    public static final String LEFT_PARENTHESES = "(";

    /** ")" */
    public static final String RIGHT_PARENTHESES = ")";

    /** ":" */
    public static final String COLON = ":";

    /** ";" */
    public static final String SEMICOLON = ";";

    /** "'" */
    public static final String SINGLE_QUOTATION = "'";

    /** " */
    public static final String QUOTATION = "\"";

    /** "%" */
    public static final String PERCENT = "%";

    /** "/" */
    public static final String SLASH = "/";

    /** "\" */
    public static final String BACKSLASH = "\\";

    /** "?" */
    public static final String QUESTION_MARK = "?";

    /** "^" */
    public static final String CARET = "^";

    /** check mark, from the message resources */
    public static final String CHECK_MARK  = Messages.getString("PunctuationConstants.CheckMask");

    /** "*" */
    public static final String WILDCARD = "*";

    /** "-" */
    public static final String HYPHEN = "-";

    /** "_" */
    public static final String UNDERSCORE = "_";

    /** "$" */
    public static final String DOLLAR = "$";

    /** "+" */
    public static final String PLUS = "+";

    /** "&&" */
    public static final String LOGIC_AND = "&&";

    /** "||" */
    public static final String LOGIC_OR = "||";

    /** " " */
    public static final String SPACE = " ";

    /** "-1" */
    public static final String NULL_VALUE = "-1";

    /** "|" */
    public static final String VERTICAL_BAR = "|";

}
