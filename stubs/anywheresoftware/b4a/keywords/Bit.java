// Stand-in for B4A's Bit: bitwise operations.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
