/*
 * Stack of path strings for parent navigation. push adds a path, hasParent reports whether more
 * than one entry exists, and pop drops the top entry and returns the one beneath.
 */
package app.ui;

import java.util.Stack;

public class PathStack {

    public Stack<String> stack;

    public PathStack(){
        stack = new Stack<>();
    }

    public boolean hasParent(){
        return stack.size() > 1;
    }

    /**
     * Call only when hasParent() is true: with one entry, lastElement() throws
     * NoSuchElementException; with none, pop throws EmptyStackException.
     */
    public String pop(){
        String item = stack.pop();
        return stack.lastElement();
    }

    public String push(String path){
        return stack.push(path);
    }

    /**
     * Reduced code 1 pops, 2 tests for a parent, 3 pushes the first argument.
     */
    public Object dispatch(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return pop();
            case 2:
                return hasParent();
            case 3:
                return push((String) _args[0]);
            default:
                return null;
        }
    }
}
