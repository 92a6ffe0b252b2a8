package theme_engine.script;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import theme_engine.script.CommandParser.Command;
import theme_engine.script.CommandParser.ParameterObject;

/**
 * Runs theme scripts: keeps the registered providers, the global variables and the functions
 * that the theme XML registers, and runs a function's commands when it is called.
 */
public class ScriptEngine {
    private static final String[] OPERATORS = {">=", "<=", "==", "!=", ">", "<"};

    private final FunctionRegistry functionRegistry = new FunctionRegistry();
    private final Map<String, ParameterObject> globalVars = new HashMap<>();
    private final Map<String, Function> functions = new HashMap<>();

    /**
     * The providers a script reaches by name.
     */
    public static class FunctionRegistry {
        private final Map<String, ScriptFunctionProvider> providers = new HashMap<>();

        public void register(String name, ScriptFunctionProvider provider) {
            providers.put(name, provider);
        }

        public ScriptFunctionProvider get(String name) {
            return providers.get(name);
        }
    }

    private static class Function {
        final String modelName;
        final String[] argNames;
        final List<Command> commands;

        Function(String modelName, String args, List<Command> commands) {
            this.modelName = modelName;
            this.argNames = args == null || args.trim().isEmpty() ? new String[0] : args.split(",");
            this.commands = commands;
        }
    }

    public FunctionRegistry getFunctionRegistry() {
        return functionRegistry;
    }

    public void addGlobalVar(String name, ParameterObject value) {
        globalVars.put(name, value);
    }

    public ParameterObject getGlobalVar(String name) {
        return globalVars.get(name);
    }

    /**
     * Registers the commands of a model's function.
     *
     * @param args the names its arguments are bound to, comma-separated, or null.
     */
    public void registerFunction(String modelName, String action, String args, List<Command> commands) {
        functions.put(modelName + ":" + action, new Function(modelName, args, commands));
    }

    /**
     * Runs a registered function with the arguments bound to its argument names.
     *
     * @return what its Return gives, or null; null too when no such function is registered.
     */
    public ParameterObject callFunction(String modelName, String action, ParameterObject... args) {
        Function function = functions.get(modelName + ":" + action);
        if (function == null) {
            return null;
        }
        Frame frame = new Frame(function);
        for (int i = 0; args != null && i < args.length && i < function.argNames.length; i++) {
            frame.locals.put(function.argNames[i].trim(), args[i]);
        }
        int next = 0;
        while (next >= 0 && next < function.commands.size()) {
            next = function.commands.get(next).execute(frame);
        }
        return frame.result;
    }

    /**
     * One run of a function: its local variables and its result.
     */
    public class Frame {
        private final Function function;
        private final Map<String, ParameterObject> locals = new HashMap<>();
        private ParameterObject result;

        private Frame(Function function) {
            this.function = function;
        }

        public ScriptEngine getEngine() {
            return ScriptEngine.this;
        }

        public String getModelName() {
            return function.modelName;
        }

        public List<Command> getCommands() {
            return function.commands;
        }

        public void setResult(ParameterObject value) {
            result = value;
        }

        /**
         * A local variable, else a global one, else the token read as a literal.
         */
        public ParameterObject resolve(String token) {
            String name = token.trim();
            if (locals.containsKey(name)) {
                return locals.get(name);
            }
            if (globalVars.containsKey(name)) {
                return globalVars.get(name);
            }
            return ParameterObject.literal(name);
        }

        public void declare(String name, ParameterObject value) {
            locals.put(name, value);
        }

        /**
         * Sets a local variable, or the global one of that name when there is no such local.
         */
        public void assign(String name, ParameterObject value) {
            if (!locals.containsKey(name) && globalVars.containsKey(name)) {
                globalVars.put(name, value);
            } else {
                locals.put(name, value);
            }
        }

        /**
         * Resolves comma-separated arguments; a ref reaches its provider in mOValue.
         *
         * @return the values, or null when there are none.
         */
        public ParameterObject[] resolveArgs(String args) {
            if (args == null || args.trim().isEmpty()) {
                return null;
            }
            String[] tokens = args.split(",");
            ParameterObject[] values = new ParameterObject[tokens.length];
            for (int i = 0; i < tokens.length; i++) {
                ParameterObject value = resolve(tokens[i]);
                values[i] = value == null ? null : (ParameterObject) value.clone();
                if (value != null && value.mType == ParameterObject.TYPE_REF) {
                    values[i].mOValue = functionRegistry.get(value.mSValue);
                }
            }
            return values;
        }

        /**
         * The provider a name stands for: the one a variable of that name refers to, else the one
         * registered under the name.
         */
        public ScriptFunctionProvider findProvider(String name) {
            ParameterObject value = locals.containsKey(name) ? locals.get(name) : globalVars.get(name);
            if (value != null && value.mType == ParameterObject.TYPE_REF) {
                return functionRegistry.get(value.mSValue);
            }
            if (value != null && value.mOValue instanceof ScriptFunctionProvider) {
                return (ScriptFunctionProvider) value.mOValue;
            }
            return functionRegistry.get(name);
        }

        /**
         * Evaluates "a OP b" (OP one of >= <= == != > <) on numbers, == and != on other values by
         * their text, or else one value's truth.
         */
        public boolean judge(String expression) {
            for (String operator : OPERATORS) {
                int pos = expression.indexOf(operator);
                if (pos > 0) {
                    ParameterObject left = resolve(expression.substring(0, pos));
                    ParameterObject right = resolve(expression.substring(pos + operator.length()));
                    return compare(left, right, operator);
                }
            }
            return resolve(expression).isTrue();
        }

        private boolean compare(ParameterObject left, ParameterObject right, String operator) {
            boolean numbers = left.mType == ParameterObject.TYPE_FLOAT && right.mType == ParameterObject.TYPE_FLOAT;
            if (!numbers) {
                boolean equal = String.valueOf(left).equals(String.valueOf(right));
                return "==".equals(operator) ? equal : "!=".equals(operator) && !equal;
            }
            float a = left.mFValue;
            float b = right.mFValue;
            switch (operator) {
                case ">=":
                    return a >= b;
                case "<=":
                    return a <= b;
                case "==":
                    return a == b;
                case "!=":
                    return a != b;
                case ">":
                    return a > b;
                default:
                    return a < b;
            }
        }
    }
}
