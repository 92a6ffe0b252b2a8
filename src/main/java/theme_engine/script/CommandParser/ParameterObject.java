/*
 * Holds one script value tagged by mType, with one field per kind of value. literal() and the
 * (type, text) constructor turn XML attribute text into such values. isTrue gives a value's truth
 * when a judge has no operator, and toString gives the text that == and != compare when a side is
 * not a number. clone copies fields shallowly, so array and object fields stay shared between
 * copies.
 */
package theme_engine.script.CommandParser;

/**
 * A typed script value.
 */
public class ParameterObject implements Cloneable {
    /**
     * Codes kept in mType; each typed constructor sets only the field for its code, and the other
     * fields keep their defaults (0, false, null).
     */
    public static final int TYPE_FLOAT = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_BOOLEAN = 2;
    public static final int TYPE_OBJECT = 3;
    public static final int TYPE_FLOAT_ARRAY = 4;
    public static final int TYPE_INT_ARRAY = 5;
    /**
     * mSValue names a registered provider; as an argument, mOValue holds that provider.
     */
    public static final int TYPE_REF = 6;

    public int mType;
    public float mFValue;
    public String mSValue;
    public boolean mBValue;
    public float[] mFAValue;
    public int[] mIAValue;
    public Object mOValue;

    public ParameterObject(float value) {
        mType = TYPE_FLOAT;
        mFValue = value;
    }

    public ParameterObject(String value) {
        mType = TYPE_STRING;
        mSValue = value;
    }

    public ParameterObject(boolean value) {
        mType = TYPE_BOOLEAN;
        mBValue = value;
    }

    public ParameterObject(float[] value) {
        mType = TYPE_FLOAT_ARRAY;
        mFAValue = value;
    }

    public ParameterObject(int[] value) {
        mType = TYPE_INT_ARRAY;
        mIAValue = value;
    }

    /**
     * Sets only mType and mOValue, so mSValue stays null; a TYPE_REF made this way has no provider
     * name until mSValue is set.
     */
    public ParameterObject(int type, Object value) {
        mType = type;
        mOValue = value;
    }

    /**
     * Parses text by its type name: "float" or "int", "boolean", "string", "ref", "floatArray" and
     * "intArray" (comma-separated); a typed value keeps its text in mSValue. Without a type the
     * text is read as a literal.
     */
    public ParameterObject(String type, String value) {
        // Set first so that a typed value keeps its source text; in the literal branch copyFrom
        // overwrites it with the literal's own mSValue, which is null for numbers and booleans.
        mSValue = value;
        if (type == null) {
            ParameterObject literal = literal(value);
            copyFrom(literal);
        } else if ("float".equals(type) || "int".equals(type)) {
            mType = TYPE_FLOAT;
            mFValue = Float.parseFloat(value.trim());
        } else if ("boolean".equals(type)) {
            mType = TYPE_BOOLEAN;
            // Boolean.parseBoolean ignores case and gives false for any other text, e.g. "yes" is
            // false.
            mBValue = Boolean.parseBoolean(value.trim());
        } else if ("ref".equals(type)) {
            // Only the name is kept, in mSValue; ScriptEngine.Frame looks the provider up when the
            // value is passed as an argument or named as a provider.
            mType = TYPE_REF;
        } else if ("floatArray".equals(type)) {
            mType = TYPE_FLOAT_ARRAY;
            // Parts are trimmed, e.g. "1, 2.5" gives {1.0, 2.5}; split drops trailing empty parts,
            // but an empty part in the middle, as in "1,,2", makes parseFloat throw.
            String[] parts = value.split(",");
            mFAValue = new float[parts.length];
            for (int i = 0; i < parts.length; i++) {
                mFAValue[i] = Float.parseFloat(parts[i].trim());
            }
        } else if ("intArray".equals(type)) {
            mType = TYPE_INT_ARRAY;
            String[] parts = value.split(",");
            mIAValue = new int[parts.length];
            for (int i = 0; i < parts.length; i++) {
                // Integer.parseInt rejects decimals, so "1.5" throws NumberFormatException.
                mIAValue[i] = Integer.parseInt(parts[i].trim());
            }
        } else {
            // Any other type name, "string" included, keeps the text as a string.
            mType = TYPE_STRING;
        }
    }

    /**
     * A number, true or false, or else a string (single quotes around it are dropped).
     */
    public static ParameterObject literal(String text) {
        // null reads as "", which fails parseFloat and becomes an empty string, false under
        // isTrue.
        String trimmed = text == null ? "" : text.trim();
        // Only the lower-case words match here; "TRUE" fails parseFloat and becomes a string.
        if ("true".equals(trimmed) || "false".equals(trimmed)) {
            return new ParameterObject(Boolean.parseBoolean(trimmed));
        }
        try {
            // parseFloat also accepts forms such as "1e3", "NaN", "Infinity" and a trailing f or
            // d, so these read as numbers.
            return new ParameterObject(Float.parseFloat(trimmed));
        } catch (NumberFormatException e) {
            // Quotes are dropped only when both ends have one, e.g. "'5'" gives the string "5",
            // not a number; a lone "'" stays as it is.
            if (trimmed.length() >= 2 && trimmed.startsWith("'") && trimmed.endsWith("'")) {
                trimmed = trimmed.substring(1, trimmed.length() - 1);
            }
            return new ParameterObject(trimmed);
        }
    }

    private void copyFrom(ParameterObject other) {
        mType = other.mType;
        mFValue = other.mFValue;
        mSValue = other.mSValue;
        mBValue = other.mBValue;
        mFAValue = other.mFAValue;
        mIAValue = other.mIAValue;
        mOValue = other.mOValue;
    }

    /**
     * A boolean's value, a number other than 0, or any other value that is there.
     */
    public boolean isTrue() {
        // E.g. 0.0 and "" are false, NaN is true, and an empty array is true since only its
        // presence counts.
        switch (mType) {
            case TYPE_BOOLEAN:
                return mBValue;
            case TYPE_FLOAT:
                return mFValue != 0;
            case TYPE_STRING:
                return mSValue != null && !mSValue.isEmpty();
            default:
                // A TYPE_REF is true once its name is set in mSValue.
                return mOValue != null || mFAValue != null || mIAValue != null || mSValue != null;
        }
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies fields shallowly: arrays and mOValue stay shared, so a changed
            // element shows in both copies.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // A float prints with a decimal point, e.g. 2 as "2.0", so a string "2" and the number 2
        // compare unequal by text.
        switch (mType) {
            case TYPE_FLOAT:
                return String.valueOf(mFValue);
            case TYPE_BOOLEAN:
                return String.valueOf(mBValue);
            case TYPE_FLOAT_ARRAY:
                return java.util.Arrays.toString(mFAValue);
            case TYPE_INT_ARRAY:
                return java.util.Arrays.toString(mIAValue);
            case TYPE_OBJECT:
                return String.valueOf(mOValue);
            default:
                // Strings, refs and unknown codes give mSValue, which may be null.
                return mSValue;
        }
    }
}
